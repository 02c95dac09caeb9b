/*
 * Opens Play_Funny_Activity on a shared video list that holds only a Video_Model of type 2, then
 * waits until the first row of the player's RecyclerView shows an ad title. It checks the row's
 * title, install label and click area against the StubServer's ad, then checks that a tap starts
 * an activity for the ad's link. The server is started before each test and stopped after it.
 */
package app.video.ui;

import static com.melvalia.video.tiki.moj.snack.MainLooper.runUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.home.First_Activity;
import com.melvalia.video.tiki.moj.snack.home.Play_Funny_Activity;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/**
 * Job 16, PlayerAdapter's "my ads" row (an item of viewtype 2 in the player's list; nothing in the
 * app makes one, so the test puts it there): it shows the server's ad and a tap opens its link.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAdsRowTest {

    @Before
    public void startServer() {
        StubServer.start();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void theRowShowsTheServersAdAndATapOpensItsLink() {
        // sharedVideoList is static, so it is cleared first; afterwards it holds only this single
        // item of type 2.
        First_Activity.sharedVideoList.clear();
        First_Activity.sharedVideoList.add(new Video_Model(2));
        // Opened on a list with no next page.
        Intent open = new Intent().putExtra("TokenNextPage", "0");
        Play_Funny_Activity player = Robolectric.buildActivity(Play_Funny_Activity.class, open).setup().get();
        RecyclerView list = player.findViewById(R.id.recyclerview);
        // The wait ends only when the first row exists and its adtitle has text, so the ad's data
        // has been bound and not just the row's layout.
        View row = runUntil(() -> list.getChildAt(0) != null
                && ((TextView) list.getChildAt(0).findViewById(R.id.adtitle)).length() > 0 ? list.getChildAt(0) : null);

        assertEquals("Quick Notes", ((TextView) row.findViewById(R.id.adtitle)).getText().toString());
        assertEquals("Install", ((TextView) row.findViewById(R.id.btn_install)).getText().toString());
        View clickArea = row.findViewById(R.id.ads_Click);
        assertEquals(View.VISIBLE, clickArea.getVisibility());
        clickArea.performClick();
        // The started activity is looked up on the application's shadow rather than the player's.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.com/apps/notes", opened.getDataString());
    }
}
