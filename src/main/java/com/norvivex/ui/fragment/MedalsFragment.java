/*
 * Shows a medals web page in a WebView. onCreateView sets a background color, installs a plain
 * WebViewClient, loads the URL from a string resource and enables JavaScript.
 */
package com.norvivex.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import com.norvivex.R;
import com.norvivex.databinding.FrMedalsBinding;

public class MedalsFragment extends Fragment {

    public static final String TAG = "MedalsFragment";

    public MedalsFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        final FrMedalsBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fr_medals, container, false);
        // The background color shows while the page loads and wherever the page is transparent.
        binding.webView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.medals_background));
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getString(R.string.api_value_medals_url));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        return binding.getRoot();
    }
}
