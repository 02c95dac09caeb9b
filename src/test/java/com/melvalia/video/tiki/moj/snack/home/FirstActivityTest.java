/*
 * Tests the home activity with native graphics, so resource bitmaps can be decoded and their
 * pixels compared. setUp starts the stub server, clears the static selected categories and reports
 * a Wi-Fi connection, which the screen needs in order to skip its no-internet dialog. The find and
 * collect helpers walk a view tree depth-first, parent before children, so find's index counts
 * matches in that order. In the rating tests, each start(null) inside one test is a separate
 * session, and the session count carries from one start to the next, which is how the prompt's
 * schedule is observed.
 */
package com.melvalia.video.tiki.moj.snack.home;

import static com.melvalia.video.tiki.moj.snack.MainLooper.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.Screens;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Home;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Jobs 2, 14 and 15 on the home screen: the tag dialog, the bottom bar, the rating prompt, the
 * no-internet dialog and back twice to exit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        // A static: it outlives the test before, and Application only fills it when null.
        AppData.selectedCategories = "";
        // Robolectric's own networks have no type name; the home screen looks for WIFI or MOBILE.
        Screens.connect(ConnectivityManager.TYPE_WIFI);
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /**
     * A null intent is a plain launch; setup takes the activity through create, start and resume.
     */
    static First_Activity start(Intent intent) {
        return Robolectric.buildActivity(First_Activity.class, intent).setup().get();
    }

    /**
     * Throws IndexOutOfBoundsException when there are index or fewer matches.
     */
    static <T extends View> T find(View view, Class<T> type, int index) {
        List<View> found = new ArrayList<>();
        collect(view, type, found);
        return type.cast(found.get(index));
    }

    static void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    @Test
    public void doneSavesTheTappedTagsAndTheRestartedHomeFeedAsksForThem() {
        First_Activity home = start(null);
        assertEquals(View.VISIBLE, home.mainBinding.clickTag.getVisibility());
        home.mainBinding.clickTag.performClick();
        assertTrue(home.tagDialog.isShowing());
        RecyclerView rows = home.languageList;
        // The dialog's list is not laid out on its own in the test; an exact 1000 by 4000 measure
        // and layout creates the holders so that findViewHolderForAdapterPosition returns rows.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 4000);
        // Funny (row 1) on; Love (row 0) on and off again.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // selectedTags follows the taps: row 1 was turned on once, and row 0 was toggled twice and
        // is back off.
        assertTrue(home.selectedTags.get(1).isSelected());
        assertFalse(home.selectedTags.get(0).isSelected());

        home.tagDialog.findViewById(R.id.done).performClick();
        assertFalse(home.tagDialog.isShowing());
        // Done keeps only the selected name in the static, stores the whole tag list as JSON under
        // tagsarray, closes the dialog, and restarts the home screen.
        assertEquals("Funny", AppData.selectedCategories);
        String saved = home.getSharedPreferences(home.getPackageName(), 0).getString("tagsarray", "");
        assertTrue(saved, saved.contains("\"faketext\":\"Funny\",\"isSelected\":true"));
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(First_Activity.class.getName(), restart.getComponent().getClassName());

        // The server keeps only the videos tagged Funny (ids 3, 4 and 9) when the request says so.
        First_Activity again = start(restart);
        Fragment_Home feed = (Fragment_Home) again.getSupportFragmentManager().findFragmentById(R.id.home);
        runUntil(() -> feed.adapter != null && feed.adapter.getItemCount() > 0 ? feed : null);
        for (Video_Model video : feed.videoList) {
            // Rows with a viewtype other than 0 are not videos and are passed over.
            assertTrue("video " + video.getId(), video.getViewtype() != 0 || Arrays.asList(3, 4, 9).contains(video.getId()));
        }
    }

    @Test
    public void aLanguageTappedByItsOwnScriptIsTheOneSaved() {
        First_Activity home = start(null);
        home.mainBinding.clickTag.performClick();
        RecyclerView rows = home.languageList;
        // The taller box lets rows far down the list be laid out too.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 10000);
        List<View> labels = new ArrayList<>();
        collect(rows, TextView.class, labels);
        for (View label : labels) {
            // The label is matched by the opening of its native-script text, and the click goes to
            // the row that contains it; Done then saves the English name.
            if (((TextView) label).getText().toString().startsWith("ಕನ್ನಡ")) {
                rows.findContainingItemView(label).performClick();
            }
        }
        home.tagDialog.findViewById(R.id.done).performClick();
        assertEquals("Kannada", AppData.selectedCategories);
    }

    @Test
    public void eachBottomBarTabShowsOnlyItsPageAndItsSelectedIcon() {
        First_Activity home = start(null);
        // The arrays are parallel: click c must show only tabs[c] and give icons[c] its selected
        // image. Upload pairs with the funny tab.
        View[] clicks = {home.mainBinding.clickStatus, home.mainBinding.clickSearch, home.mainBinding.clickUser,
                home.mainBinding.clickUpload, home.mainBinding.clickHome};
        View[] tabs = {home.statusTab, home.searchTab, home.userTab, home.funnyTab, home.homeTab};
        ImageView[] icons = {home.mainBinding.imgStatus, home.mainBinding.imgSearch, home.mainBinding.imgUser,
                home.mainBinding.funnyIcon, home.mainBinding.imgHome};
        int[] selected = {R.drawable.ic_music_my_s, R.drawable.ic_search_my_s, R.drawable.ic_profile_my_s,
                R.drawable.ic_funny_s, R.drawable.ic_home_my_s};
        for (int c = 0; c < clicks.length; c++) {
            clicks[c].performClick();
            // Runs work posted by the tap before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            for (int t = 0; t < tabs.length; t++) {
                assertEquals("click " + c + ", tab " + t, t == c ? View.VISIBLE : View.GONE, tabs[t].getVisibility());
                final ImageView icon = icons[t];
                // Waits until the icon holds a BitmapDrawable, since the image may be set after
                // the click returns.
                Bitmap shown = runUntil(() -> icon.getDrawable() instanceof BitmapDrawable
                        ? ((BitmapDrawable) icon.getDrawable()).getBitmap() : null);
                // The top-left pixel of the shown bitmap must match the selected drawable's only
                // for the tapped tab; pixels are compared because the two bitmaps are separate
                // objects.
                int want = BitmapFactory.decodeResource(home.getResources(), selected[t]).getPixel(0, 0);
                assertEquals("click " + c + ", icon " + t, t == c, shown.getPixel(0, 0) == want);
            }
        }
    }

    /**
     * The prompt is the latest dialog if it is showing, is not an AlertDialog and holds a
     * RatingBar; otherwise null is returned. That includes the case with no dialog, while a
     * showing non-alert dialog without a RatingBar makes find throw.
     */
    static RatingBar ratingPrompt() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && !(dialog instanceof AlertDialog)
                ? find(dialog.getWindow().getDecorView(), RatingBar.class, 0) : null;
    }

    @Test
    public void ratingPromptShowsEverySecondSessionAndAHighRatingOpensTheStore() {
        // The first session shows no prompt, and the second does; five stars close it and open the
        // store page through ACTION_VIEW.
        start(null);
        assertNull(ratingPrompt());
        First_Activity second = start(null);
        RatingBar stars = ratingPrompt();
        stars.setRating(5);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent store = shadowOf(second).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + second.getPackageName(),
                store.getDataString());
    }

    @Test
    public void aLowRatingAsksForFeedbackAndNeverStopsThePrompt() {
        start(null);
        start(null);
        // Two stars turn the same dialog into a feedback form: its first EditText takes the text,
        // and its first Button is Submit.
        ratingPrompt().setRating(2);
        Dialog prompt = ShadowDialog.getLatestDialog();
        View form = prompt.getWindow().getDecorView();
        find(form, EditText.class, 0).setText("slow");
        Button submit = find(form, Button.class, 0);
        assertEquals("Submit", submit.getText().toString());
        submit.performClick();
        assertFalse(prompt.isShowing());

        // The third session is quiet and the fourth prompts again; pressing its second button,
        // Never, stops the prompt for the three sessions after it, and the tap starts nothing.
        start(null);
        First_Activity fourth = start(null);
        Button never = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class, 1);
        assertEquals("Never", never.getText().toString());
        never.performClick();
        for (int session = 0; session < 3; session++) {
            start(null);
            assertNull(ratingPrompt());
        }
        assertNull(shadowOf(fourth).getNextStartedActivity());
    }

    @Test
    public void withoutWifiOrMobileTheNoInternetDialogRestartsTheHome() {
        // A connection type that is neither Wi-Fi nor mobile makes the home screen raise the
        // no-internet dialog.
        Screens.connect(-1);
        First_Activity home = start(null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle());
        // The positive button finishes this activity and starts a new home; idling runs whatever
        // the click posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
        assertEquals(First_Activity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // A connected mobile network is enough.
        Screens.connect(ConnectivityManager.TYPE_MOBILE);
        start(null);
        // With mobile connected, the latest dialog is new and is not an AlertDialog, so no
        // no-internet dialog appeared.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsOtherwiseItAsksAgain() {
        First_Activity home = start(null);
        // The first back press only shows the toast; after 2000 ms that window has lapsed, so the
        // next press asks again, and only the immediate press after it exits.
        home.onBackPressed();
        assertEquals(home.getString(R.string.pleaseclickbackagaintoexit), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backIsSwallowedWhileTheCustomAdShows() {
        First_Activity home = start(null);
        // While the custom ad panel is visible, back presses do nothing: there is no finish and no
        // toast.
        home.mainBinding.customAds.setVisibility(View.VISIBLE);
        home.onBackPressed();
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }
}
