package app.video.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;

import api.ApiClient;
import api.ApiRequest;
import app.snack.db.DatabaseHelper;
import download.DownloadCallback;
import download.DownloadStateListener;

/**
 * Download callbacks for LegacyVideoActionListener; after saving, they also open the WhatsApp
 * share directly.
 */
public final class LegacyDownloadCallback implements DownloadCallback, DownloadStateListener {
    public final LegacyVideoActionListener owner;
    /**
     * The file of this row's video, named by the click that started the download; the adapter's
     * videoFile moves on with every row bound after it.
     */
    public final File videoFile;

    public LegacyDownloadCallback(LegacyVideoActionListener legacyVideoActionListener) {
        owner = legacyVideoActionListener;
        videoFile = legacyVideoActionListener.host.videoFile;
    }

    @Override
    public final void hideProgress() {
        LegacyVideoActionListener videoActionListener = owner;
        videoActionListener.holder.binding.shareButton.setEnabled(true);
        videoActionListener.holder.binding.progressBar.setVisibility(View.GONE);
        videoActionListener.holder.binding.progressText.setVisibility(View.GONE);
        videoActionListener.holder.binding.downloadIcon.setVisibility(View.VISIBLE);
        videoActionListener.holder.binding.downloadButton.setClickable(true);
    }

    /**
     * The save logic matches ScopedDownloadCallback, but afterwards it shares the file, records
     * the download through the adapter's download helper and reports the count.
     */
    @Override
    public final void saveAndShare() {
        boolean whatsappInstalled;
        try {
            LegacyVideoActionListener videoActionListener = owner;
            PlayerAdapter adapter = videoActionListener.host;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/Short Video");
                contentValues.put(MediaStore.Video.Media.TITLE, videoActionListener.video.getTitle() + videoActionListener.video.getId() + "_ShortVideo");
                contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, videoActionListener.video.getTitle() + videoActionListener.video.getId() + "_ShortVideo");
                contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                contentValues.put(MediaStore.Video.Media.DATE_ADDED, Long.valueOf(System.currentTimeMillis() / 1000));
                contentValues.put(MediaStore.Video.Media.DATE_TAKEN, Long.valueOf(System.currentTimeMillis()));
                contentValues.put(MediaStore.Video.Media.IS_PENDING, 1);
                ContentResolver contentResolver = adapter.context.getContentResolver();

                Uri contentUri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
                // The inserted row starts pending; clearing IS_PENDING below is what makes it
                // visible once the copy is complete.
                Uri uri = contentResolver.insert(contentUri, contentValues);
                File file = null;
                try {
                    ContentResolver contentResolver2 = adapter.context.getContentResolver();
                    // The descriptor and both streams are closed however the copy ends.
                    try (ParcelFileDescriptor openFileDescriptor = contentResolver2.openFileDescriptor(uri, "w");
                         FileOutputStream outputStream = new FileOutputStream(openFileDescriptor.getFileDescriptor())) {
                        // The copy reads from the app-specific Movies/Short Video folder, so the
                        // downloader must have written there on these API levels.
                        file = new File(adapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "Short Video");
                        try (FileInputStream fileInputStream = new FileInputStream(new File(file, videoActionListener.video.getTitle() + videoActionListener.video.getId() + "_ShortVideo.mp4"))) {
                            byte[] buffer = new byte[8192];
                            while (true) {
                                int read = fileInputStream.read(buffer);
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
                    // download, with nothing shared, recorded or counted.
                    if (uri != null) {
                        contentResolver.delete(uri, null, null);
                    }
                    hideProgress();
                    return;
                }
                contentValues.clear();
                contentValues.put(MediaStore.Video.Media.IS_PENDING, 0);
                adapter.context.getContentResolver().update(uri, contentValues, null, null);
            } else {
                String directory = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));
                MediaScannerConnection.scanFile(adapter.context, new String[]{directory + "/Short Video/" + videoActionListener.video.getTitle() + videoActionListener.video.getId() + "_ShortVideo.mp4"}, new String[]{"video/mp4"}, null);
            }

            LegacyVideoActionListener listener = owner;
            listener.holder.binding.downloadIcon.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.share_white));
            listener.holder.binding.progressBar.setVisibility(View.GONE);
            listener.holder.binding.progressText.setVisibility(View.GONE);
            listener.holder.binding.downloadIcon.setVisibility(View.VISIBLE);
            listener.holder.binding.downloadButton.setClickable(true);
            listener.holder.binding.shareButton.setEnabled(true);
            PackageManager packageManager = adapter.context.getPackageManager();
            try {
                // getPackageInfo throws NameNotFoundException when WhatsApp is absent; that
                // exception is how installation is detected.
                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                whatsappInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                whatsappInstalled = false;
            }
            if (whatsappInstalled) {
                // Whatsapp installed
                // Shares the file of this video, as the click named it.
                Uri uri = FileProvider.getUriForFile(adapter.context, adapter.context.getPackageName() + ".provider", videoFile);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setPackage("com.whatsapp");
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Short Video");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_TEXT, "I am using Snake Video App, 100% India's Short Video Platform. \uD83C\uDDEE\uD83C\uDDF3\uD83C\uDDEE\uD83C\uDDF3\uD83C\uDDEE\uD83C\uDDF3\nPlease Install from \n\nAndroid: https://store.example/android \n\niOS: https://store.example/ios");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                adapter.context.startActivity(intent);
            } else {
                // Whatsapp not installed
                Toast.makeText(adapter.context, "Whatsapp is not currently installed on your phone", Toast.LENGTH_SHORT).show();
            }
            // The download is recorded after the share attempt, so a failed startActivity skips
            // both the record and the server report.
            DatabaseHelper dbHelper = adapter.downloadHelper;
            Video_Model videoModel = videoActionListener.video;
            dbHelper.insertDownloadFunny(
                    videoModel.getId(), videoModel.getTitle(), videoModel.getVid_url(), videoModel.getVid_thumb(),
                    videoModel.getDownload(), videoModel.getU_id(), videoModel.getFirstname(), videoModel.lastname,
                    videoModel.getPic());

            ApiRequest apiRequest = ApiClient.getInstance().getService();
            HashMap<String, String> map = new HashMap<>();
            map.put("id", Integer.toString(videoModel.getId()));
            // The call carries only the video id; the decoded endpoint path is built on each call.
            apiRequest.post(new String(Base64.decode(AppData.calldownloadcountfunny(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)), map).enqueue(new ApiCallback(this, 4));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void showProgress() {
        LegacyVideoActionListener videoActionListener = owner;
        // While a download runs, the button and layout are disabled so no second download can
        // start for this row.
        videoActionListener.holder.binding.shareButton.setEnabled(false);
        videoActionListener.holder.binding.progressBar.setVisibility(View.VISIBLE);
        videoActionListener.holder.binding.progressText.setVisibility(View.VISIBLE);
        videoActionListener.holder.binding.downloadIcon.setVisibility(View.GONE);
        videoActionListener.holder.binding.downloadButton.setClickable(false);
    }
}
