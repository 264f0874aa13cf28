/*
 * Supplies a view pager with one floor-image fragment per image path and labels each page from a
 * parallel list of names. setData replaces both lists and refreshes the pager, after which
 * getCount follows the path list and getItem builds a new fragment from the path at that position.
 */
package com.norvivex.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.norvivex.ui.fragment.FloorImageFragment;

import java.util.ArrayList;
import java.util.List;

public class FloorImagePagerAdapter extends FragmentStatePagerAdapter {

    private List<String> mImagesPath = new ArrayList<>();
    private List<String> mImagesName = new ArrayList<>();

    public FloorImagePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return FloorImageFragment.newInstance(mImagesPath.get(position));
    }

    public void setData(List<String> imagesName, List<String> imagesPath) {
        mImagesName = imagesName;
        mImagesPath = imagesPath;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mImagesPath.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null name list or a null entry gives an empty title rather than null.
        return mImagesName != null && position < getCount() &&
                mImagesName.get(position) != null ? mImagesName.get(position) : "";
    }
}
