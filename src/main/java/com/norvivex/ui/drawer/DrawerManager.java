/*
 * Swaps the main content fragment of a drawer screen inside one container. setFragment maps each
 * DrawerMenu.DrawerItem to a new fragment and tag, and reloadPrograms rebuilds only the event-list
 * fragment. Both event-list modes share one tag, and the EventHolderFragment argument is the
 * DrawerItem ordinal: 0 for the program and 1 for favorites. Each call creates a fresh fragment,
 * so nothing is reused between switches.
 */
package com.norvivex.ui.drawer;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.norvivex.screens.instagram.ui.fragment.NewsFragment;
import com.norvivex.ui.fragment.AboutFragment;
import com.norvivex.ui.fragment.EventHolderFragment;
import com.norvivex.ui.fragment.FloorPlanFragment;
import com.norvivex.ui.fragment.GamesListFragment;

import org.jetbrains.annotations.NotNull;

public class DrawerManager {

    public enum EventMode {
        Program,
        Favorites,
        News,
        Games,
        Location,
        About
    }

    private FragmentManager fragmentManager;
    /**
     * Container view id into which every replace transaction puts its fragment.
     */
    private int fragmentHolderId;
    private EventMode currentEventMode;

    /**
     * Returns a new manager on each call, so instances share no state.
     */
    public static DrawerManager getInstance(FragmentManager fragmentManager,
                                            int fragmentHolderId) {
        return new DrawerManager(fragmentManager, fragmentHolderId);
    }

    private DrawerManager(FragmentManager fragmentManager, int fragmentHolderId) {
        this.fragmentManager = fragmentManager;
        this.fragmentHolderId = fragmentHolderId;
    }

    public void setFragment(@NotNull DrawerMenu.DrawerItem mode) {
        Fragment mainFragment;
        String mainFragmentTag = null;

        switch (mode) {
            case PROGRAM:
                // Passes the ordinal as the fragment's mode: 0 here and 1 for FAVORITES.
                // Reordering DrawerItem changes what the fragment receives.
                mainFragment = EventHolderFragment.newInstance(DrawerMenu.DrawerItem.PROGRAM.ordinal());
                mainFragmentTag = "ProjectsFragment";
                break;
            case FAVORITES:
                mainFragment = EventHolderFragment.newInstance(DrawerMenu.DrawerItem.FAVORITES.ordinal());
                // Same tag as PROGRAM, so a tag lookup or reloadPrograms finds whichever list is
                // showing.
                mainFragmentTag = "ProjectsFragment";
                break;
            case SOCIAL_MEDIA:
                mainFragment = new NewsFragment();
                mainFragmentTag = NewsFragment.TAG;
                break;
            case GAMES:
                mainFragment = new GamesListFragment();
                mainFragmentTag = GamesListFragment.TAG;
                break;
            case LOCATION:
                mainFragment = new FloorPlanFragment();
                mainFragmentTag = "FloorPlanFragment";
                break;
            case ABOUT:
                mainFragment = new AboutFragment();
                mainFragmentTag = "AboutFragment";
                break;
            default:
                // EventMode.Program has ordinal 0, the same as PROGRAM, so this builds the program
                // list, with the tag left null.
                mainFragment=EventHolderFragment.newInstance(EventMode.Program.ordinal());
                break;
        }

        // commit() throws if the activity has already saved its state, unlike the
        // commitAllowingStateLoss used in reloadPrograms.
        fragmentManager.beginTransaction().
                replace(fragmentHolderId, mainFragment, mainFragmentTag).commit();
    }

    /**
     * Rebuilds the program list, or my program for FAVORITES, under the "ProjectsFragment" tag. Any
     * other mode resolves to ordinal 0, the program list.
     */
    public void reloadPrograms(@NotNull DrawerMenu.DrawerItem mode){
        Fragment mainFragment;
        switch (mode){
            case PROGRAM:
                mainFragment = EventHolderFragment.newInstance(DrawerMenu.DrawerItem.PROGRAM.ordinal());
                break;
            case FAVORITES:
                mainFragment = EventHolderFragment.newInstance(DrawerMenu.DrawerItem.FAVORITES.ordinal());
                break;
            default:
                mainFragment = EventHolderFragment.newInstance(EventMode.Program.ordinal());
                break;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(fragmentHolderId, mainFragment, "ProjectsFragment");
        // Commits even after state was saved; in that case the swap can be lost when the activity
        // is restored.
        ft.commitAllowingStateLoss();
    }
}
