/*
 * Checks, under Robolectric, that the drawer's location entry builds one floor tab per entry of
 * the floor plan names array and loads a plan into the zoomable image view, that plan bitmaps are
 * decoded within the requested bounds, and that the about entry shows the about string. Each
 * screen test builds a fresh MainActivity through open. Image loading happens off the main thread,
 * so checks on it go through TestUtils.waitFor, which idles the main looper and polls for up to
 * five seconds.
 */
package com.norvivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.norvivex.model.FloorPlansManager;
import com.norvivex.model.Model;
import com.norvivex.ui.drawer.DrawerMenu;
import com.norvivex.ui.fragment.FloorImageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The floor plans and the about text, through the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationAndAboutTest {

    /**
     * setup takes the activity through create, start and resume. openDrawerItem idles the main
     * looper, so the returned activity already shows the item's screen.
     */
    private static MainActivity open(DrawerMenu.DrawerItem item) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtils.openDrawerItem(activity, item);
        return activity;
    }

    @Test
    public void locationShowsATabPerFloorAndThePlanImage() throws Exception {
        MainActivity activity = open(DrawerMenu.DrawerItem.LOCATION);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.floor_tabs);
        String[] names = activity.getResources().getStringArray(R.array.floor_plan_names);
        // Tab count and tab labels must match the names array entry by entry, in the same order.
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
        }
        SubsamplingScaleImageView plan = (SubsamplingScaleImageView) activity.findViewById(R.id.floor_plan_image);
        // hasImage turns true only once the decoded plan has reached the view, so the test polls
        // instead of asserting at once.
        TestUtils.waitFor(plan::hasImage);

        // A plan that can't be read leaves its view empty; the tasks run in turn, so the next
        // plan's image shows only after it.
        Fragment missing = FloorImageFragment.newInstance("floors/none.png");
        Fragment next = FloorImageFragment.newInstance(activity.getResources().getStringArray(R.array.floor_plan_paths)[0]);
        // commitNow attaches both fragments synchronously, so getView is non-null on the lines
        // that follow.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_holder, missing).add(R.id.fragment_holder, next).commitNow();
        SubsamplingScaleImageView nextPlan = (SubsamplingScaleImageView) next.getView().findViewById(R.id.floor_plan_image);
        TestUtils.waitFor(nextPlan::hasImage);
        // This is checked only after nextPlan has its image, so false here means the failed load
        // left the view empty, not that it had yet to run.
        assertFalse(((SubsamplingScaleImageView) missing.getView().findViewById(R.id.floor_plan_image)).hasImage());
    }

    @Test
    public void planImagesAreDecodedNoLargerThanAskedAndMissingOnesAreNull() {
        FloorPlansManager manager = Model.getInstance().getFloorPlansManager();
        // Bounds of 4000 by 4000 give the reference size that the smaller request is measured
        // against.
        Bitmap whole = manager.getImageForPath(manager.getPaths().get(0), 4000, 4000);
        Bitmap small = manager.getImageForPath(manager.getPaths().get(0), whole.getWidth() / 3, whole.getHeight());
        assertTrue(small.getWidth() <= whole.getWidth() / 3);
        // The test expects a quarter-width decode. For example, a 1200 px wide plan asked at 400
        // px can't be halved to 600 px, which is still too wide, so it comes back 300 px wide.
        assertEquals(whole.getWidth() / 4, small.getWidth());
        // An unreadable path yields null rather than throwing.
        assertNull(manager.getImageForPath("floors/none.png", 100, 100));
    }

    @Test
    public void aboutShowsTheFestivalText() {
        MainActivity activity = open(DrawerMenu.DrawerItem.ABOUT);
        // The lookup goes through fragment_holder, so the about_text found is the one inside the
        // fragment on screen.
        TextView text = (TextView) activity.findViewById(R.id.fragment_holder).findViewById(R.id.about_text);
        assertEquals(activity.getString(R.string.about_text), text.getText().toString());
    }
}
