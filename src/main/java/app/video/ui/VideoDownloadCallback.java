package app.video.ui;

import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import download.DownloadCallback;
import download.DownloadStateListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;

import api.ApiClient;
import api.ApiRequest;

public final class VideoDownloadCallback implements DownloadCallback, DownloadStateListener {
    public final LegacyVideoActionListener clickListener;

    public VideoDownloadCallback(LegacyVideoActionListener legacyVideoActionListener) {
        this.clickListener = legacyVideoActionListener;
    }

    @Override
    public final void hideProgress() {
        LegacyVideoActionListener clickListener = this.clickListener;
        // This restores the idle row and re-enables its buttons.
        clickListener.holder.binding.progressBar.setVisibility(View.GONE);
        clickListener.holder.binding.progressText.setVisibility(View.GONE);
        clickListener.holder.binding.downloadIcon.setVisibility(View.VISIBLE);
        clickListener.holder.binding.downloadButton.setClickable(true);
        clickListener.holder.binding.shareButton.setEnabled(true);
    }

    @Override
    public final void saveAndShare() {
        try {
            // Above Q the file is copied into MediaStore; on Q and below the existing public file
            // is just scanned.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // Copy the finished file into the shared Movies collection through MediaStore.
                ContentValues contentValues = new ContentValues();
                contentValues.put("relative_path", Environment.DIRECTORY_MOVIES + "/Short Video");
                StringBuilder builder = new StringBuilder();
                builder.append(this.clickListener.video.getTitle());
                builder.append(this.clickListener.video.getId());
                builder.append("_ShortVideo");
                contentValues.put("title", builder.toString());
                contentValues.put("_display_name", this.clickListener.video.getTitle() + this.clickListener.video.getId() + "_ShortVideo");
                contentValues.put("mime_type", "video/mp4");
                // date_added is in seconds and datetaken in milliseconds, for example 1700000000
                // against 1700000000000.
                contentValues.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
                contentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
                // is_pending=1 hides the entry from other apps until the copy finishes.
                contentValues.put("is_pending", (Integer) 1);
                Uri uri = this.clickListener.host.context.getContentResolver().insert(MediaStore.Video.Media.getContentUri("external_primary"), contentValues);
                // The source path must match the download folder and file name used when the
                // download was requested. The descriptor and both streams are closed however the
                // copy ends.
                try (ParcelFileDescriptor descriptor = this.clickListener.host.context.getContentResolver().openFileDescriptor(uri, "w");
                     FileOutputStream fileOutputStream = new FileOutputStream(descriptor.getFileDescriptor())) {
                    File folder = new File(this.clickListener.host.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "Short Video");
                    File file = new File(folder, new String(this.clickListener.video.getTitle() + this.clickListener.video.getId() + "_ShortVideo.mp4"));
                    try (FileInputStream fileInputStream = new FileInputStream(file)) {
                        // Copies in 8192-byte chunks until read returns 0 or -1.
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = fileInputStream.read(buffer);
                            if (read <= 0) {
                                break;
                            } else {
                                fileOutputStream.write(buffer, 0, read);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The copy failed: the hidden entry is dropped and the row goes back to
                    // download, with nothing recorded or counted.
                    if (uri != null) {
                        this.clickListener.host.context.getContentResolver().delete(uri, null, null);
                    }
                    hideProgress();
                    return;
                }
                contentValues.clear();
                // Clearing first means the update changes only is_pending, publishing the entry.
                contentValues.put("is_pending", (Integer) 0);
                this.clickListener.host.context.getContentResolver().update(uri, contentValues, null, null);
            } else {
                // Scanning adds the already-public file to the media library with type video/mp4.
                MediaScannerConnection.scanFile(this.clickListener.host.context, new String[]{String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)) + "/Short Video/" + this.clickListener.video.getTitle() + this.clickListener.video.getId() + "_ShortVideo.mp4"}, new String[]{"video/mp4"}, null);
            }
            // This reset mirrors hideProgress and also switches the icon to share.
            LegacyVideoActionListener clickListener = this.clickListener;
            clickListener.holder.binding.downloadIcon.setImageDrawable(clickListener.host.context.getResources().getDrawable(R.drawable.share_white));
            clickListener.holder.binding.progressBar.setVisibility(View.GONE);
            clickListener.holder.binding.progressText.setVisibility(View.GONE);
            clickListener.holder.binding.downloadIcon.setVisibility(View.VISIBLE);
            clickListener.holder.binding.downloadButton.setClickable(true);
            clickListener.holder.binding.shareButton.setEnabled(true);
            Video_Model item = clickListener.video;
            // The download is recorded locally before the server count is requested.
            clickListener.host.downloadHelper.insertDownloadFunny(item.getId(), item.getTitle(), item.getVid_url(), item.getVid_thumb(), item.getDownload(), item.getU_id(), item.getFirstname(), item.lastname, item.getPic());
            ApiRequest apiRequest = ApiClient.getInstance().getService();
            HashMap<String, String> params = new HashMap<>();
            params.put("id", Integer.toString(item.getId()));
            // The endpoint address is kept Base64-encoded.
            byte[] urlBytes = Base64.decode(AppData.calldownloadcountfunny(), 11);
            apiRequest.post(new String(urlBytes), params).enqueue(new ApiCallback(this, 5));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void showProgress() {
        LegacyVideoActionListener clickListener = this.clickListener;
        clickListener.holder.binding.progressBar.setVisibility(View.VISIBLE);
        clickListener.holder.binding.progressText.setVisibility(View.VISIBLE);
        clickListener.holder.binding.downloadIcon.setVisibility(View.GONE);
        // The buttons stay disabled until the download stops or completes, so a second tap cannot
        // start another download for the same row.
        clickListener.holder.binding.downloadButton.setClickable(false);
        clickListener.holder.binding.shareButton.setEnabled(false);
    }
}
