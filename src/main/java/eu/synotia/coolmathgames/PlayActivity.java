/*
 * Fills the screen with a JavaScript-enabled WebView and loads the first mabp_swf_url of the post
 * at index "gameId" in Global.Games.posts.
 */
package eu.synotia.coolmathgames;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page of the game at position "gameId" of Global.Games.posts.
 */
public class PlayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);

        // Without the extra, index 0 is used.
        int gameId = getIntent().getIntExtra("gameId", 0);
        webView.loadUrl(Global.Games.posts.get(gameId).custom_fields.mabp_swf_url.get(0));
    }
}
