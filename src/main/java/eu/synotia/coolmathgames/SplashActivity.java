/*
 * Fetches the feed at R.string.feed_url with Ion and parses it into Json. On success it stores the
 * result in Global.Games, starts GamesOverviewActivity and finishes itself. On failure it shows
 * the exception text as a long toast and stays open.
 */
package eu.synotia.coolmathgames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

/**
 * Launcher: loads the games feed into Global.Games, then opens the overview.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ion.with(this)
                .load(getString(R.string.feed_url))
                .as(Json.class)
                .setCallback(new FutureCallback<Json>() {
                    @Override
                    public void onCompleted(Exception e, Json result) {
                        if (e != null) {
                            Toast.makeText(SplashActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Set before the overview starts, because later screens such as
                        // PlayActivity read the games from this shared static field.
                        Global.Games = result;
                        startActivity(new Intent(SplashActivity.this, GamesOverviewActivity.class));
                        // Finishing keeps the splash off the back stack, so Back from the overview
                        // does not fetch the feed again.
                        finish();
                    }
                });
    }
}
