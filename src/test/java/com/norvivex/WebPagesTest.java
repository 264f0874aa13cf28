/*
 * Checks two WebView screens through Robolectric's shadow. The medals fragment, placed in
 * MainActivity's holder, loads the medals URL resource on its background colour. The lottery admin
 * activity loads the admin URL with JavaScript enabled under its title and finishes on up
 * navigation.
 */
package com.norvivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.webkit.WebView;
import android.widget.TextView;

import com.norvivex.screens.admin.LotteryAdmin;
import com.norvivex.ui.fragment.MedalsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The medals and lottery admin web pages.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void medalsLoadInTheMainScreensHolder() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_holder, new MedalsFragment(), MedalsFragment.TAG).commit();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = (WebView) activity.findViewById(R.id.webView);
        // The shadow records the last URL given to the view, which must be the medals URL string
        // resource.
        assertEquals(activity.getString(R.string.api_value_medals_url), shadowOf(page).getLastLoadedUrl());
        assertEquals(ContextCompat.getColor(activity, R.color.medals_background), shadowOf(page).getBackgroundColor());
    }

    @Test
    public void lotteryAdminLoadsItsPageUnderItsTitle() {
        LotteryAdmin activity = Robolectric.buildActivity(LotteryAdmin.class).setup().get();
        assertEquals(activity.getString(R.string.lottery_admin), ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());
        WebView page = (WebView) activity.findViewById(R.id.webView);
        assertEquals(activity.getString(R.string.api_value_admin_url), shadowOf(page).getLastLoadedUrl());
        // JavaScript must be enabled for the admin page.
        assertTrue(page.getSettings().getJavaScriptEnabled());

        // Up navigation must finish the activity.
        activity.onSupportNavigateUp();
        assertTrue(activity.isFinishing());
    }
}
