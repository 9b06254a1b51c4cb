/*
 * Shows the games as a grid under a banner ad. A tap shows the shared interstitial first, then
 * opens PlayActivity with the tapped position. The position is kept in mGameId because the ad's
 * close callback, which starts the game, gets no position of its own. If no interstitial is loaded
 * yet, the game starts at once. onDestroy clears the listener so the shared ad stops calling into
 * a finished activity.
 */
package eu.synotia.coolmathgames;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

public class GamesOverviewActivity extends Activity {

    public static AdRequest mAdRequest;

    static String mTestDevice = "60608714479C6A64C18C21D32A2D503E";

    RecyclerView mRecyclerView;
    RecyclerView.Adapter mAdapter;
    RecyclerView.LayoutManager mLayoutManager;

    int mGameId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games_overview);


        mAdRequest = new AdRequest.Builder()
                .addTestDevice(mTestDevice)
                .build();

        AdView adView = findViewById(R.id.ad);
        adView.loadAd(mAdRequest);

        // setAdListener replaces any earlier listener on the app-wide ad, so the overview activity
        // created most recently gets onAdClosed.
        Application.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Application.requestNewInterstitial(); // Load Ad for next time
                startGame(mGameId);
            }
        });

        // Loads another interstitial each time this screen is created, on top of the load already
        // made in Application.onCreate.
        Application.requestNewInterstitial();

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(false);
        // Uses three columns in portrait and five in any other orientation.
        if(getResources().getConfiguration().orientation== Configuration.ORIENTATION_PORTRAIT)
            mLayoutManager = new GridLayoutManager(this, 3);
        else
            mLayoutManager = new GridLayoutManager(this, 5);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new GridAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        mGameId = position;

                        if(Application.mInterstitialAd.isLoaded()) {
                            Application.mInterstitialAd.show();
                        } else {
                            startGame(position);
                        }
                    }
                })
        );
    }

    /**
     * The extra holds the grid position, which is the index GridAdapter uses into
     * Global.Games.posts.
     */
    public void startGame(int gameId)
    {
        Intent i = new Intent(GamesOverviewActivity.this, PlayActivity.class);
        i.putExtra("gameId", gameId);
        startActivity(i);
    }



    @Override
    public void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Application.mInterstitialAd.setAdListener(null);
    }
}
