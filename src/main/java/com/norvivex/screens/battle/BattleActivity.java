/*
 * Screen with two choices, snowboarder and skier. Tapping either one paints the root layout in
 * that side's color and hides both buttons, so only one choice can be made. The toolbar shows the
 * battle title with an up arrow that behaves as back, and the display stays on while the screen is
 * shown.
 */
package com.norvivex.screens.battle;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.norvivex.R;
import com.norvivex.databinding.ActivityBattleBinding;

public class BattleActivity extends AppCompatActivity{

	public static final String TAG = "BattleActivity";

	private ActivityBattleBinding mBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_battle);

		// An empty toolbar title leaves the screen name to the toolbarTitle view.
		mBinding.toolBar.setTitle("");
		mBinding.toolbarTitle.setText(R.string.battle);

		setSupportActionBar(mBinding.toolBar);
		ActionBar actionBar = getSupportActionBar();

		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
		}

		mBinding.snowboarder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The color is looked up from resources at click time rather than cached in a
				// field.
				int colorSnowboarder = ContextCompat.getColor(BattleActivity.this, R.color.battle_background_snowboarder);
				setColorBackground(colorSnowboarder);
			}
		});

		mBinding.skier.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int colorSki = ContextCompat.getColor(BattleActivity.this, R.color.battle_background_skier);
				setColorBackground(colorSki);
			}
		});
	}

	/**
	 * Shared by both click handlers. Once it runs, neither button is visible, so a second pick
	 * cannot be made on this screen.
	 */
	private void setColorBackground(@ColorInt int color) {
		mBinding.battleRoot.setBackgroundColor(color);
		mBinding.snowboarder.setVisibility(View.GONE);
		mBinding.skier.setVisibility(View.GONE);
	}

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}
}
