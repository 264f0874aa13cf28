/*
 * Checks that MainActivity starts on the event holder screen and lists one drawer row per label in
 * DrawerMenu's string array, plus one further row. It also checks that tapping the games row swaps
 * the holder to the games list and sets the activity title.
 */
package com.norvivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.view.GravityCompat;
import android.widget.ListView;

import com.norvivex.ui.drawer.DrawerMenu;
import com.norvivex.ui.fragment.EventHolderFragment;
import com.norvivex.ui.fragment.GamesListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void drawerRowsOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder) instanceof EventHolderFragment);

        ListView menu = (ListView) activity.findViewById(R.id.drawer_menu);
        // The list holds one row more than the label array, so only the first
        // MENU_STRING_RES_ARRAY.length positions are compared with labels.
        assertEquals(DrawerMenu.MENU_STRING_RES_ARRAY.length + 1, menu.getCount());
        for (int i = 0; i < DrawerMenu.MENU_STRING_RES_ARRAY.length; i++) {
            assertEquals(activity.getString(DrawerMenu.MENU_STRING_RES_ARRAY[i]), menu.getItemAtPosition(i));
        }

        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // The drawer opens without animation, so no animation has to run before the click.
        drawer.openDrawer(GravityCompat.START, false);
        int games = DrawerMenu.DrawerItem.GAMES.ordinal();
        // The enum ordinal serves as both list position and row id, so DrawerItem order must match
        // the row order.
        menu.performItemClick(menu.getChildAt(games), games, games);
        // Idling lets the work queued by the click run before the holder is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder) instanceof GamesListFragment);
        assertEquals(activity.getString(R.string.games), activity.getTitle());
    }
}
