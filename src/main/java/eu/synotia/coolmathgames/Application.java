/*
 * Creates one interstitial ad when the process starts and keeps it in a static field, so any
 * screen can show it or ask for the next one.
 */
package eu.synotia.coolmathgames;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Application extends android.app.Application {

    public static InterstitialAd mInterstitialAd;

    static String mTestDevice = "60608714479C6A64C18C21D32A2D503E";

    @Override
    public void onCreate() {
        super.onCreate();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTITIAL_AD_PUB_ID));

        requestNewInterstitial();
    }



    /**
     * Builds a request with the test device and loads it into the shared ad. It relies on onCreate
     * having already set mInterstitialAd.
     */
    public static void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(mTestDevice)
                .build();
        mInterstitialAd.loadAd(adRequest);

    }
}
