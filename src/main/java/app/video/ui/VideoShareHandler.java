package app.video.ui;

import android.content.ContentValues;
import android.content.Context;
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
 * Handles one item's share-to-WhatsApp flow: toggles the holder's loading UI, publishes the
 * downloaded file to shared Movies storage, then reports the download to the server.
 */
public final class VideoShareHandler implements DownloadCallback, DownloadStateListener {
    public final ActionClickListener presenter;
    /**
     * The file of this row's video, named by the click that started the download; the adapter's
     * videoFile moves on with every row bound after it.
     */
    public final File videoFile;

    public VideoShareHandler(ActionClickListener presenter) {
        this.presenter = presenter;
        this.videoFile = ((VideoAdapter) presenter.host).videoFile;
    }

    /**
     * Restores the share controls that showProgress disabled; the two must stay in step.
     */
    @Override
    public final void hideProgress() {
        ActionClickListener actionClickListener = this.presenter;
        ((FunnyVideoHolder) actionClickListener.holder).binding.shareButton.setEnabled(true);
        ((FunnyVideoHolder) actionClickListener.holder).binding.progressBar.setVisibility(View.GONE);
        ((FunnyVideoHolder) actionClickListener.holder).binding.progressText.setVisibility(View.GONE);
        ((FunnyVideoHolder) actionClickListener.holder).binding.downloadIcon.setVisibility(View.VISIBLE);
        ((FunnyVideoHolder) actionClickListener.holder).binding.downloadButton.setClickable(true);
    }

    @Override
    public final void saveAndShare() {
        try {
            // Above API 29 scoped storage applies, so the file is published through MediaStore
            // instead of writing to the public directory.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("relative_path", Environment.DIRECTORY_MOVIES + "/Short Video");
                // The name is title plus id plus "_ShortVideo"; it must match the file name built
                // below, or the copy reads the wrong file.
                contentValues.put("title", ((Video_Model) this.presenter.item).getTitle() + ((Video_Model) this.presenter.item).getId() + "_ShortVideo");
                contentValues.put("_display_name", ((Video_Model) this.presenter.item).getTitle() + ((Video_Model) this.presenter.item).getId() + "_ShortVideo");
                contentValues.put("mime_type", "video/mp4");
                // date_added is in seconds while datetaken is in milliseconds, as MediaStore
                // expects.
                contentValues.put("date_added", Long.valueOf((System.currentTimeMillis() / 1000)));
                contentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
                // is_pending 1 hides the entry from other apps until the copy is finished.
                contentValues.put("is_pending", (Integer) 1);
                Uri contentUri = MediaStore.Video.Media.getContentUri("external_primary");
                VideoAdapter videoAdapter = (VideoAdapter) this.presenter.host;
                Uri uri = videoAdapter.context.getContentResolver().insert(contentUri, contentValues);
                try {
                    // copy the downloaded file from app storage into the shared media entry
                    VideoAdapter videoAdapter2 = (VideoAdapter) this.presenter.host;
                    // The descriptor and both streams are closed however the copy ends.
                    try (ParcelFileDescriptor openFileDescriptor = videoAdapter2.context.getContentResolver().openFileDescriptor(uri, "w");
                         FileOutputStream fileOutputStream = new FileOutputStream(openFileDescriptor.getFileDescriptor())) {
                        VideoAdapter videoAdapter3 = (VideoAdapter) this.presenter.host;
                        File file = new File(videoAdapter3.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "Short Video");
                        File file2 = new File(file, ((Video_Model) this.presenter.item).getTitle() + ((Video_Model) this.presenter.item).getId() + "_ShortVideo.mp4");
                        try (FileInputStream fileInputStream = new FileInputStream(file2)) {
                            byte[] buffer = new byte[8192];
                            while (true) {
                                int read = fileInputStream.read(buffer);
                                // read returns -1 at end of stream; stopping at 0 as well ends the
                                // loop on a zero-length read.
                                if (read <= 0) {
                                    break;
                                }
                                fileOutputStream.write(buffer, 0, read);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The copy failed: the hidden entry is dropped and the row goes back to
                    // download, with nothing shared, recorded or counted.
                    if (uri != null) {
                        videoAdapter.context.getContentResolver().delete(uri, null, null);
                    }
                    hideProgress();
                    return;
                }
                contentValues.clear();
                // Clearing is_pending makes the finished entry visible in the gallery.
                contentValues.put("is_pending", (Integer) 0);
                VideoAdapter videoAdapter4 = (VideoAdapter) this.presenter.host;
                videoAdapter4.context.getContentResolver().update(uri, contentValues, null, null);
            } else {
                VideoAdapter videoAdapter5 = (VideoAdapter) this.presenter.host;
                Context context = videoAdapter5.context;
                // On older versions the file is assumed to sit in the public Movies directory
                // already and only needs a media scan.
                String moviesDir = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));
                MediaScannerConnection.scanFile(context, new String[]{moviesDir + "/Short Video/" + ((Video_Model) this.presenter.item).getTitle() + ((Video_Model) this.presenter.item).getId() + "_ShortVideo.mp4"}, new String[]{"video/mp4"}, null);
            }
            ((FunnyVideoHolder) this.presenter.holder).binding.downloadIcon.setImageDrawable(((VideoAdapter) this.presenter.host).context.getResources().getDrawable(R.drawable.share_white));
            ((FunnyVideoHolder) this.presenter.holder).binding.progressBar.setVisibility(View.GONE);
            ((FunnyVideoHolder) this.presenter.holder).binding.progressText.setVisibility(View.GONE);
            ((FunnyVideoHolder) this.presenter.holder).binding.downloadIcon.setVisibility(View.VISIBLE);
            ((FunnyVideoHolder) this.presenter.holder).binding.downloadButton.setClickable(true);
            ((FunnyVideoHolder) this.presenter.holder).binding.shareButton.setEnabled(true);
            // The share controls are re-enabled before this check, so they are restored whether or
            // not WhatsApp is present.
            if (((VideoAdapter) this.presenter.host).isWhatsappInstalled()) {
                // The shared URI is made from this video's file through FileProvider, not from the
                // MediaStore entry.
                Uri uriForFile = FileProvider.getUriForFile(((VideoAdapter) this.presenter.host).context, ((VideoAdapter) this.presenter.host).context.getPackageName() + ".provider", this.videoFile);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setPackage("com.whatsapp");
                intent.setType("video/*");
                intent.putExtra("android.intent.extra.SUBJECT", "Short Video");
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                intent.putExtra("android.intent.extra.TEXT", "I am using Snake Video App, 100% India's Short Video Platform. \uD83C\uDDEE\uD83C\uDDF3\uD83C\uDDEE\uD83C\uDDF3\uD83C\uDDEE\uD83C\uDDF3\nPlease Install from \n\nAndroid: https://play.google.com/store/apps/details?id=com.example.shortvideo \n\niOS: https://apps.apple.com/us/app/short-video/id000000000");
                // FLAG_ACTIVITY_NEW_TASK is needed because the adapter's context may not be an
                // Activity; the other flag grants read permission on the URI.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                ((VideoAdapter) this.presenter.host).context.startActivity(intent);
            } else {
                Toast.makeText(((VideoAdapter) this.presenter.host).context, "Whatsapp is not currently installed on your phone", Toast.LENGTH_SHORT).show();
            }
            ((VideoAdapter) this.presenter.host).manager.insertDownloadFunnyNew(((Video_Model) this.presenter.item).getId(), ((Video_Model) this.presenter.item).getTitle(), ((Video_Model) this.presenter.item).getVid_url(), ((Video_Model) this.presenter.item).getVid_thumb(), ((Video_Model) this.presenter.item).getDownload(), ((Video_Model) this.presenter.item).getU_id(), ((Video_Model) this.presenter.item).getFirstname(), ((Video_Model) this.presenter.item).lastname, ((Video_Model) this.presenter.item).getPic());
            ApiRequest apiRequest = ApiClient.getInstance().getService();
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("id", Integer.toString(((Video_Model) this.presenter.item).getId()));
            // the endpoint URL is kept Base64-encoded
            String call_add_download_count = AppData.calldownloadcountfunnynew();
            // Flag 11 is NO_PADDING | NO_WRAP | URL_SAFE, which must match how the stored string
            // was encoded.
            byte[] decode = Base64.decode(call_add_download_count, 11);
            // Kind 0 makes the callback ignore the result, so the count update is fire-and-forget.
            apiRequest.post(new String(decode), hashMap).enqueue(new ApiCallback(this, 0));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Disables every share entry point while the download runs, so repeated taps cannot start a
     * second download.
     */
    @Override
    public final void showProgress() {
        ActionClickListener actionClickListener = this.presenter;
        ((FunnyVideoHolder) actionClickListener.holder).binding.shareButton.setEnabled(false);
        ((FunnyVideoHolder) actionClickListener.holder).binding.progressBar.setVisibility(View.VISIBLE);
        ((FunnyVideoHolder) actionClickListener.holder).binding.progressText.setVisibility(View.VISIBLE);
        ((FunnyVideoHolder) actionClickListener.holder).binding.downloadIcon.setVisibility(View.GONE);
        ((FunnyVideoHolder) actionClickListener.holder).binding.downloadButton.setClickable(false);
    }
}
