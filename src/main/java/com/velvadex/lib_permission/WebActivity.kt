package com.velvadex.lib_permission

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.velvadex.weather.R

/**
 * Shows the page at the url it is started with (the bundled documents are file:///android_asset pages).
 */
class WebActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_URL = "url"

        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, WebActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        findViewById<WebView>(R.id.web_view)!!.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }
}
