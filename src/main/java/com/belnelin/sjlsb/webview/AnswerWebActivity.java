package com.belnelin.sjlsb.webview;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.AnswerWebActivityBinding;

/**
 * 答题页面: shows the answer page that JumpHelper.openAnswerWeb hands over in "key_answer_url".
 */
public class AnswerWebActivity extends BaseActivity<AnswerWebActivityBinding> {
    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.answer_web_activity;
    }

    @Override
    public void initView() {
        binding.titleView.setTitle("答题");
        binding.titleView.setBackListener(v -> onBackPressed());
        binding.titleView.setChaOnClick(v -> finish());
        findViewById(R.id.progressBar).setVisibility(View.GONE);
        webView = findViewById(R.id.webView2);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("key_answer_url"));
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void afterViewCreated() {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void loadData() {
    }
}
