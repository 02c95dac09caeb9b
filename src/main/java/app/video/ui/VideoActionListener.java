package app.video.ui;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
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

import app.video.VideoActionHandler;
import download.DownloadRequest;
import download.DownloadTask;
import util.ImageLoader;

/**
 * Handles the share, download and favourite buttons of one video row; the same instance is handed
 * to the download callbacks so they can update this row.
 */
public final class VideoActionListener implements View.OnClickListener {

    // 0: share to WhatsApp, 1: download, anything else: toggle favourite
    public final int actionType;
    public final VideoAdapter host;
    public final Video_Model video;
    public final VideoItemViewHolder holder;

    public VideoActionListener(VideoAdapter adapter, Video_Model model, int position, VideoItemViewHolder videoItemViewHolder, int actionType) {
        this.actionType = actionType;
        host = adapter;
        video = model;
        holder = videoItemViewHolder;
    }

    @Override
    public final void onClick(View v) {
        // Download button. The target path is rebuilt on every click, so the icon reflects whether
        // the file exists right now rather than a cached state.
        if (actionType == 1) {
            host.listener.shareVideo(video);
            Context context = host.context;
            // Above API 29 the file goes in the app-specific Movies directory, which needs no
            // storage permission. Older releases write to the shared public Movies directory.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                StringBuilder builder = new StringBuilder();
                builder.append(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES));
                builder.append("/Short Video/");
                String path = VideoFiles.appendFileName(video, builder, "_ShortVideo.mp4");
                host.videoFile = new File(path);
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));
                builder.append("/Short Video/");
                String path = VideoFiles.appendFileName(video, builder, "_ShortVideo.mp4");
                host.videoFile = new File(path);
            }
            // An existing file means the download already finished, so the button switches to
            // share instead of starting a second download.
            if (host.videoFile.exists()) {
                holder.binding.downloadIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.share_white));
            } else {
                holder.binding.downloadIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.download_white));
                // Without storage permission nothing is started and the icon stays on download;
                // another tap retries once permission exists.
                if (host.hasStoragePermission()) {
                    // This must resolve to the same directory chosen above. Otherwise the
                    // downloaded file is never found by the exists() check on the next click.
                    String storage = (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) ?
                            context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString():
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString();

                    // The directory has no trailing slash and the file name is built on an empty
                    // builder. Joined, they give the same path that was checked above.
                    DownloadRequest request = new DownloadRequest(video.getVid_url(),
                            ImageLoader.concat(storage, "/Short Video"),
                            VideoFiles.appendFileName(video, new StringBuilder(), "_ShortVideo.mp4"));
                    DownloadTask task = new DownloadTask(request);
                    task.startListener = new DownloadCallback(this);
                    task.progressListener = new VideoActionHandler(this, 21);
                    task.pauseListener = new VideoActionHandler(this, 21);
                    task.start(new DownloadCallback(this));
                }
            }
            return;
        }
        // Favourite toggle. If the lookup throws, the click is dropped so the icon never disagrees
        // with the database.
        if (actionType != 0) {
            boolean isFavourite;
            try {
                isFavourite = host.manager.isInFvrtStatus(video.getId());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            Context context = host.context;
            try {
                if (!isFavourite) {
                    // The icon only turns to the clicked state when the insert reports success.
                    if (host.manager.insertFvrtStatus(video.getId(), video.getTitle(), video.video_url, video.video_thumb,
                            video.download, video.getU_id(), video.getFirstname(), video.lastname,
                            video.getPic())) {
                        holder.binding.favoriteIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.favorite_click));
                    }
                    return;
                }
                SQLiteOpenHelper helper = host.manager;
                String[] args = new String[1];
                int id = video.getId();
                args[0] = Integer.toString(id);
                // Removes the row by id. The icon is reset even when no row matched, because the
                // lookup just said it existed.
                helper.getWritableDatabase().delete("fvrttablestatus", "id = ?", args);
                holder.binding.favoriteIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.favorite_white));
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // Share button. This path mirrors the download branch but uses the share-specific
        // callbacks, so a finished download can go straight to sharing.
        host.listener.checkStorage();

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            StringBuilder builder = new StringBuilder();
            builder.append(host.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES));
            builder.append("/Short Video/");
            String path = VideoFiles.appendFileName(video, builder, "_ShortVideo.mp4");
            host.videoFile = new File(path);
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));
            builder.append("/Short Video/");
            String path = VideoFiles.appendFileName(video, builder, "_ShortVideo.mp4");
            host.videoFile = new File(path);
        }

        // Sharing only happens once the file is on disk. Otherwise the code falls through to the
        // same download as the download button.
        if (host.videoFile.exists()) {
            holder.binding.downloadIcon.setImageDrawable(host.context.getResources().getDrawable(R.drawable.share_white));
            holder.binding.shareButton.setEnabled(true);
            if (host.isWhatsappInstalled()) {
                // A content Uri is handed to the other app instead of a file path.
                // FLAG_GRANT_READ_URI_PERMISSION below lets the receiver read it.
                Uri uri = FileProvider.getUriForFile(
                        host.context, host.context.getPackageName() + ".provider", host.videoFile);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setPackage("com.whatsapp");
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Short Video");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_TEXT, "I am using Snake Video App, 100% India's Short Video Platform. \uD83C\uDDEE\uD83C\uDDF3\uD83C\uDDEE\uD83C\uDDF3\uD83C\uDDEE\uD83C\uDDF3\nPlease Install from \n\nAndroid: https://play.google.com/store/apps/details?id=com.example.shortvideo \n\niOS: https://apps.apple.com/us/app/short-video/id1000000000");
                // NEW_TASK is required because startActivity is called on the adapter's context,
                // which may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                host.context.startActivity(intent);
            } else {
                Toast.makeText(host.context, "Whatsapp is not currently installed on your phone", Toast.LENGTH_SHORT).show();
            }
        } else {
            holder.binding.downloadIcon.setImageDrawable(host.context.getResources().getDrawable(R.drawable.download_white));
            if (host.hasStoragePermission()) {
                String storage = (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) ?
                        host.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString():
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString();

                DownloadRequest request = new DownloadRequest(video.getVid_url(),
                        ImageLoader.concat(storage, "/Short Video"),
                        VideoFiles.appendFileName(video, new StringBuilder(), "_ShortVideo.mp4"));
                DownloadTask task = new DownloadTask(request);
                task.startListener = new DownloadShareHandler(this);
                task.progressListener = new VideoActionHandler(this, 27);
                task.pauseListener = new VideoActionHandler(this, 29);
                task.start(new DownloadShareHandler(this));
            }
        }
    }

}
