/*
 * Shows one web page: the intent's title extra titles the activity, and its required URL extra
 * loads into a fresh WebView.
 */
package id.depok.picodep

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

class WebPageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(Arguments.ARG_TITLE)
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra(Arguments.ARG_URL)!!) })
    }
}
