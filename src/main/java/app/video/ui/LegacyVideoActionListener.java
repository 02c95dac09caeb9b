package app.video.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.support.CompositeHandler;
import app.video.AdapterToggleAction;
import app.video.VideoActionHandler;
import download.DownloadRequest;
import download.DownloadTask;
import util.ImageLoader;

import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;
import com.melvalia.video.tiki.moj.snack.VideoFiles;

import java.io.File;

/**
 * action selects the behaviour: 0 shares the video, 1 downloads it, any other value toggles the
 * favorite.
 */
public final class LegacyVideoActionListener implements View.OnClickListener {

    public final PlayerAdapter host;

    public final VideoViewHolder holder;

    public final Video_Model video;

    public final int action;

    public LegacyVideoActionListener(PlayerAdapter host, Video_Model item, int index, VideoViewHolder holder, int action) {
        this.action = action;
        this.host = host;
        this.video = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Video_Model item = this.video;
                PlayerAdapter dataAdapter = this.host;
                VideoViewHolder holder = this.holder;
                dataAdapter.listener.checkStorage();
                // Above Android Q the file lives in the app-specific Movies directory; on Q and
                // below, in the public Movies directory. Both use the "Short Video" subfolder.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(dataAdapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/Short Video/");
                    dataAdapter.videoFile = new File(VideoFiles.appendFileName(item, builder, "_ShortVideo.mp4"));
                } else {
                    StringBuilder builder = new StringBuilder();
                    builder.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/Short Video/");
                    dataAdapter.videoFile = new File(VideoFiles.appendFileName(item, builder, "_ShortVideo.mp4"));
                }
                // An existing file is shared directly; otherwise a download starts instead.
                if (dataAdapter.videoFile.exists()) {
                    holder.binding.downloadIcon.setImageDrawable(dataAdapter.context.getResources().getDrawable(R.drawable.share_white));
                    holder.binding.shareButton.setEnabled(true);
                    PackageManager packageManager = dataAdapter.context.getPackageManager();
                    boolean isPackageInstalled = true;
                    try {
                        // NameNotFoundException is the only signal that
                        // the package is absent.
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    } catch (PackageManager.NameNotFoundException unused) {
                        isPackageInstalled = false;
                    }
                    if (isPackageInstalled) {
                        // A FileProvider content URI is used so the receiving app can read a file
                        // it does not own.
                        Uri uri = FileProvider.getUriForFile(dataAdapter.context, dataAdapter.context.getPackageName() + ".provider", dataAdapter.videoFile);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setPackage("com.whatsapp");
                        intent.setType("video/*");
                        intent.putExtra("android.intent.extra.SUBJECT", "Short Video");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        intent.putExtra("android.intent.extra.TEXT", "I am using Snake Video App, 100% India's Short Video Platform. \ud83c\uddee\ud83c\uddf3\ud83c\uddee\ud83c\uddf3\ud83c\uddee\ud83c\uddf3\nPlease Install from \n\nAndroid: https://play.google.com/store/apps/details?id=com.example.shortvideo \n\niOS: https://apps.apple.com/us/app/short-video/id0000000000");
                        // FLAG_ACTIVITY_NEW_TASK is needed when starting from a non-activity
                        // context; FLAG_GRANT_READ_URI_PERMISSION lets the target open the URI.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        dataAdapter.context.startActivity(intent);
                    } else {
                        Toast.makeText(dataAdapter.context, "Whatsapp is not currently installed on your phone", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    holder.binding.downloadIcon.setImageDrawable(dataAdapter.context.getResources().getDrawable(R.drawable.download_white));
                    // Without storage permission nothing is downloaded and only the icon changes.
                    if (PlayerAdapter.hasStoragePermission(dataAdapter)) {
                        // The download folder must match the one checked above, or the finished
                        // file will not be found on the next tap.
                        String absolutePath = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? dataAdapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString() : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString();
                        String url = item.getVid_url();
                        String folder = ImageLoader.concat(absolutePath, "/Short Video");
                        String fileName = VideoFiles.appendFileName(item, new StringBuilder(), "_ShortVideo.mp4");
                        DownloadRequest downloadRequest = new DownloadRequest(url, folder, fileName);
                        DownloadTask downloadTask = new DownloadTask(downloadRequest);
                        downloadTask.startListener = new LegacyDownloadCallback(this);
                        downloadTask.pauseListener = new CompositeHandler(this, 27);
                        downloadTask.progressListener = new CompositeHandler(this, 26);
                        downloadTask.start(new LegacyDownloadCallback(this));
                    }
                }
                return;
            case 1:
                Video_Model item2 = this.video;
                PlayerAdapter dataAdapter2 = this.host;
                VideoViewHolder holder2 = this.holder;
                dataAdapter2.listener.shareVideo(item2);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(dataAdapter2.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/Short Video/");
                    dataAdapter2.videoFile = new File(VideoFiles.appendFileName(item2, builder, "_ShortVideo.mp4"));
                } else {
                    StringBuilder builder = new StringBuilder();
                    builder.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/Short Video/");
                    dataAdapter2.videoFile = new File(VideoFiles.appendFileName(item2, builder, "_ShortVideo.mp4"));
                }
                // An existing file only switches the icon to share; no second download starts.
                if (dataAdapter2.videoFile.exists()) {
                    holder2.binding.downloadIcon.setImageDrawable(dataAdapter2.context.getResources().getDrawable(R.drawable.share_white));
                    return;
                }
                holder2.binding.downloadIcon.setImageDrawable(dataAdapter2.context.getResources().getDrawable(R.drawable.download_white));
                if (PlayerAdapter.hasStoragePermission(dataAdapter2)) {
                    String absolutePath2 = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? dataAdapter2.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString() : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString();
                    String url2 = item2.getVid_url();
                    String folder2 = ImageLoader.concat(absolutePath2, "/Short Video");
                    String fileName2 = VideoFiles.appendFileName(item2, new StringBuilder(), "_ShortVideo.mp4");
                    DownloadRequest downloadRequest2 = new DownloadRequest(url2, folder2, fileName2);
                    DownloadTask downloadTask2 = new DownloadTask(downloadRequest2);
                    downloadTask2.startListener = new VideoDownloadCallback(this);
                    downloadTask2.pauseListener = new VideoActionHandler(this, 19);
                    downloadTask2.progressListener = new AdapterToggleAction(this, 20);
                    downloadTask2.start(new VideoDownloadCallback(this));
                    return;
                }
                return;
            default:
                // getClass() throws if listener is null, before any favorite state is read.
                this.host.listener.getClass();
                try {
                    // Already a favorite: it is removed; otherwise it is added, and the icon
                    // changes only when the add reports success.
                    if (this.host.downloadHelper.isInFvrtFunny(this.video.getId())) {
                        this.host.downloadHelper.removeFvrtFunny(this.video.getId());
                        this.holder.binding.favoriteIcon.setImageDrawable(this.host.context.getResources().getDrawable(R.drawable.favorite_white));
                        return;
                    }
                    if (this.host.downloadHelper.insertFvrtFunny(this.video.getId(), this.video.getTitle(), this.video.video_url, this.video.video_thumb, this.video.download, this.video.getU_id(), this.video.getFirstname(), this.video.lastname, this.video.getPic())) {
                        this.holder.binding.favoriteIcon.setImageDrawable(this.host.context.getResources().getDrawable(R.drawable.favorite_click));
                        return;
                    }
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
        }
    }
}
