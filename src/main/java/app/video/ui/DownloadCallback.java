package app.video.ui;

import android.content.ContentResolver;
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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;

import api.ApiClient;
import api.ApiRequest;
import download.DownloadStateListener;

/**
 * Completion handler for downloads started from the download button. It restores the row UI,
 * publishes the file to the gallery and records the download.
 */
public final class DownloadCallback implements download.DownloadCallback, DownloadStateListener {
    public final VideoActionListener holder;

    public DownloadCallback(VideoActionListener listener) {
        holder = listener;
    }

    @Override
    public final void showProgress() {
        holder.holder.binding.progressText.setVisibility(View.VISIBLE);
        holder.holder.binding.progressBar.setVisibility(View.VISIBLE);
        holder.holder.binding.downloadIcon.setVisibility(View.GONE);
        holder.holder.binding.downloadButton.setClickable(false);
        holder.holder.binding.shareButton.setEnabled(false);
    }

    @Override
    public final void saveAndShare() {
        try {
            // Above API 29 the file sits in app-private storage, so it is copied into MediaStore
            // to make it visible in the gallery. Older releases only need a media scan of the
            // public path.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/Short Video");

                values.put(MediaStore.Video.Media.TITLE, holder.video.getTitle() + holder.video.getId() + "_ShortVideo");
                values.put(MediaStore.Video.Media.DISPLAY_NAME, holder.video.getTitle() + holder.video.getId() + "_ShortVideo");
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());

                // IS_PENDING=1 hides the entry from other apps until the copy below finishes and
                // the flag is cleared.
                values.put(MediaStore.Video.Media.IS_PENDING, 1);

                ContentResolver resolver = holder.host.context.getContentResolver();
                Uri collection = MediaStore.Video.Media.getContentUri(
                        MediaStore.VOLUME_EXTERNAL_PRIMARY);
                Uri uriSavedVideo = resolver.insert(collection, values);

                // The descriptor and both streams are closed however the copy ends.
                try (ParcelFileDescriptor pfd = holder.host.context.getContentResolver().openFileDescriptor(uriSavedVideo, "w");
                     FileOutputStream fileOutputStream = new FileOutputStream(pfd.getFileDescriptor())) {
                    // This path must match the one built in VideoActionListener: title, then id,
                    // then the suffix. Otherwise the input stream cannot find the downloaded file.
                    File temp = new File(holder.host.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES),"Short Video");
                    File file = new File(temp,
                            holder.video.getTitle() + holder.video.getId() + "_ShortVideo.mp4");
                    try (FileInputStream fileInputStream = new FileInputStream(file)) {
                        // Copies in 8 KiB chunks. A read of 0 or -1 ends the loop.
                        final byte[] buffer = new byte[8 * 1024];
                        int read;
                        while ((read = fileInputStream.read(buffer)) > 0) {
                            fileOutputStream.write(buffer, 0, read);
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    // The copy failed: the hidden entry is dropped and the row goes back to
                    // download, with nothing recorded or counted.
                    if (uriSavedVideo != null) {
                        resolver.delete(uriSavedVideo, null, null);
                    }
                    hideProgress();
                    return;
                }

                // The pending flag is cleared once the copy is complete, which publishes the entry.
                values.clear();
                values.put(MediaStore.Video.Media.IS_PENDING, 0);
                holder.host.context.getContentResolver().update(uriSavedVideo, values, null, null);
            } else {

                MediaScannerConnection.scanFile(holder.host.context, new String[]{
                        String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)) + "/Short Video/" + holder.video.getTitle() + holder.video.getId() + "_ShortVideo.mp4"
                }, new String[]{
                        "video/mp4"
                }, null);

            }
            // Restores the idle row state and shows the share icon, since the file now exists.
            holder.holder.binding.downloadIcon.setImageDrawable(holder.host.context.getResources().getDrawable(R.drawable.share_white));
            holder.holder.binding.progressText.setVisibility(View.GONE);
            holder.holder.binding.progressBar.setVisibility(View.GONE);
            holder.holder.binding.downloadIcon.setVisibility(View.VISIBLE);
            holder.holder.binding.downloadButton.setClickable(true);
            holder.holder.binding.shareButton.setEnabled(true);
            holder.host.manager.insertDownloadStatus(holder.video.getId(), holder.video.getTitle(),
                    holder.video.getVid_url(), holder.video.getVid_thumb(), holder.video.getDownload(),
                    holder.video.getU_id(), holder.video.getFirstname(), holder.video.lastname,
                    holder.video.getPic());
            ApiRequest apiService = ApiClient.getInstance().getService();
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("id", Integer.toString(holder.video.getId()));
            // The flags value 11 combines Base64 NO_PADDING, NO_WRAP and URL_SAFE, so the stored
            // string must use that encoding.
            apiService.post(new String(Base64.decode(AppData.calldownloadcountstatus(), 11)), hashMap)
                    .enqueue(new ApiCallback(this, 7));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Called when the download is reset: it returns the row to idle without marking anything
     * downloaded.
     */
    @Override
    public void hideProgress() {
        holder.holder.binding.progressText.setVisibility(View.GONE);
        holder.holder.binding.progressBar.setVisibility(View.GONE);
        holder.holder.binding.downloadIcon.setVisibility(View.VISIBLE);
        holder.holder.binding.downloadButton.setClickable(true);
        holder.holder.binding.shareButton.setEnabled(true);
    }
}
