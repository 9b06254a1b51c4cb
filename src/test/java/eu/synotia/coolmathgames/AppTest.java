package eu.synotia.coolmathgames;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import site.GamesSite;

/**
 * Robolectric tests that drive the app through real screens. The splash reads a feed from a local
 * GamesSite server on port 8089, the grid is built from stubs/site/feed.json, taps go through the
 * interstitial stub, PlayActivity's WebView is checked, and the analytics stub's log lines are
 * read. Within a test, the steps share the static Global.Games and Application.mInterstitialAd.
 * Posted work, such as the ad's one-second delay and Ion's callback, runs only when the main
 * looper is idled.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Polls up to 400 times, 25 ms apart (about 10 s), and idles the main looper each round so
     * results posted there get delivered. The test fails if the condition never holds.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    static Intent launch(File site) throws Exception {
        // Serves the given folder on port 8089, the port the sample feed's own URLs use.
        HttpServer server = GamesSite.start(site, 8089);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // peek leaves the started Intent in place, so it can still be taken at the end.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        server.stop(0);
        assertTrue(splash.isFinishing());
        // getNextStartedActivity consumes the Intent. A second call would return null.
        return shadowOf(splash).getNextStartedActivity();
    }

    static void sampleFeed() throws Exception {
        // The relative path resolves against the working directory, so the tests must run from the
        // project root.
        Global.Games = new Gson().fromJson(new FileReader("stubs/site/feed.json"), Json.class);
    }

    static RecyclerView grid() throws Exception {
        sampleFeed();
        RecyclerView grid = Robolectric.setupActivity(GamesOverviewActivity.class).findViewById(R.id.recycler_view);
        // Runs work posted during setup before the caller reads the grid's children.
        idleMainLooper();
        return grid;
    }

    /**
     * DOWN and UP share one timestamp, so the GestureDetector sees a zero-length single tap, 10 px
     * inside the second child's left edge. Returns the next activity the overview started, or null
     * if it started none.
     */
    static Intent tapSecond(RecyclerView grid) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {ACTION_DOWN, ACTION_UP})
            grid.dispatchTouchEvent(obtain(now, now, action, grid.getChildAt(1).getX() + 10, 10, 0));
        return shadowOf((Activity) grid.getContext()).getNextStartedActivity();
    }

    @Test
    public void startGivesTheInterstitialItsIdAndAsksForAnAd() {
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.INTERSTITIAL_AD_PUB_ID), Application.mInterstitialAd.mAdUnitId);
        // The stub marks the ad loaded only after one second of looper time.
        idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(Application.mInterstitialAd.isLoaded());
    }

    @Test
    public void launcherLoadsTheSampleFeedAndOpensTheOverview() throws Exception {
        assertEquals(GamesOverviewActivity.class.getName(), launch(new File("stubs/site")).getComponent().getClassName());
        assertEquals("Blue Maze", Global.Games.posts.get(1).title);
    }

    @Test
    public void feedWithoutPostsOpensAnEmptyGrid() throws Exception {
        Path site = Files.createTempDirectory("site");
        // "{}" gives a Json with no posts, and the grid must still open empty.
        Files.writeString(site.resolve("feed.json"), "{}");
        // The Intent the splash started is reused here, so the overview opens just as the splash
        // asked.
        Activity overview = Robolectric.buildActivity(GamesOverviewActivity.class, launch(site.toFile())).setup().get();
        assertEquals(0, ((RecyclerView) overview.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void unreachableSiteShowsTheErrorAndStays() throws Exception {
        // No GamesSite is running, so the fetch fails and the splash shows the error toast.
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        await(() -> ShadowToast.getLatestToast() != null);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void gridShowsEachTitleInThreeColumnsInPortraitAndFiveOtherwise() throws Exception {
        RecyclerView grid = grid();
        for (int i = 0; i < 2; i++)
            assertEquals(Global.Games.posts.get(i).title, ((TextView) grid.getChildAt(i).findViewById(R.id.tv_species)).getText());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertSame(GamesOverviewActivity.mAdRequest, ((AdView) grid.getRootView().findViewById(R.id.ad)).mRequest);
        // Switches to landscape. The fresh activity built by grid() then picks up the new span
        // count.
        RuntimeEnvironment.setQualifiers("+land");
        assertEquals(5, ((GridLayoutManager) grid().getLayoutManager()).getSpanCount());
    }

    @Test
    public void tapOpensTheGameAtOnceOrAfterTheInterstitial() throws Exception {
        RecyclerView grid = grid();
        // No looper time has passed since setup, so the first tap opens the game directly.
        assertFalse(Application.mInterstitialAd.isLoaded());
        assertEquals(1, tapSecond(grid).getIntExtra("gameId", -1));

        idleMainLooper(1, TimeUnit.SECONDS); // the ad arrives; the tap shows it, and it is closed
        // Now the ad is loaded, so the tap shows it, and the stub closes it at once before the
        // game opens.
        Intent play = tapSecond(grid);
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("gameId", -1));
        assertFalse(Application.mInterstitialAd.isLoaded());
        // A loaded ad after closing proves the close handler asked for a new one.
        idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(Application.mInterstitialAd.isLoaded());
    }

    @Test
    public void playLoadsThePageOfTheGivenGame() throws Exception {
        sampleFeed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("gameId", 1);
        Activity play = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        // setContentView with a bare view makes it the first child of android.R.id.content.
        WebView page = (WebView) ((ViewGroup) play.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(page.getSettings().getJavaScriptEnabled());
        // The second post of the sample feed points at this page.
        assertEquals("http://localhost:8089/blue.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void overviewReportsEachVisiblePeriod() throws Exception {
        Global.Games = new Json();
        // setup runs onStart and stop runs onStop, and the stub logs one line for each report.
        Robolectric.buildActivity(GamesOverviewActivity.class).setup().stop();
        assertEquals("start GamesOverviewActivity", ShadowLog.getLogsForTag("GoogleAnalytics").get(0).msg);
        assertEquals("stop GamesOverviewActivity", ShadowLog.getLogsForTag("GoogleAnalytics").get(1).msg);
    }

    @Test
    public void gridItemShowsThumbnailAndName() {
        GridItem item = Robolectric.setupActivity(GridItem.class);
        assertTrue(item.findViewById(R.id.img_thumbnail).isShown());
        assertTrue(item.findViewById(R.id.tv_species).isShown());
    }
}
