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
import download.DownloadCallback;
import download.DownloadStateListener;

/**
 * Download callbacks for HomeVideoActionListener: they toggle the progress UI and publish the
 * finished file to the media store.
 */
public final class ScopedDownloadCallback implements DownloadCallback, DownloadStateListener {
    public final HomeVideoActionListener owner;

    public ScopedDownloadCallback(HomeVideoActionListener listener) {
        this.owner = listener;
    }

    @Override
    public final void hideProgress() {
        HomeVideoActionListener listener = this.owner;
        listener.holder.binding.progressBar.setVisibility(View.GONE);
        listener.holder.binding.progressText.setVisibility(View.GONE);
        listener.holder.binding.downloadIcon.setVisibility(View.VISIBLE);
        listener.holder.binding.downloadButton.setClickable(true);
        listener.holder.binding.shareButton.setEnabled(true);
    }

    @Override
    public final void saveAndShare() {
        try {
            HomeVideoActionListener listener = this.owner;
            VideoAdapter videoAdapter = listener.adapter;
            HomeVideoHolder homeHolder = listener.holder;
            // Above API 29 the app-private file is copied into MediaStore under Movies/Short
            // Video; on older levels the file already sits in public storage and only needs a
            // media scan.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/Short Video");
                contentValues.put(MediaStore.Video.Media.TITLE, listener.model.getTitle() + listener.model.getId() + "_ShortVideo");
                contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, listener.model.getTitle() + listener.model.getId() + "_ShortVideo");
                contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                contentValues.put(MediaStore.Video.Media.DATE_ADDED, Long.valueOf(System.currentTimeMillis() / 1000));
                contentValues.put(MediaStore.Video.Media.DATE_TAKEN, Long.valueOf(System.currentTimeMillis()));
                // IS_PENDING set to 1 hides the entry from other apps until the copy finishes and
                // the flag is cleared below.
                contentValues.put(MediaStore.Video.Media.IS_PENDING, Integer.valueOf(1));

                ContentResolver resolver = videoAdapter.context.getContentResolver();

                Uri collection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);

                // Add a new record (identified by uri) without the video, but with the values just set.
                Uri uri = resolver.insert(collection, contentValues);

                File folder = null;

                try {
                    resolver = videoAdapter.context.getContentResolver();
                    // The descriptor and both streams are closed however the copy ends.
                    try (ParcelFileDescriptor parcelFileDescriptor = resolver.openFileDescriptor(uri, "w");
                         FileOutputStream outputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor())) {
                        // The source path must match the download target: app Movies dir, then
                        // "Short Video", then title, id and "_ShortVideo.mp4".
                        folder = new File(videoAdapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "Short Video");
                        File file = new File(folder, listener.model.getTitle() + listener.model.getId() + "_ShortVideo.mp4");
                        try (FileInputStream fileInputStream = new FileInputStream(file)) {
                            byte[] buffer = new byte[8192];
                            while (true) {
                                int read = fileInputStream.read(buffer);
                                // read returns -1 at end of stream; a zero read also ends the copy.
                                if (read <= 0) {
                                    break;
                                }
                                outputStream.write(buffer, 0, read);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // The copy failed: the hidden entry is dropped and the row goes back to
                    // download, with nothing recorded or counted.
                    if (uri != null) {
                        resolver.delete(uri, null, null);
                    }
                    hideProgress();
                    return;
                }

                contentValues.clear();
                contentValues.put(MediaStore.Video.Media.IS_PENDING, Integer.valueOf(0));
                // Clear the pending flag so the saved video becomes visible to other apps.
                videoAdapter.context.getContentResolver().update(uri, contentValues, null, null);


            } else {
                String directory = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));
                String path = directory + "/Short Video/" + listener.model.getTitle() + listener.model.getId() + "_ShortVideo.mp4";
                MediaScannerConnection.scanFile(videoAdapter.context, new String[]{path}, new String[]{"video/mp4"}, null);

            }

            homeHolder.binding.downloadIcon.setImageDrawable(videoAdapter.context.getResources().getDrawable(R.drawable.share_white));
            homeHolder.binding.progressBar.setVisibility(View.GONE);
            homeHolder.binding.progressText.setVisibility(View.GONE);
            homeHolder.binding.downloadIcon.setVisibility(View.VISIBLE);
            homeHolder.binding.downloadButton.setClickable(true);
            homeHolder.binding.shareButton.setEnabled(true);
            // The download is recorded locally once the file is saved.
            videoAdapter.manager.insertDownloadFunny(listener.model.getId(), listener.model.getTitle(), listener.model.getVid_url(), listener.model.getVid_thumb(), listener.model.getDownload(), listener.model.getU_id(), listener.model.getFirstname(), listener.model.lastname, listener.model.getPic());

            ApiRequest apiRequest = ApiClient.getInstance().getService();
            HashMap<String, String> map = new HashMap<>();
            map.put("id", Integer.toString(listener.model.getId()));
            // The endpoint path is stored encoded and decoded with the same URL-safe, no-wrap,
            // no-padding flags it was encoded with.
            apiRequest.post(new String(Base64.decode(AppData.calldownloadcountfunny(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)), map).enqueue(new ApiCallback(this, 3));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void showProgress() {
        HomeVideoActionListener listener = this.owner;
        listener.holder.binding.progressBar.setVisibility(View.VISIBLE);
        listener.holder.binding.progressText.setVisibility(View.VISIBLE);
        listener.holder.binding.downloadIcon.setVisibility(View.GONE);
        listener.holder.binding.downloadButton.setClickable(false);
        listener.holder.binding.shareButton.setEnabled(false);
    }
}
