/*
 * Drives a timed colour screen for one game type. The constructor first looks in saved preferences
 * for a game of that type whose end time is still ahead. If none is found, the first view attach
 * requests one from the games API. A main-looper handler ticks once a second and shows white
 * before the game's start time, the game's colour or black between start and end, and black after
 * the end, at which point it stops re-posting. mGame is shared by the API callback and the ticker.
 * Loaded or fallback games get absolute times and are appended to the saved list.
 */
package com.norvivex.screens.lottery.presentation.presenter;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.norvivex.dagger.DaggerCore;
import com.norvivex.model.PreferencesManager;
import com.norvivex.model.retrofit.api.GamesApi;
import com.norvivex.model.retrofit.games.Game;
import com.norvivex.screens.lottery.presentation.view.LotteryView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@InjectViewState
public class LotteryPresenter extends MvpPresenter<LotteryView> {
    private static final int HANDLER_WHAT = 1;
    /**
     * Milliseconds between ticks of the colour loop, passed to sendEmptyMessageDelayed.
     */
    private static final int SHOW_COLOR_DELAY = 1000;
    /**
     * Seconds before the fallback game's start time when the API call fails.
     */
    private static final int DEFAULT_SECONDS_OFF = 30;

    private PreferencesManager mManager;
    private GamesApi mGamesApi;
    private Game mGame;
    private List<Game> mGamesList;
    private ColorsHandler mHandler;
    private int mType;

    public LotteryPresenter(int type) {
        mType = type;
        mHandler = new ColorsHandler(Looper.getMainLooper());
        mGamesApi = DaggerCore.getAppComponent().getGamesApi();
        mManager = DaggerCore.getAppComponent().getPreferencesManager();
        loadingSavedLottery();
    }

    /**
     * Searches local storage for a still active lottery of this type
     */
    private void loadingSavedLottery() {
        // saveLottery later appends to this same list and writes it back, so saved games of other
        // types stay stored.
        mGamesList = mManager.getGamesList();

        for (Game game : mGamesList) {
            // getLightFor is compared as an absolute epoch-millis end time, the form saveLottery
            // writes. The first unfinished game of this type is the one used.
            if (game.getType() == mType && new Date().before(new Date(game.getLightFor()))) {
                mGame = game;
                break;
            }
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Ticking starts at once, before any API result; while mGame is null each tick shows white
        // and schedules the next.
        mHandler.sendEmptyMessage(HANDLER_WHAT);

        // A saved game that is still running skips the network request.
        if (mGame == null) {
            switch (mType) {
                case Game.TYPE_LOTTERY:
                    mGamesApi.getLottery()
                            .enqueue(new LoadCallBack());
                    break;

                case Game.TYPE_FIND_YOUR:
                    mGamesApi.getFindYours()
                            .enqueue(new LoadCallBack());
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The screen is gone for good, so the colour loop stops with it.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Save lottery to local storage
     */
    private void saveLottery(Game game, int lightIn, int lightFor) {
        // The incoming values are offsets in seconds: start = now + lightIn and end = start +
        // lightFor. For example, lightIn 10 and lightFor 5 at 12:00:00 give a start of 12:00:10
        // and an end of 12:00:15. The passed Game is changed in place, so mGame now carries these
        // absolute times.
        game.setType(mType);
        Calendar currentTime = Calendar.getInstance();
        currentTime.add(Calendar.SECOND, lightIn);
        game.setLightIn(currentTime.getTimeInMillis());
        currentTime.add(Calendar.SECOND, lightFor);
        game.setLightFor(currentTime.getTimeInMillis());

        mGamesList.add(game);

        mManager.saveGamesList(mGamesList);
    }

    private class ColorsHandler extends Handler {

        ColorsHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            Date currentDate = new Date();

            if (mGame != null) {

                // Once the end time has passed, the else branch shows the final state and stops
                // the loop.
                if (currentDate.before(new Date(mGame.getLightFor()))) {

                    // Between start and end the outcome is shown; on a win the game's colour
                    // string goes through Color.parseColor.
                    if (currentDate.after(new Date(mGame.getLightIn()))) {
                        if (mGame.isWin()) {
                            getViewState().showWin();
                            setColor(Color.parseColor(mGame.getColor()), true);
                        } else {
                            getViewState().showLoser();
                            setColor(Color.BLACK, true);
                        }
                    } else {
                        setColor(Color.WHITE, true);
                    }
                } else {
                    // After the end only a loss is shown again; the background turns black and no
                    // further tick is posted.
                    if (!mGame.isWin()) getViewState().showLoser();
                    setColor(Color.BLACK, false);
                }
            } else {
                // No game yet, for example while the request is in flight, so the loop keeps
                // showing white.
                setColor(Color.WHITE, true);
            }
        }

        private void setColor(int color, boolean repeat) {
            getViewState().setColor(color);

            if (repeat)
                sendEmptyMessageDelayed(HANDLER_WHAT, SHOW_COLOR_DELAY);
        }
    }

    private class LoadCallBack implements Callback<Game> {
        @Override
        public void onResponse(Call<Game> call, Response<Game> response) {
            // A null body leaves mGame null, which keeps the ticker on white for as long as the
            // screen lives.
            if (response.body() != null) {
                mGame = response.body();

                if (mGame.getError() != null) {
                    // An error response is shown but not saved.
                    getViewState().showError(mGame.getError());
                } else {
                    // The server's start and end values are treated as second offsets and cast to
                    // int before conversion.
                    saveLottery(mGame, (int) mGame.getLightIn(), (int) mGame.getLightFor());
                }
            }
        }

        @Override
        public void onFailure(Call<Game> call, Throwable t) {
            // On failure a losing game is saved with start and end both 30 s ahead. The ticker
            // then shows white for 30 s, after which it shows the loss on black and stops.
            // Reopening the screen within those 30 s reuses this saved game.
            mGame = new Game();
            mGame.setWin(false);
            saveLottery(mGame, DEFAULT_SECONDS_OFF, 0);
        }
    }
}
