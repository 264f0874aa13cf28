/*
 * Shows the timed lottery signal: the background colour, win image, loss text and error toasts
 * arrive through the LotteryView methods. The game type comes from the TYPE_GAME intent extra,
 * defaults to the lottery type, and picks both the toolbar title and the presenter's game type.
 * Without a network connection the screen shows an error toast and finishes.
 */
package com.norvivex.screens.lottery.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.WindowManager;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.norvivex.R;
import com.norvivex.dagger.DaggerCore;
import com.norvivex.databinding.AcLotteryBinding;
import com.norvivex.model.retrofit.games.Game;
import com.norvivex.screens.lottery.presentation.presenter.LotteryPresenter;
import com.norvivex.screens.lottery.presentation.view.LotteryView;
import com.norvivex.utils.NetworkUtils;

public class LotteryActivity extends MvpAppCompatActivity implements LotteryView{
    public static final String TAG = "LotteryActivity";
    public static final String TYPE_GAME = "type_game";

    @InjectPresenter
    LotteryPresenter mLotteryPresenter;

    @ProvidePresenter
    LotteryPresenter provideLotteryPresenter() {
        // Reads the same extra and default as onCreate, so the title and the presenter agree on
        // the game type.
        return new LotteryPresenter(getIntent().getIntExtra(TYPE_GAME, Game.TYPE_LOTTERY));
    }

    private AcLotteryBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while the timed colour sequence runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_lottery);
        int type = getIntent().getIntExtra(TYPE_GAME, Game.TYPE_LOTTERY);
        // Any type other than TYPE_LOTTERY gets the find-your title.
        int titleId = type == Game.TYPE_LOTTERY ? R.string.lottery : R.string.find_your;
        mBinding.toolbarTitle.setText(titleId);
        // The built-in title is blanked because toolbarTitle shows the text.
        mBinding.toolBar.setTitle("");
        setSupportActionBar(mBinding.toolBar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // This check runs after the layout is set up; finish ends the screen once onCreate
        // returns.
        if (!NetworkUtils.isOn(this)) {
            DaggerCore.getAppComponent().getToastShower().showToast(getString(R.string.error_load_games));
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow behaves exactly like Back.
        onBackPressed();

        return true;
    }

    @Override
    public void setColor(int color) {
        mBinding.frameRoot.setBackgroundColor(color);
    }

    @Override
    public void showWin() {
        mBinding.imageWin.setBackgroundResource(R.drawable.bg_nav_drawer_logo);
    }

    @Override
    public void showLoser() {
        mBinding.textLose.setText(R.string.lottery_lose);
    }

    @Override
    public void showError(String error) {
        DaggerCore.getAppComponent().getToastShower().showToast(error);

        // An error closes the screen right after its toast.
        finish();
    }
}
