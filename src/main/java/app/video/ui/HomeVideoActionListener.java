package app.video.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;
import com.melvalia.video.tiki.moj.snack.VideoFiles;

import java.io.File;

import download.DownloadRequest;
import app.video.AdapterToggleAction;
import app.video.VideoActionHandler;
import download.DownloadTask;
import app.support.CompositeHandler;
import util.ImageLoader;

/**
 * Click handler for one video row; the action code picks the branch: 0 checks storage, then shares
 * the saved file or downloads it, 1 shares, then downloads if the file is missing, any other value
 * toggles the favorite.
 */
public final class HomeVideoActionListener implements View.OnClickListener {
    public final int action;
    public final VideoAdapter adapter;
    public final Video_Model model;
    public final HomeVideoHolder holder;

    /**
     * The position argument is accepted but not stored, so a handler always acts on the model and
     * holder captured here, even if the row is later rebound.
     */
    public HomeVideoActionListener(VideoAdapter adapter, Video_Model model, int position, HomeVideoHolder viewHolder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.model = model;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        String filePath;
        HomeDownloadShareCallback shareCallback;
        VideoAdapter videoAdapter = this.adapter;
        Video_Model videoModel = this.model;
        HomeVideoHolder homeHolder = this.holder;
        switch (this.action) {
            // On API levels above 29 the file lives in the app-specific Movies folder, otherwise
            // in the shared public Movies folder; both paths end in "/Short Video/".
            case 0:
                videoAdapter.listener.checkStorage();
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    StringBuilder builder = new StringBuilder().append(videoAdapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)).append("/Short Video/");
                    filePath = VideoFiles.appendFileName(videoModel, builder, "_ShortVideo.mp4");
                    // The resolved file is stored on the adapter, so the share step and the
                    // download callbacks read whichever file the last click set.
                    videoAdapter.videoFile = new File(filePath);
                } else {
                    StringBuilder builder = new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)).append("/Short Video/");
                    filePath = VideoFiles.appendFileName(videoModel, builder, "_ShortVideo.mp4");
                    videoAdapter.videoFile = new File(filePath);
                }

                // An existing file means the video was already downloaded, so the icon switches to
                // share and no download starts.
                if (videoAdapter.videoFile.exists()) {
                    homeHolder.binding.downloadIcon.setImageDrawable(videoAdapter.context.getResources().getDrawable(R.drawable.share_white));
                    homeHolder.binding.shareButton.setEnabled(true);
                    if (videoAdapter.isWhatsappInstalled()) {
                        // Whatsapp installed
                        Uri uri = FileProvider.getUriForFile(videoAdapter.context, videoAdapter.context.getPackageName() + ".provider", videoAdapter.videoFile);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setPackage("com.whatsapp");
                        shareIntent.setType("video/*");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Short Video");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "I am using Snake Video App, 100% India's Short Video Platform. \uD83C\uDDEE\uD83C\uDDF3\uD83C\uDDEE\uD83C\uDDF3\uD83C\uDDEE\uD83C\uDDF3\nPlease Install from \n\nAndroid: https://store.example/android \n\niOS: https://store.example/ios");
                        // NEW_TASK is set because the adapter context may not be an activity
                        // context.
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // EXTRA_STREAM is put a second time with the same URI, which leaves the
                        // intent unchanged.
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        videoAdapter.context.startActivity(shareIntent);
                    } else {
                        // Whatsapp not installed
                        Toast.makeText(videoAdapter.context, "Whatsapp is not currently installed on your phone", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Download request when file not exist
                    homeHolder.binding.downloadIcon.setImageDrawable(videoAdapter.context.getResources().getDrawable(R.drawable.download_white));
                    // Without storage permission nothing is downloaded and the icon simply stays
                    // on download.
                    if (videoAdapter.hasStoragePermission()) {
                        String path = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? videoAdapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString() : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString();
                        // The target directory here has no trailing slash, and the file name is
                        // built from an empty builder, so it must match the name used in the
                        // existence check above.
                        DownloadRequest downloadRequest = new DownloadRequest(videoModel.getVid_url(), ImageLoader.concat(path, "/Short Video"), VideoFiles.appendFileName(videoModel, new StringBuilder(), "_ShortVideo.mp4"));
                        DownloadTask createDownloadTask = new DownloadTask(downloadRequest);
                        shareCallback = new HomeDownloadShareCallback(this);
                        createDownloadTask.startListener = shareCallback;
                        createDownloadTask.pauseListener = new CompositeHandler(this, 24);
                        createDownloadTask.progressListener = new VideoActionHandler(this, 18);
                        // The start listener and the callback passed to start are two separate
                        // HomeDownloadShareCallback instances tied to the same handler.
                        createDownloadTask.start(new HomeDownloadShareCallback(this));
                    }
                }
                break;

            // Share action: it reports the share to the listener first, then repeats the same file
            // check; an existing file only updates the icon and opens no share sheet.
            case 1:
                videoAdapter.listener.shareVideo(videoModel);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    StringBuilder builder = new StringBuilder().append(videoAdapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)).append("/Short Video/");
                    filePath = VideoFiles.appendFileName(videoModel, builder, "_ShortVideo.mp4");
                    videoAdapter.videoFile = new File(filePath);
                } else {
                    StringBuilder builder = new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)).append("/Short Video/");
                    filePath = VideoFiles.appendFileName(videoModel, builder, "_ShortVideo.mp4");
                    videoAdapter.videoFile = new File(filePath);
                }

                if (videoAdapter.videoFile.exists()) {
                    homeHolder.binding.downloadIcon.setImageDrawable(videoAdapter.context.getResources().getDrawable(R.drawable.share_white));
                } else {
                    // Download request when file not exist
                    homeHolder.binding.downloadIcon.setImageDrawable(videoAdapter.context.getResources().getDrawable(R.drawable.download_white));
                    if (videoAdapter.hasStoragePermission()) {
                        String path2 = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? videoAdapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString() : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString();
                        DownloadRequest downloadRequest2 = new DownloadRequest(videoModel.getVid_url(), ImageLoader.concat(path2, "/Short Video"), VideoFiles.appendFileName(videoModel, new StringBuilder(), "_ShortVideo.mp4"));
                        DownloadTask createDownloadTask2 = new DownloadTask(downloadRequest2);
                        // This branch uses ScopedDownloadCallback, which copies the finished file
                        // into MediaStore on newer API levels.
                        ScopedDownloadCallback scopedDownloadCallback = new ScopedDownloadCallback(this);
                        createDownloadTask2.startListener = scopedDownloadCallback;
                        createDownloadTask2.pauseListener = new AdapterToggleAction(this, 18);
                        createDownloadTask2.progressListener = new VideoActionHandler(this, 18);
                        createDownloadTask2.start(new ScopedDownloadCallback(this));
                    }
                }
                break;

            // Any action code other than 0 or 1 toggles the favorite state in the database.
            default:
                try {
                    if (videoAdapter.manager.isInFvrtFunny(videoModel.getId())) {
                        videoAdapter.manager.removeFvrtFunny(videoModel.getId());
                        homeHolder.binding.favoriteIcon.setImageDrawable(videoAdapter.context.getResources().getDrawable(R.drawable.favorite_white));
                    } else if (videoAdapter.manager.insertFvrtFunny(videoModel.getId(), videoModel.getTitle(), videoModel.video_url, videoModel.video_thumb, videoModel.download, videoModel.getU_id(), videoModel.getFirstname(), videoModel.lastname, videoModel.getPic())) {
                        homeHolder.binding.favoriteIcon.setImageDrawable(videoAdapter.context.getResources().getDrawable(R.drawable.favorite_click));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
