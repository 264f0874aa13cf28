/*
 * Checks the program list built from the app's shipped events, under Russian resources, with the
 * default time zone set to Moscow around each test so that day headers and times compare as fixed
 * strings. rows() lays out the RecyclerView and flattens it into one string per row: "# " plus the
 * header text, or title, time and place with " *" when the mark is visible. Tapping an event row
 * toggles its mark. The tests check that my program lists exactly the marked events under their
 * days, and that marks outlive the activity that set them.
 */
package com.norvivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvivex.ui.drawer.DrawerMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * The program and my program, through the drawer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru")
public class ProgramTest {

    /**
     * This is captured when the test instance is built, before setFestivalTimeZone changes the
     * default, so restoreTimeZone can put the machine's zone back.
     */
    private final TimeZone mTimeZone = TimeZone.getDefault();
    private MainActivity mActivity;

    @Before
    public void setFestivalTimeZone() {
        // Fixing the zone lets the expected dates and times hold on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"));
    }

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(mTimeZone);
    }

    private RecyclerView list() {
        RecyclerView list = (RecyclerView) mActivity.findViewById(R.id.events_recycler_view);
        // A 1080 by 20000 layout binds every row, so findViewHolderForAdapterPosition finds even
        // the rows that a real screen would leave off.
        TestUtils.layout(list);
        return list;
    }

    /** Each row's text: a header's title, or an event's title, time and place. */
    private List<String> rows() {
        RecyclerView list = list();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Header rows are bare TextViews; event rows are layouts holding title, time, place
            // and mark.
            if (row instanceof TextView) {
                rows.add("# " + ((TextView) row).getText());
            } else {
                rows.add(text(row, R.id.event_title) + " " + text(row, R.id.event_time) + " " + text(row, R.id.event_place)
                        + (row.findViewById(R.id.event_mark).getVisibility() == View.VISIBLE ? " *" : ""));
            }
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void tap(int position) {
        list().findViewHolderForAdapterPosition(position).itemView.performClick();
        // Lets the work queued by the click run before the next lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void start() {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void programShowsTheShippedEventsUnderDayHeaders() {
        start();
        List<String> rows = rows();
        // Nine rows: three day headers and six events.
        assertEquals(9, rows.size());
        assertEquals("# 12 февраля", rows.get(0));
        assertEquals("Открытие фестиваля 18:00 Главная сцена", rows.get(1));
        assertEquals("# 13 февраля", rows.get(3));
        assertEquals("# 14 февраля", rows.get(7));
        assertEquals("Лотерея и награждение 14:00 Главная сцена", rows.get(8));
    }

    @Test
    public void myProgramShowsExactlyTheMarkedEvents() {
        start();
        TestUtils.openDrawerItem(mActivity, DrawerMenu.DrawerItem.FAVORITES);
        // With nothing marked, the empty view shows and the list has no rows.
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.events_empty).getVisibility());
        assertEquals(0, list().getAdapter().getItemCount());

        TestUtils.openDrawerItem(mActivity, DrawerMenu.DrawerItem.PROGRAM);
        // Positions 2 and 8 are both events: the second event of the first day and the last event
        // of the program.
        tap(2);
        tap(8);
        assertEquals("Ночной слалом 20:30 Трасса «Север» *", rows().get(2));

        TestUtils.openDrawerItem(mActivity, DrawerMenu.DrawerItem.FAVORITES);
        List<String> rows = rows();
        // Two marked events on different days, each under its own header, give four rows.
        assertEquals(4, rows.size());
        assertEquals("Ночной слалом 20:30 Трасса «Север» *", rows.get(1));
        assertEquals("Лотерея и награждение 14:00 Главная сцена *", rows.get(3));
        assertEquals(View.GONE, mActivity.findViewById(R.id.events_empty).getVisibility());

        // Unmarking in my program rebuilds it without that event.
        tap(1);
        // Unmarking the slalom removes its day header too, leaving only the last day's header and
        // the lottery.
        assertEquals(2, rows().size());
        assertEquals("Лотерея и награждение 14:00 Главная сцена *", rows().get(1));
    }

    @Test
    public void marksLastAcrossARestart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        mActivity = controller.get();
        // Tapping row 4 twice marks and then unmarks it, so with row 5 marked exactly one star
        // must remain.
        tap(4);
        tap(4);
        tap(5);
        // The first activity is destroyed before start builds a new one, so any mark seen
        // afterwards was kept outside that activity instance.
        controller.pause().stop().destroy();

        start();
        List<String> rows = rows();
        assertTrue(rows.get(5).endsWith("*"));
        assertEquals(1, rows.stream().filter(row -> row.endsWith("*")).count());
    }
}
