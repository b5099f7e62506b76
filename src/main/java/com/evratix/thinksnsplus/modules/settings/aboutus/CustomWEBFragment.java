/*
 * Web page fragment: its arguments carry the url and title, the title goes to the toolbar, and the
 * url is loaded once in initView.
 */
package com.evratix.thinksnsplus.modules.settings.aboutus;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * Loads its url in a web view; links open in the same view.
 */
public class CustomWEBFragment extends TSFragment {

    public static CustomWEBFragment newInstance(String url, String title) {
        CustomWEBFragment fragment = new CustomWEBFragment();
        Bundle args = new Bundle();
        args.putString(CustomWEBActivity.KEY_URL, url);
        args.putString(CustomWEBActivity.KEY_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    protected String setCenterTitle() {
        // Null when no title was given.
        return getArguments().getString(CustomWEBActivity.KEY_TITLE);
    }

    @Override
    protected void initView(View rootView) {
        WebView webView = rootView.findViewById(R.id.web_view);
        // A plain WebViewClient makes the view load link targets itself instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getArguments().getString(CustomWEBActivity.KEY_URL));
    }
}
