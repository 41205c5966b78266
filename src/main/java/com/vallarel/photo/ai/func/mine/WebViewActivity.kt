/*
 * Opens a page in a WebView that is created in code rather than taken from the layout. start puts
 * the address in the intent under KEY_URL, and onCreate reads it back under the same key and loads
 * it into the view it has just inserted into the inflated root.
 */
package com.vallarel.photo.ai.func.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.common.utils.setDebouncedClick
import com.melvozo.picpik.aigpt.cn.databinding.ActivityWebviewBinding

/** Shows a web page (the url handed in by [webUrl.start]) under the back button of its layout. */
class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setDebouncedClick { finish() }
        val webView = WebView(this)
        // The view goes in at child index 0, so in the default drawing order every child already
        // in the layout, such as the back button, is drawn over it.
        binding.root.addView(
            webView, 0,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        val url = intent.getStringExtra(KEY_URL)
        // A missing or empty extra leaves the view blank instead of loading an empty address.
        if (!url.isNullOrEmpty()) {
            webView.loadUrl(url)
        }
    }

    companion object webUrl {
        private const val KEY_URL = "url"

        fun start(context: Context, url: String) {
            val intent = Intent(context, WebViewActivity::class.java).putExtra(KEY_URL, url)
            // Starting an activity from a context that is not an activity, such as the
            // application, needs a new task, so the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
