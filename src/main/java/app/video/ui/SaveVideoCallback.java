package app.video.ui;

import android.content.ContentValues;
import android.content.Context;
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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;

import api.ApiClient;
import api.ApiRequest;
import download.DownloadCallback;
import download.DownloadStateListener;

/**
 * Download callbacks for the save action. They switch the row between a progress state and an idle
 * state and publish the finished file.
 */
public final class SaveVideoCallback implements DownloadCallback, DownloadStateListener {
    public final ActionClickListener owner;

    public SaveVideoCallback(ActionClickListener actionClickListener) {
        this.owner = actionClickListener;
    }

    @Override
    public final void hideProgress() {
        FunnyVideoHolder holder = (FunnyVideoHolder) this.owner.holder;
        holder.binding.progressBar.setVisibility(View.GONE);
        holder.binding.progressText.setVisibility(View.GONE);
        holder.binding.downloadIcon.setVisibility(View.VISIBLE);
        holder.binding.downloadButton.setClickable(true);
        holder.binding.shareButton.setEnabled(true);
    }

    @Override
    public final void saveAndShare() {
        try {
            int sdk = Build.VERSION.SDK_INT;
            VideoAdapter adapter = (VideoAdapter) this.owner.host;
            Video_Model video = (Video_Model) this.owner.item;
            // Above API 29 the downloaded file is copied into MediaStore; older versions only scan the public file
            if (sdk > Build.VERSION_CODES.Q) {
                ContentValues contentValues = new ContentValues();
                // This relative path must match the "Short Video" folder used for the download.
                // The copy source below is built the same way.
                contentValues.put("relative_path", "Movies/Short Video");
                contentValues.put("title", new StringBuilder().append(video.getTitle()).append(video.getId())
                        .append("_ShortVideo").toString());
                contentValues.put("_display_name", video.getTitle() + video.getId() + "_ShortVideo");
                contentValues.put("mime_type", "video/mp4");
                // date_added is in seconds, and datetaken is in milliseconds.
                contentValues.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000L));
                contentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
                contentValues.put("is_pending", Integer.valueOf(1));
                Uri uri = adapter.context.getContentResolver()
                        .insert(MediaStore.Video.Media.getContentUri("external_primary"), contentValues);
                // The descriptor and both streams are closed however the copy ends.
                try (ParcelFileDescriptor descriptor = adapter.context.getContentResolver().openFileDescriptor(uri, "w");
                     FileOutputStream outputStream = new FileOutputStream(descriptor.getFileDescriptor())) {
                    File folder = new File(adapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "Short Video");
                    File file = new File(folder, video.getTitle() + video.getId() + "_ShortVideo.mp4");
                    try (FileInputStream inputStream = new FileInputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        // The file is copied in 8 KB chunks until read returns -1 at the end of the
                        // file.
                        while ((read = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, read);
                        }
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    // The copy failed (or the media store gave no entry): the hidden entry is
                    // dropped and the row goes back to download, with nothing recorded or counted.
                    if (uri != null) {
                        adapter.context.getContentResolver().delete(uri, null, null);
                    }
                    hideProgress();
                    return;
                }
                contentValues.clear();
                contentValues.put("is_pending", Integer.valueOf(0));
                adapter.context.getContentResolver().update(uri, contentValues, null, null);
            } else {
                Context context = adapter.context;
                String[] paths = new String[1];
                String directory = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));
                paths[0] = directory + "/Short Video/" + video.getTitle() + video.getId() + "_ShortVideo.mp4";
                // On older versions the file is already in the public Movies folder, so it only
                // needs to be scanned to appear in the gallery.
                MediaScannerConnection.scanFile(context, paths, new String[]{"video/mp4"}, null);
            }
            FunnyVideoHolder holder = (FunnyVideoHolder) this.owner.holder;
            holder.binding.downloadIcon.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.share_white));
            holder.binding.progressBar.setVisibility(View.GONE);
            holder.binding.progressText.setVisibility(View.GONE);
            holder.binding.downloadIcon.setVisibility(View.VISIBLE);
            holder.binding.downloadButton.setClickable(true);
            holder.binding.shareButton.setEnabled(true);
            // The download is recorded in the local database before the server is told.
            adapter.manager.insertDownloadFunnyNew(video.getId(), video.getTitle(), video.getVid_url(), video.getVid_thumb(),
                    video.getDownload(), video.getU_id(), video.getFirstname(), video.lastname, video.getPic());
            ApiRequest apiRequest = ApiClient.getInstance().getService();
            HashMap<String, String> params = new HashMap<>();
            params.put("id", Integer.toString(video.getId()));
            // Base64 flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING. These must match how the
            // stored value was encoded.
            byte[] bytes = Base64.decode(AppData.calldownloadcountfunnynew(), 11);
            apiRequest.post(new String(bytes), params).enqueue(new ApiCallback(this, 1));
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void showProgress() {
        FunnyVideoHolder holder = (FunnyVideoHolder) this.owner.holder;
        holder.binding.progressBar.setVisibility(View.VISIBLE);
        holder.binding.progressText.setVisibility(View.VISIBLE);
        holder.binding.downloadIcon.setVisibility(View.GONE);
        holder.binding.downloadButton.setClickable(false);
        holder.binding.shareButton.setEnabled(false);
    }
}
