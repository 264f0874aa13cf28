/*
 * Runs the games screens under Robolectric against a MockWebServer that stands in for the games
 * server. Each test gets a new server from TestUtils before it starts and shuts it down after.
 * Tests queue the server's answers, then drive MainActivity's games list, LotteryActivity and
 * BattleActivity. Saved games go through PreferencesManager from the app component, so a test can
 * seed the store before a screen opens or read it afterwards.
 */
package com.norvivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvivex.dagger.DaggerCore;
import com.norvivex.model.PreferencesManager;
import com.norvivex.model.retrofit.games.Game;
import com.norvivex.screens.battle.BattleActivity;
import com.norvivex.screens.lottery.ui.activity.LotteryActivity;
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

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * The games list, lottery, find your and battle, with the games server on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    private MockWebServer mServer;

    @Before
    public void startServer() throws Exception {
        // TestUtils builds the server for the resource that holds the games URL, so the app's
        // games requests reach this loopback server.
        mServer = TestUtils.serverFor(RuntimeEnvironment.getApplication(), R.string.api_value_games_url);
    }

    @After
    public void stopServer() throws Exception {
        mServer.shutdown();
    }

    /**
     * The app component's instance, the same one the screens under test read and write.
     */
    private static PreferencesManager preferences() {
        return DaggerCore.getAppComponent().getPreferencesManager();
    }

    /**
     * setup() runs create, start and resume; the drawer item then opens the games list.
     */
    private static ActivityController<MainActivity> openGamesList() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestUtils.openDrawerItem(controller.get(), DrawerMenu.DrawerItem.GAMES);
        return controller;
    }

    private static LotteryActivity startLottery(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LotteryActivity.class).putExtra(LotteryActivity.TYPE_GAME, type);
        return Robolectric.buildActivity(LotteryActivity.class, intent).setup().get();
    }

    /** Lets the colour loop run, a second at a time, until the screen shows the colour. */
    private static void waitForColor(LotteryActivity activity, int color) throws InterruptedException {
        View root = activity.findViewById(R.id.frame_root);
        TestUtils.waitFor(() -> {
            // Robolectric's paused main looper only runs posted tasks when its clock is advanced,
            // so each poll moves it one second ahead before reading the root's background.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return TestUtils.background(root) == color;
        });
    }

    /**
     * lightFor is given as a wall-clock millisecond value here: now + 60000 makes a running game,
     * and now − 1000 one already over. The hash is "saved" plus the type, so each seeded game's
     * hash differs by type.
     */
    private static Game game(int type, boolean win, long lightFor) {
        Game game = new Game();
        game.setType(type);
        game.setWin(win);
        game.setHash("saved" + type);
        // "#00FF00" parses to the same value as Color.GREEN, which is what the waits below compare
        // against.
        game.setColor("#00FF00");
        game.setLightFor(lightFor);
        return game;
    }

    @Test
    public void lotteryWinShowsItsColourAndThenARowInTheGamesList() throws Exception {
        // A winning answer: lightIn 0 and lightFor 60, with colour "#123456" to show.
        mServer.enqueue(new MockResponse().setBody("{\"hash\":\"0123456789abcdef\",\"win\":true,\"lightIn\":0,\"lightFor\":60,\"color\":\"#123456\"}"));
        ActivityController<MainActivity> main = openGamesList();
        assertEquals(View.GONE, main.get().findViewById(R.id.games_win).getVisibility());
        main.get().findViewById(R.id.lottery).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LotteryActivity.class.getName(), intent.getComponent().getClassName());

        LotteryActivity lottery = Robolectric.buildActivity(LotteryActivity.class, intent).setup().get();
        // Before the answer is handled, the screen starts white.
        assertEquals(Color.WHITE, TestUtils.background(lottery.findViewById(R.id.frame_root)));
        waitForColor(lottery, Color.parseColor("#123456"));
        // Checks the lottery start path on the request that the wait above let through.
        assertEquals("/api/v2/lottery/start/", mServer.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertEquals(lottery.getString(R.string.lottery), ((TextView) lottery.findViewById(R.id.toolbarTitle)).getText().toString());
        assertNotNull(lottery.findViewById(R.id.image_win).getBackground());

        // Pausing and resuming MainActivity makes the games list show the newly saved win.
        main.pause().resume();
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.games_win).getVisibility());
        RecyclerView wins = (RecyclerView) main.get().findViewById(R.id.games_recycler_view);
        TestUtils.layout(wins);
        View row = wins.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((TextView) row.findViewById(R.id.game_win_item_title)).getText().toString().startsWith("Игра \"Лотерея\" "));
        // The row shows only the last five characters of "0123456789abcdef", which is "bcdef".
        assertEquals("bcdef", ((TextView) row.findViewById(R.id.game_win_item_hash)).getText().toString());
    }

    @Test
    public void findYourLossShowsBlackWithTheLoseText() throws Exception {
        mServer.enqueue(new MockResponse().setBody("{\"hash\":\"abcdef\",\"win\":false,\"lightIn\":0,\"lightFor\":60}"));
        ActivityController<MainActivity> main = openGamesList();
        main.get().findViewById(R.id.find_your).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // 1 proves the extra was set by the click, since getIntExtra gives the default 0 when it
        // is absent.
        assertEquals(1, intent.getIntExtra(LotteryActivity.TYPE_GAME, 0));

        LotteryActivity lottery = Robolectric.buildActivity(LotteryActivity.class, intent).setup().get();
        // A losing game shows black, with the lose text and the find-your title.
        waitForColor(lottery, Color.BLACK);
        assertEquals("/api/v2/findYours/start/", mServer.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertEquals(lottery.getString(R.string.lottery_lose), ((TextView) lottery.findViewById(R.id.text_lose)).getText().toString());
        assertEquals(lottery.getString(R.string.find_your), ((TextView) lottery.findViewById(R.id.toolbarTitle)).getText().toString());
    }

    @Test
    public void battleTintsTheScreenAndHidesBothChoices() {
        ActivityController<MainActivity> main = openGamesList();
        main.get().findViewById(R.id.battle).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // No answer is queued; the battle checks below only touch views.
        BattleActivity battle = Robolectric.buildActivity(BattleActivity.class, intent).setup().get();

        // Choosing the skier tints the root with the skier colour and hides both choice buttons.
        battle.findViewById(R.id.skier).performClick();
        assertEquals(ContextCompat.getColor(battle, R.color.battle_background_skier), TestUtils.background(battle.findViewById(R.id.battle_root)));
        assertEquals(View.GONE, battle.findViewById(R.id.skier).getVisibility());
        assertEquals(View.GONE, battle.findViewById(R.id.snowboarder).getVisibility());
    }

    @Test
    public void errorAnswerIsToastedAndClosesWithoutSavingAGame() throws Exception {
        // An answer that carries only an error field.
        mServer.enqueue(new MockResponse().setBody("{\"error\":\"Игра ещё не началась\"}"));
        LotteryActivity lottery = startLottery(Game.TYPE_LOTTERY);
        // Waits for the activity to close by itself on that answer.
        TestUtils.waitFor(lottery::isFinishing);
        // The error text is toasted exactly as the server sent it.
        assertEquals("Игра ещё не началась", ShadowToast.getTextOfLatestToast());
        // Nothing goes into the stored games list.
        assertTrue(preferences().getGamesList().isEmpty());
    }

    @Test
    public void offlineToastsAndClosesWithoutARequest() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, NetworkUtils.isOn returns false.
        shadowOf(manager).setActiveNetworkInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LotteryActivity.class);
        // Only create runs: the activity must finish already in it, toast the games load error,
        // and leave the server with zero requests.
        LotteryActivity lottery = Robolectric.buildActivity(LotteryActivity.class, intent).create().get();
        assertTrue(lottery.isFinishing());
        assertEquals(lottery.getString(R.string.error_load_games), ShadowToast.getTextOfLatestToast());
        assertEquals(0, mServer.getRequestCount());
    }

    @Test
    public void failedRequestStoresALosingGameThatStartsLater() throws Exception {
        // The server drops the connection, so the request fails with no answer.
        mServer.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        LotteryActivity lottery = startLottery(Game.TYPE_FIND_YOUR);
        TestUtils.waitFor(() -> !preferences().getGamesList().isEmpty());
        Game game = preferences().getGamesList().get(0);
        assertFalse(game.isWin());
        assertEquals(Game.TYPE_FIND_YOUR, game.getType());
        // The stored loss must start over 20000 ms from now.
        assertTrue(game.getLightIn() > System.currentTimeMillis() + 20000);
        // The screen is still white while that later start is pending.
        assertEquals(Color.WHITE, TestUtils.background(lottery.findViewById(R.id.frame_root)));
    }

    @Test
    public void aRunningSavedGameIsShownWithoutARequestAndAnExpiredOneIsNot() throws Exception {
        long now = System.currentTimeMillis();
        List<Game> saved = Arrays.asList(game(Game.TYPE_LOTTERY, true, now + 60000), game(Game.TYPE_FIND_YOUR, true, now - 1000));
        preferences().saveGamesList(saved);
        // The running lottery game shows its saved green with no request at all.
        waitForColor(startLottery(Game.TYPE_LOTTERY), Color.GREEN);
        assertEquals(0, mServer.getRequestCount());

        mServer.enqueue(new MockResponse().setBody("{\"hash\":\"abcdef\",\"win\":false,\"lightIn\":0,\"lightFor\":60}"));
        // The expired find-your game is ignored, so this screen asks the server and shows the
        // queued loss.
        waitForColor(startLottery(Game.TYPE_FIND_YOUR), Color.BLACK);
        assertEquals("/api/v2/findYours/start/", mServer.takeRequest(5, TimeUnit.SECONDS).getPath());
    }

    @Test
    public void leavingTheScreenStopsItsColourLoop() throws Exception {
        preferences().saveGamesList(Arrays.asList(game(Game.TYPE_LOTTERY, true, System.currentTimeMillis() + 60000)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LotteryActivity.class).putExtra(LotteryActivity.TYPE_GAME, Game.TYPE_LOTTERY);
        ActivityController<LotteryActivity> controller = Robolectric.buildActivity(LotteryActivity.class, intent).setup();
        waitForColor(controller.get(), Color.GREEN);
        // finish() then pause, stop and destroy take the activity through a full exit.
        controller.get().finish();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Duration.ZERO here means no task is left scheduled on the main looper, so the colour
        // loop ended with the screen.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
