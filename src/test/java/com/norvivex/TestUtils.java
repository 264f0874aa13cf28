package com.norvivex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.norvivex.ui.drawer.DrawerMenu;

import java.io.IOException;
import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

final class TestUtils {

    private TestUtils() {
    }

    /**
     * Runs the main looper until the condition holds, for at most five seconds of real time.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(10);
        }
    }

    /**
     * A server on the loopback port that the base URL resource names.
     */
    static MockWebServer serverFor(Context context, int urlRes) throws IOException {
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), Uri.parse(context.getString(urlRes)).getPort());
        return server;
    }

    /**
     * Taps the item's row in the drawer and lets its screen come up.
     */
    static void openDrawerItem(MainActivity activity, DrawerMenu.DrawerItem item) {
        ((ListView) activity.findViewById(R.id.drawer_menu)).performItemClick(null, item.ordinal(), item.ordinal());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * Lays the view out on a tall screen, so that lists bind all of their rows.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }
}
