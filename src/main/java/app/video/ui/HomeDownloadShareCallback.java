package app.video.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import api.ApiClient;
import api.ApiRequest;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import download.DownloadCallback;
import download.DownloadStateListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Updates a HomeVideoHolder row through download states and shares the saved file when the
 * download completes.
 */
public final class HomeDownloadShareCallback implements DownloadCallback, DownloadStateListener {
    public final HomeVideoActionListener holder;
    /**
     * The file of this row's video, named by the click that started the download; the adapter's
     * videoFile moves on with every row bound after it.
     */
    public final File videoFile;

    public HomeDownloadShareCallback(HomeVideoActionListener viewHolder) {
        this.holder = viewHolder;
        this.videoFile = viewHolder.adapter.videoFile;
    }

    @Override
    public final void hideProgress() {
        // Restores the idle state that showProgress replaced.
        final HomeVideoHolder viewHolder = this.holder.holder;
        viewHolder.binding.shareButton.setEnabled(true);
        viewHolder.binding.progressBar.setVisibility(View.GONE);
        viewHolder.binding.progressText.setVisibility(View.GONE);
        viewHolder.binding.downloadIcon.setVisibility(View.VISIBLE);
        viewHolder.binding.downloadButton.setClickable(true);
    }

    @Override
    public final void saveAndShare() {
        final VideoAdapter adapter;
        final Video_Model video;
        Uri uri;
        try {
            adapter = this.holder.adapter;
            video = this.holder.model;
            try {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    // publish the downloaded file through MediaStore
                    ContentValues rv = new ContentValues();
                    // The relative path must match the Short Video folder that the adapter checks,
                    // or the row will not show as downloaded later.
                    rv.put("relative_path", "Movies/Short Video");
                    rv.put("title", video.getTitle() + video.getId() + "_ShortVideo");
                    rv.put("_display_name", video.getTitle() + video.getId() + "_ShortVideo");
                    rv.put("mime_type", "video/mp4");
                    rv.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
                    rv.put("datetaken", Long.valueOf(System.currentTimeMillis()));
                    // is_pending hides the entry from other apps until the copy finishes and is
                    // reset to 0 below.
                    rv.put("is_pending", (Integer) 1);
                    // insert can return null, and openFileDescriptor on a null uri would then
                    // throw into the catch block below.
                    uri = adapter.context.getContentResolver().insert(MediaStore.Video.Media.getContentUri("external_primary"), rv);

                    try {
                        final File folder = new File(adapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "Short Video");
                        File file = new File(folder, video.getTitle() + video.getId() + "_ShortVideo.mp4");
                        // Refuses to copy a file whose name resolves outside the app's Short Video
                        // folder.
                        if (!file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                            throw new IOException("Video file is outside " + folder);
                        }
                        // The descriptor and both streams are closed however the copy ends.
                        try (ParcelFileDescriptor parcelFileDescriptor = adapter.context.getContentResolver().openFileDescriptor(uri, "w");
                             FileOutputStream fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
                             FileInputStream fileInputStream = new FileInputStream(file)) {
                            byte[] buffer = new byte[8192];
                            while (true) {
                                int read = fileInputStream.read(buffer);
                                if (read <= 0) {
                                    break;
                                }
                                fileOutputStream.write(buffer, 0, read);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The copy failed: the hidden entry is dropped and the row goes back to
                        // download, with nothing shared, recorded or counted.
                        if (uri != null) {
                            adapter.context.getContentResolver().delete(uri, null, null);
                        }
                        hideProgress();
                        return;
                    }
                    // is_pending is cleared once the copy is complete, which publishes the entry.
                    rv.clear();
                    rv.put("is_pending", (Integer) 0);
                    adapter.context.getContentResolver().update(uri, rv, null, null);
                } else {
                    // Below API 30 the file is already in the public folder, so it only needs to
                    // be registered with the media scanner.
                    MediaScannerConnection.scanFile(adapter.context, new String[]{Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/Short Video/" + video.getTitle() + video.getId() + "_ShortVideo.mp4"}, new String[]{"video/mp4"}, null);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            }
        } catch (Exception e3) {
            e3.printStackTrace();
            return;
        }
        final HomeVideoHolder viewHolder = this.holder.holder;
        final VideoAdapter finalAdapter = adapter;
        final Video_Model finalVideo = video;
        try {
            viewHolder.binding.downloadIcon.setImageDrawable(finalAdapter.context.getResources().getDrawable(R.drawable.share_white));
            viewHolder.binding.progressBar.setVisibility(View.GONE);
            viewHolder.binding.progressText.setVisibility(View.GONE);
            viewHolder.binding.downloadIcon.setVisibility(View.VISIBLE);
            viewHolder.binding.downloadButton.setClickable(true);
            viewHolder.binding.shareButton.setEnabled(true);
            if (finalAdapter.isWhatsappInstalled()) {
                // Shares the file of this video, as the click named it.
                Uri fromFile = FileProvider.getUriForFile(finalAdapter.context, finalAdapter.context.getPackageName() + ".provider", this.videoFile);
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setPackage("com.whatsapp");
                shareIntent.setType("video/*");
                String shareBody = "I am using Snake Video App, 100% India's Short Video Platform. 🇮🇳🇮🇳🇮🇳\nPlease Install from \n\nAndroid: https://play.google.com/store/apps/details?id=com.example.shortclips \n\niOS: https://apps.apple.com/us/app/short-clips/id0000000000";
                shareIntent.putExtra("android.intent.extra.SUBJECT", "Short Video");
                shareIntent.putExtra("android.intent.extra.STREAM", fromFile);
                shareIntent.putExtra("android.intent.extra.TEXT", shareBody);
                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
                // non-Activity context. The other flag grants read permission on the stream URI.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra("android.intent.extra.STREAM", fromFile);
                finalAdapter.context.startActivity(shareIntent);
            } else {
                Toast.makeText(finalAdapter.context, "Whatsapp is not currently installed on your phone", Toast.LENGTH_SHORT).show();
            }
            // The download is recorded whether or not WhatsApp was installed.
            finalAdapter.manager.insertDownloadFunny(finalVideo.getId(), finalVideo.getTitle(), finalVideo.getVid_url(), finalVideo.getVid_thumb(), finalVideo.getDownload(), finalVideo.getU_id(), finalVideo.getFirstname(), finalVideo.lastname, finalVideo.getPic());
            // report the download to the server
            ApiRequest apiRequest = ApiClient.getInstance().getService();
            HashMap<String, String> map = new HashMap<>();
            map.put("id", Integer.toString(finalVideo.getId()));
            // Flag 11 is URL_SAFE | NO_PADDING | NO_WRAP.
            byte[] urlBytes = Base64.decode(AppData.calldownloadcountfunny(), 11);
            apiRequest.post(new String(urlBytes), map).enqueue(new ApiCallback(this, 2));
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    @Override
    public final void showProgress() {
        final HomeVideoHolder viewHolder = this.holder.holder;
        viewHolder.binding.shareButton.setEnabled(false);
        viewHolder.binding.progressBar.setVisibility(View.VISIBLE);
        viewHolder.binding.progressText.setVisibility(View.VISIBLE);
        viewHolder.binding.downloadIcon.setVisibility(View.GONE);
        viewHolder.binding.downloadButton.setClickable(false);
    }
}
