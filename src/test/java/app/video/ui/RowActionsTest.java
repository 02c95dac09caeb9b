package app.video.ui;

import static com.melvalia.video.tiki.moj.snack.MainLooper.runUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemBinding;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.home.Cat_Select;
import com.melvalia.video.tiki.moj.snack.home.First_Activity;
import com.melvalia.video.tiki.moj.snack.home.Play_Funny_Activity;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Job 10, the row actions of the three feeds (First_Activity's tabs) and of the player: download,
 * WhatsApp share, favourite on/off and report, each through the row's own listener and callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class RowActionsTest {
    private Application app;
    private First_Activity home;
    /** The video and the database helper of the row that feedRow() opened last. */
    private Video_Model video;
    private SQLiteOpenHelper db;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.setAdsConfig("ads_config_off.json");
        // The ad counter is static; past its limit a tap in the grid shows an ad instead of the player.
        AppData.counter = 0;
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // FileProvider keeps the storage root of the first test in a static cache; each test has its own.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void eachFeedRowDownloadsTheVideo() throws Exception {
        ItemBinding row = feedRow(null, R.id.home);
        row.downloadButton.performClick();
        assertDownloaded(row.downloadIcon, "funny");
        // Progress went through HomeVideoActionListener's progress slot.
        assertEquals("100%", row.progressText.getText().toString());
        assertEquals(View.GONE, row.progressBar.getVisibility());
        // The public copy: a MediaStore entry under Movies/Short Video.
        ShadowContentResolver.InsertStatement insert = shadowOf(app.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Video.Media.getContentUri("external_primary"), insert.getUri());
        assertEquals("Movies/Short Video", insert.getContentValues().getAsString(MediaStore.Video.Media.RELATIVE_PATH));

        row = feedRow(home.mainBinding.clickStatus, R.id.status);
        row.downloadButton.performClick();
        assertDownloaded(row.downloadIcon, "status");

        row = feedRow(home.mainBinding.clickUpload, R.id.ha);
        row.downloadButton.performClick();
        assertDownloaded(row.downloadIcon, "funnynew");
    }

    @Test
    public void eachFeedRowSharesToWhatsapp() throws Exception {
        installWhatsapp();
        ItemBinding row = feedRow(null, R.id.home);
        row.shareButton.performClick();
        // The next page is bound while the download runs; the share still sends this row's video.
        RecyclerView pager = home.getSupportFragmentManager().findFragmentById(R.id.home).requireView()
                .findViewById(R.id.recyclerview);
        pager.scrollBy(0, pager.getHeight());
        assertTrue(pager.findViewHolderForAdapterPosition(1).itemView.isShown());
        assertDownloaded(row.downloadIcon, "funny");
        assertSharedToWhatsapp(home);
        // Saved already: the file is shared again without a second download.
        row.shareButton.performClick();
        assertSharedToWhatsapp(home);
        assertEquals(1, StubServer.downloadCount("download/funny", video.getId()));

        row = feedRow(home.mainBinding.clickStatus, R.id.status);
        row.shareButton.performClick();
        assertDownloaded(row.downloadIcon, "status");
        assertSharedToWhatsapp(home);

        row = feedRow(home.mainBinding.clickUpload, R.id.ha);
        row.shareButton.performClick();
        assertDownloaded(row.downloadIcon, "funnynew");
        assertSharedToWhatsapp(home);
    }

    @Test
    public void eachFeedRowFavouritesAndUnfavourites() {
        ItemBinding row = feedRow(null, R.id.home);
        assertFavouriteToggles(row.favoriteLayout, row.favoriteIcon, "fvrttablefunny");
        row = feedRow(home.mainBinding.clickStatus, R.id.status);
        assertFavouriteToggles(row.favoriteLayout, row.favoriteIcon, "fvrttablestatus");
        row = feedRow(home.mainBinding.clickUpload, R.id.ha);
        assertFavouriteToggles(row.favoriteLayout, row.favoriteIcon, "fvrttablefunnynew");
    }

    @Test
    public void eachFeedRowReportsWithTheChosenReason() {
        ItemBinding row = feedRow(null, R.id.home);
        assertReported(row.optionsLayout, R.id.sexual, "Sexual");
        row = feedRow(home.mainBinding.clickStatus, R.id.status);
        assertReported(row.optionsLayout, R.id.copyright, "Copyright");
        row = feedRow(home.mainBinding.clickUpload, R.id.ha);
        assertReported(row.optionsLayout, R.id.other, "Other");
    }

    @Test
    public void playerRowsDownloadShareFavouriteAndReport() throws Exception {
        installWhatsapp();
        // The grid as the Categories tab's section "Funny" opens it, then a tap on its first video.
        Intent grid = new Intent().putExtra("cat_title", "Funny").putExtra("tags", "Funny");
        Cat_Select select = Robolectric.buildActivity(Cat_Select.class, grid).setup().get();
        RecyclerView cells = (RecyclerView) select.binding.n;
        runUntil(() -> cells.getChildCount() > 0 ? cells : null);
        cells.getChildAt(0).findViewById(R.id.Video_Click).performClick();
        Play_Funny_Activity player = Robolectric.buildActivity(Play_Funny_Activity.class,
                shadowOf(select).getNextStartedActivity()).setup().get();
        RecyclerView pages = (RecyclerView) player.binding.recyclerView;
        db = player.adapter.downloadHelper;

        VideoViewHolder page = runUntil(() -> (VideoViewHolder) pages.findViewHolderForAdapterPosition(player.position));
        video = First_Activity.sharedVideoList.get(player.position);
        page.binding.shareButton.performClick();
        assertDownloaded(page.binding.downloadIcon, "funny");
        assertSharedToWhatsapp(player);
        assertFavouriteToggles(page.binding.btnFavorite, page.binding.favoriteIcon, "fvrttablefunny");
        assertReported(page.binding.btnReport, R.id.sexual, "Sexual");
        // Saved already: the download button only turns to share, it downloads nothing.
        page.binding.downloadButton.performClick();
        assertEquals(R.drawable.share_white, drawableOf(page.binding.downloadIcon));
        assertEquals(1, StubServer.downloadCount("download/funny", video.getId()));

        pages.scrollToPosition(player.position + 1);
        VideoViewHolder next = runUntil(() -> (VideoViewHolder) pages.findViewHolderForAdapterPosition(player.position + 1));
        video = First_Activity.sharedVideoList.get(player.position + 1);
        next.binding.downloadButton.performClick();
        assertDownloaded(next.binding.downloadIcon, "funny");
        assertEquals("100%", next.binding.progressText.getText().toString());
    }

    @Test
    public void withoutStoragePermissionNothingDownloads() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        ItemBinding row = feedRow(null, R.id.home);
        row.downloadButton.performClick();
        // The feed asks for the permission; the row stays on download.
        assertEquals(Manifest.permission.READ_MEDIA_VIDEO,
                shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // Time enough for a download of the small clip, had one started.
        int[] steps = {0};
        runUntil(() -> ++steps[0] > 10 ? true : null);
        assertFalse(savedFile().getParentFile().exists());
        assertEquals(R.drawable.download_white, drawableOf(row.downloadIcon));
        assertEquals(0, StubServer.downloadCount("download/funny", video.getId()));
    }

    @Test
    public void aVideoTheServerLacksLeavesNoFileRowOrCount() {
        ItemBinding row = feedRow(null, R.id.home);
        video.video_url = video.video_url.replace("clip.mp4", "missing.mp4");
        // Marked, so that the failure callback is seen when it hides the progress (GONE).
        row.progressBar.setVisibility(View.INVISIBLE);
        row.downloadButton.performClick();
        runUntil(() -> row.progressBar.getVisibility() == View.GONE ? true : null);
        assertEquals(View.VISIBLE, row.downloadIcon.getVisibility());
        assertTrue(row.downloadButton.isClickable());
        assertFalse(savedFile().exists());
        assertFalse(new File(savedFile().getPath() + ".temp").exists());
        assertEquals(0, rows("downloadtablefunny"));
        assertEquals(0, StubServer.downloadCount("download/funny", video.getId()));
        assertEquals(R.drawable.download_white, drawableOf(row.downloadIcon));
    }

    @Test
    public void aVideoTheMediaStoreCannotTakeGoesBackToDownloadWithNoShareRowOrCount() {
        Robolectric.setupContentProvider(FullMediaStore.class, MediaStore.AUTHORITY);
        installWhatsapp();
        ItemBinding row = feedRow(null, R.id.home);
        assertSaveFails(row, row.shareButton, "funny");
        assertNull(shadowOf(home).getNextStartedActivity());
        row = feedRow(home.mainBinding.clickStatus, R.id.status);
        assertSaveFails(row, row.downloadButton, "status");
    }

    /** A media store that can take no new file, as when the storage is full. */
    public static class FullMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            throw new FileNotFoundException("No space left on device");
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Test
    public void withoutWhatsappTheToastShowsAndTheDownloadStillCounts() throws Exception {
        feedRow(null, R.id.home);
        ItemBinding row = feedRow(home.mainBinding.clickStatus, R.id.status);
        row.shareButton.performClick();
        assertDownloaded(row.downloadIcon, "status");
        assertEquals("Whatsapp is not currently installed on your phone", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Opens First_Activity (once), clicks the tab (null: the home feed it starts on) and returns its first row. */
    private ItemBinding feedRow(View tab, int fragmentId) {
        if (home == null) {
            home = Robolectric.buildActivity(First_Activity.class).setup().get();
        }
        if (tab != null) {
            tab.performClick();
        }
        RecyclerView list = home.getSupportFragmentManager().findFragmentById(fragmentId).requireView()
                .findViewById(R.id.recyclerview);
        RecyclerView.ViewHolder holder = runUntil(() -> list.findViewHolderForAdapterPosition(0));
        VideoAdapter adapter = (VideoAdapter) list.getAdapter();
        video = (Video_Model) adapter.videos.get(0);
        db = adapter.manager;
        return ItemBinding.bind(holder.itemView);
    }

    private void installWhatsapp() {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.applicationInfo = new ApplicationInfo();
        whatsapp.applicationInfo.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
    }

    private File savedFile() {
        return new File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES),
                "Short Video/" + video.getTitle() + video.getId() + "_ShortVideo.mp4");
    }

    /** The video's file holds the server's bytes, its section counted it once and has its row, the icon shares. */
    private void assertDownloaded(ImageView icon, String section) throws Exception {
        runUntil(() -> StubServer.downloadCount("download/" + section, video.getId()) == 1 ? true : null);
        assertArrayEquals(Files.readAllBytes(Path.of("stubs/server/media/clip.mp4")), Files.readAllBytes(savedFile().toPath()));
        assertEquals(1, rows("downloadtable" + section));
        assertEquals(R.drawable.share_white, drawableOf(icon));
    }

    /** The button's download ends with the row back on download: no row in the section's table, no count. */
    private void assertSaveFails(ItemBinding row, View button, String section) {
        // Marked, so that the row is seen when it leaves the progress (GONE).
        row.progressBar.setVisibility(View.INVISIBLE);
        button.performClick();
        runUntil(() -> row.progressBar.getVisibility() == View.GONE ? true : null);
        assertEquals(View.VISIBLE, row.downloadIcon.getVisibility());
        assertEquals(R.drawable.download_white, drawableOf(row.downloadIcon));
        assertEquals(0, rows("downloadtable" + section));
        assertEquals(0, StubServer.downloadCount("download/" + section, video.getId()));
    }

    private void assertSharedToWhatsapp(Activity screen) {
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName() + ".provider", savedFile()),
                share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    private void assertFavouriteToggles(View heart, ImageView icon, String table) {
        heart.performClick();
        assertEquals(1, rows(table));
        assertEquals(R.drawable.favorite_click, drawableOf(icon));
        heart.performClick();
        assertEquals(0, rows(table));
        assertEquals(R.drawable.favorite_white, drawableOf(icon));
    }

    /** Opens the report dialog, picks the reason, writes a description and sends it. */
    private void assertReported(View button, int reasonId, String reason) {
        int before = StubServer.reports().size();
        int toasts = ShadowToast.shownToastCount();
        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(reasonId).performClick();
        ((EditText) dialog.findViewById(R.id.decription_txt)).setText("Not for children");
        dialog.findViewById(R.id.ok_btn).performClick();
        runUntil(() -> ShadowToast.shownToastCount() > toasts ? true : null);
        Map<String, String> report = StubServer.reports().get(before);
        assertEquals(Integer.toString(video.getId()), report.get("video_id"));
        assertEquals(reason, report.get("r_type"));
        assertEquals("Not for children", report.get("des"));
        assertEquals(app.getString(R.string.reportsubmittedsuccessfully), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    private int rows(String table) {
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + table + " WHERE id = ?",
                new String[] {Integer.toString(video.getId())})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static int drawableOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
