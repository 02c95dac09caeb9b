/*
 * End-to-end start-up test against the local stub server with Wi-Fi marked connected. It launches
 * the splash screen, polls the main looper until that screen starts the next activity, and then
 * starts First_Activity with that very intent. Once the home feed's adapter has items, the test
 * checks the chosen media engine and the visible bars. It then renders the decor view into a
 * bitmap, writes it to disk, and walks the view tree to print visible text. Native graphics mode
 * is what makes the drawing produce real pixels.
 */
package com.melvalia.video.tiki.moj.snack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.melvalia.video.tiki.moj.snack.MainLooper.runUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Home;
import com.melvalia.video.tiki.moj.snack.home.First_Activity;
import com.melvalia.video.tiki.moj.snack.home.SplashScreen;
import com.melvalia.video.tiki.moj.snack.library.JZMediaExo;

import cn.jzvd.Jzvd;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/**
 * Job 1, the start: Application -> SplashScreen (the ad configuration from the server into
 * AppData) -> First_Activity with its home feed. It is also the README's start command: it saves
 * a screenshot of the home screen (target/start-home.png) and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * This runs before each test, so every launch finds the server up and a Wi-Fi network reported
     * as connected.
     */
    @Before
    public void startServer() {
        StubServer.start();
        Screens.connect(ConnectivityManager.TYPE_WIFI);
    }

    @After
    public void stopServer() {
        // Stopping the server after each test keeps one test's server from carrying over into the
        // next.
        StubServer.stop();
    }

    @Test
    public void launcherLoadsTheAdConfigurationThenShowsTheHomeFeed() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // getNextStartedActivity returns null until the splash screen starts something, so
        // runUntil keeps advancing the looper while the configuration request runs.
        Intent next = runUntil(() -> shadowOf(splash).getNextStartedActivity());

        assertEquals(First_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The server's configuration holds two custom ads.
        assertEquals(2, AppData.customAds.size());

        // Building from the captured intent passes along whatever extras the splash screen put on
        // it.
        First_Activity home = Robolectric.buildActivity(First_Activity.class, next).setup().get();
        Fragment_Home feed = (Fragment_Home) home.getSupportFragmentManager().findFragmentById(R.id.home);
        // The lambda returns the fragment only once its adapter exists and has at least one item;
        // until then, null keeps the wait going.
        runUntil(() -> feed.adapter != null && feed.adapter.getItemCount() > 0 ? feed : null);
        assertEquals(View.VISIBLE, home.findViewById(R.id.home).getVisibility());
        // The settled first page prepares its video through the app's own engine.
        assertTrue(Jzvd.CURRENT_JZVD.mediaInterface instanceof JZMediaExo);
        assertEquals(View.VISIBLE, home.mainBinding.bottomBar.getVisibility());

        View root = home.getWindow().getDecorView();
        // This needs a laid-out decor view, since createBitmap rejects a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The build.dir system property picks the output folder; without it, the file goes to
        // target relative to the working directory.
        File shot = new File(System.getProperty("build.dir", "target"), "start-home.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertNotNull(shot);
        System.out.println("Screenshot: " + shot.getAbsolutePath());
        printTexts(root);
    }

    /**
     * This is a depth-first walk that prints each visible TextView with non-empty text, buttons
     * included since they are TextViews. A view that is INVISIBLE or GONE ends the walk for its
     * whole subtree, even if its children are marked visible.
     */
    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text on screen: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
