/*
 * Screen that shows a web page in a WebView under a toolbar with an up arrow, and keeps the
 * display on while it is open. The page address comes from the api_value_admin_url string
 * resource, and pressing up acts like back.
 */
package com.norvivex.screens.admin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.norvivex.R;
import com.norvivex.databinding.AcLotteryAdminBinding;

public class LotteryAdmin extends AppCompatActivity {

	public static final String TAG = "LotteryAdmin";

	private AcLotteryAdminBinding mBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		mBinding = DataBindingUtil.setContentView(this, R.layout.ac_lottery_admin);

		// Clearing the toolbar's own title leaves the toolbarTitle text view as the only visible
		// screen name.
		mBinding.toolBar.setTitle("");
		mBinding.toolbarTitle.setText(R.string.lottery_admin);

		setSupportActionBar(mBinding.toolBar);
		ActionBar actionBar = getSupportActionBar();

		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
		}
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// another app.
		mBinding.webView.setWebViewClient(new WebViewClient());
		mBinding.webView.loadUrl(getString(R.string.api_value_admin_url));

		WebSettings webSettings = mBinding.webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
	}

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}
}
