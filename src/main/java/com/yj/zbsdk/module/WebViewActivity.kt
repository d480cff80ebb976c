package com.yj.zbsdk.module

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.yj.zbsdk.R
import com.yj.zbsdk.core.base.BaseActivity

/** One of the SDK's pages (rules, statement, instructions): its title over the page. */
class WebViewActivity : BaseActivity() {

    override fun onBindLayout(): Int = R.layout.zb_activity_web_view

    override fun initData() {
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")
        val web = findViewById<WebView>(R.id.webView)
        web.webViewClient = WebViewClient()
        web.loadUrl(intent.getStringExtra("url") ?: "")
    }

    companion object {
        @JvmStatic
        fun to(context: Context, title: String, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("title", title).putExtra("url", url))
        }
    }
}
