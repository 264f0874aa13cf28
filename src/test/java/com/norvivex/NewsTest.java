/*
 * Drives the social media feed against a MockWebServer bound to the port of the configured feed
 * URL, serving hand-built profile pages in the JSON shape the feed reads. Each test enqueues its
 * responses in order, opens the feed through the drawer, and then polls the adapter count, the
 * bound rows and the server's request log. Together the tests cover the first page, the progress
 * footer and single request while the next page loads, and the toasts and retries on failure. The
 * after hook needs mController, so every test must open the feed before it ends.
 */
package com.norvivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.arellomobile.mvp.MvpFacade;
import com.arellomobile.mvp.presenter.PresenterType;
import com.norvivex.screens.instagram.presentation.presenter.NewsPresenter;
import com.norvivex.ui.drawer.DrawerMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * The social feed and its paging.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * It is started before each test, so the app's feed requests reach it instead of the network.
     */
    private MockWebServer mServer;
    /**
     * openFeed sets it, and stop uses it to pause, stop and destroy the activity.
     */
    private ActivityController<MainActivity> mController;
    /**
     * reopenFeed looks it up again, because the screen shown after reopening may hold a different
     * view.
     */
    private RecyclerView mList;

    @Before
    public void startServer() throws Exception {
        mServer = TestUtils.serverFor(RuntimeEnvironment.getApplication(), R.string.api_value_instagram_url);
    }

    @After
    public void stop() throws Exception {
        mController.pause().stop().destroy();
        mServer.shutdown();
        // The presenter is global and outlives the screen; the next test starts with a new one.
        MvpFacade.getInstance().getPresenterStore().remove(PresenterType.GLOBAL, "mNewsPresenterBinder", NewsPresenter.class);
    }

    /** A profile page of posts p<first>..p<last>; even posts have a caption, odd ones an image. */
    private static MockResponse page(int first, int last) {
        StringBuilder edges = new StringBuilder();
        for (int i = first; i <= last; i++) {
            // For example, page(1, 2) yields p1 with a display_url and an empty caption list, then
            // a comma, then p2 with no image and caption "post 2".
            edges.append(i > first ? "," : "").append("{\"node\":{\"id\":\"p").append(i).append("\",")
                    .append(i % 2 == 1 ? "\"display_url\":\"http://127.0.0.1:9/p.png\"," : "")
                    .append("\"edge_media_to_caption\":{\"edges\":[")
                    .append(i % 2 == 0 ? "{\"node\":{\"text\":\"post " + i + "\"}}" : "").append("]}}}");
        }
        // end_cursor is the last post id, which the next request sends as max_id. count stays 6
        // whatever range is served.
        return new MockResponse().setBody("{\"graphql\":{\"user\":{\"username\":\"examplefest\",\"edge_owner_to_timeline_media\":"
                + "{\"count\":6,\"page_info\":{\"end_cursor\":\"p" + last + "\"},\"edges\":[" + edges + "]}}}}");
    }

    private void openFeed() throws Exception {
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        reopenFeed();
    }

    private void reopenFeed() throws Exception {
        TestUtils.openDrawerItem(mController.get(), DrawerMenu.DrawerItem.SOCIAL_MEDIA);
        // The list view appears only once the feed fragment is up, so its presence is polled
        // before the lookup.
        TestUtils.waitFor(() -> mController.get().findViewById(R.id.instagram_recycler_view) != null);
        mList = (RecyclerView) mController.get().findViewById(R.id.instagram_recycler_view);
    }

    private void scrollToEnd() {
        // Scrolling far past any content length takes the list to its last row, which is what
        // starts the next page's load.
        mList.scrollBy(0, 100000);
    }

    private View row(int position) {
        // This works only for positions that are currently bound to a view.
        return mList.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void firstPageThenNextPageAppendedAtTheEnd() throws Exception {
        mServer.enqueue(page(1, 4));
        mServer.enqueue(page(5, 6));
        openFeed();
        TestUtils.waitFor(() -> mList.getAdapter().getItemCount() == 4);
        // The first request carries no max_id.
        assertEquals("/examplefest/?__a=1", mServer.takeRequest(5, TimeUnit.SECONDS).getPath());
        TextView caption = (TextView) row(0).findViewById(R.id.text);
        assertEquals("post 2", ((TextView) row(1).findViewById(R.id.text)).getText().toString());
        // p1 is odd, so it has an image and an empty caption list, and its caption view is gone.
        // p2 is even, so it shows text and its image view is gone.
        assertEquals(View.GONE, caption.getVisibility());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.image).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.image).getVisibility());

        scrollToEnd();
        // The progress footer stands at the end while the next page loads.
        assertEquals(5, mList.getAdapter().getItemCount());
        TestUtils.waitFor(() -> mList.getAdapter().getItemCount() == 6);
        // The second request's max_id is p4, the end_cursor of the first page.
        assertEquals("/examplefest/?__a=1&max_id=p4", mServer.takeRequest(5, TimeUnit.SECONDS).getPath());
        scrollToEnd();
        TestUtils.waitFor(() -> row(5) != null);
        assertEquals("post 6", ((TextView) row(5).findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void scrollingOnWhileAPageLoadsShowsOneFooterAndAsksOnce() throws Exception {
        mServer.enqueue(page(1, 4));
        // The one-second body delay keeps the second page in flight while the test scrolls again.
        mServer.enqueue(page(5, 6).setBodyDelay(1, TimeUnit.SECONDS));
        openFeed();
        TestUtils.waitFor(() -> mList.getAdapter().getItemCount() == 4);
        scrollToEnd();
        shadowOf(Looper.getMainLooper()).idle();
        scrollToEnd();
        // A second scroll during the load must still leave the footer in place.
        assertNotNull(mList.findViewById(R.id.progress_bar));
        TestUtils.waitFor(() -> mList.getAdapter().getItemCount() == 6);
        // Two requests in all means the second scroll did not ask for the page again.
        assertEquals(2, mServer.getRequestCount());
    }

    @Test
    public void reopenedFeedAppendsTheNextPageRightAfterItsPosts() throws Exception {
        mServer.enqueue(page(1, 4));
        mServer.enqueue(page(5, 6));
        openFeed();
        TestUtils.waitFor(() -> mList.getAdapter().getItemCount() == 4);
        TestUtils.openDrawerItem(mController.get(), DrawerMenu.DrawerItem.ABOUT);
        reopenFeed();
        // The next wait expects just two requests in total, so coming back to the feed did not
        // fetch page one again.
        TestUtils.waitFor(() -> mList.getAdapter().getItemCount() == 4);
        scrollToEnd();
        TestUtils.waitFor(() -> mServer.getRequestCount() == 2 && mList.getAdapter().getItemCount() == 6);
        scrollToEnd();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 5 is p6, which is even and so carries "post 6". It must sit after p1 to p5 and not
        // after any duplicated rows.
        assertEquals("post 6", ((TextView) row(5).findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void failedFirstLoadToastsAndHidesTheProgress() throws Exception {
        // DISCONNECT_AT_START drops the connection before any response, so the first load fails at
        // the network level.
        mServer.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        openFeed();
        String error = mController.get().getString(R.string.error_load_news);
        TestUtils.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        // The progress bar must end INVISIBLE, and the list stays empty.
        assertEquals(View.INVISIBLE, mController.get().findViewById(R.id.progress_bar).getVisibility());
        assertEquals(0, mList.getAdapter().getItemCount());
    }

    @Test
    public void failedNextPageKeepsTheListToastsAndIsAskedAgainOnTheNextScroll() throws Exception {
        mServer.enqueue(page(1, 4));
        // The next page fails twice, once by a dropped connection and once by a 500, before page 5
        // to 6 succeeds on the fourth request.
        mServer.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        mServer.enqueue(new MockResponse().setResponseCode(500));
        mServer.enqueue(page(5, 6));
        openFeed();
        TestUtils.waitFor(() -> mList.getAdapter().getItemCount() == 4);
        // No toast after the successful first page, so the toast checked next can only come from
        // the failure.
        assertNull(ShadowToast.getTextOfLatestToast());
        scrollToEnd();
        String error = mController.get().getString(R.string.error_load_news);
        TestUtils.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        // A failed next page leaves the four posts and no footer row.
        assertEquals(4, mList.getAdapter().getItemCount());
        assertEquals(2, mServer.getRequestCount());

        // Scrolling again asks again: the error answer takes the footer away too.
        mList.scrollBy(0, -100);
        scrollToEnd();
        // The 500 answer is the third request, and it also leaves four rows.
        TestUtils.waitFor(() -> mServer.getRequestCount() == 3 && mList.getAdapter().getItemCount() == 4);
        mList.scrollBy(0, -100);
        scrollToEnd();
        TestUtils.waitFor(() -> mList.getAdapter().getItemCount() == 6);
        // This skips the first-page request. The dropped, the 500 and the successful requests must
        // all carry the same path, so a failure does not move the cursor.
        mServer.takeRequest();
        String nextPage = mServer.takeRequest().getPath();
        assertEquals(nextPage, mServer.takeRequest().getPath());
        assertEquals(nextPage, mServer.takeRequest().getPath());
    }
}
