/*
 * Builds the floor plan screen: a pager with one page per plan and a tab strip over it. Plan names
 * and image paths both come from Model's FloorPlansManager, read from two resource string arrays,
 * and go to the pager adapter together.
 */
package com.norvivex.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvivex.R;
import com.norvivex.model.FloorPlansManager;
import com.norvivex.model.Model;
import com.norvivex.ui.adapter.FloorImagePagerAdapter;

/**
 * The floor plans: a tab and a page per plan.
 */
public class FloorPlanFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fr_floor_plan, container, false);
        FloorPlansManager manager = Model.getInstance().getFloorPlansManager();
        // getChildFragmentManager scopes any fragments the adapter adds to this fragment rather
        // than to the activity.
        FloorImagePagerAdapter adapter = new FloorImagePagerAdapter(getChildFragmentManager());
        // Names and paths are separate arrays matched by position, so a plan's name and its image
        // path must share an index.
        adapter.setData(manager.getNames(), manager.getPaths());
        ViewPager pager = result.findViewById(R.id.floor_pager);
        pager.setAdapter(adapter);
        ((TabLayout) result.findViewById(R.id.floor_tabs)).setupWithViewPager(pager);
        return result;
    }
}
