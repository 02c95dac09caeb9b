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

import download.DownloadCallback;
import download.DownloadStateListener;

import api.ApiClient;
import api.ApiRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;

/**
 * Updates one row's action button through a download, then copies the file into shared storage and
 * shares it.
 */
public final class DownloadShareHandler implements DownloadCallback, DownloadStateListener {

    public final VideoActionListener owner;
    /**
     * The file of this row's video, named by the click that started the download; the adapter's
     * videoFile moves on with every row bound after it.
     */
    public final File videoFile;

    public DownloadShareHandler(VideoActionListener videoActionListener) {
        this.owner = videoActionListener;
        this.videoFile = videoActionListener.host.videoFile;
    }

    @Override
    public void hideProgress() {
        VideoActionListener videoActionListener = this.owner;
        // Reverses showProgress: the button and layout become usable again and the spinner is
        // replaced by the icon.
        videoActionListener.holder.binding.shareButton.setEnabled(true);
        videoActionListener.holder.binding.progressBar.setVisibility(View.GONE);
        videoActionListener.holder.binding.progressText.setVisibility(View.GONE);
        videoActionListener.holder.binding.downloadIcon.setVisibility(View.VISIBLE);
        videoActionListener.holder.binding.downloadButton.setClickable(true);
    }

    @Override
    public void saveAndShare() {
        int sdk;
        try {
            sdk = Build.VERSION.SDK_INT;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        VideoActionListener owner = this.owner;
        // Newer Android versions get the file copied into MediaStore, older ones only rescan the public path
        try {
            // Above API 29 the file is written through MediaStore with is_pending; older versions
            // only scan the public Movies path.
            if (sdk > Build.VERSION_CODES.Q) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("relative_path", "Movies/Short Video");
                VideoAdapter adapter = owner.host;
                Video_Model item = owner.video;
                contentValues.put("title", item.getTitle() + "" + item.getId() + "_ShortVideo");
                contentValues.put("_display_name", item.getTitle() + "" + item.getId() + "_ShortVideo");
                contentValues.put("mime_type", "video/mp4");
                contentValues.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
                contentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
                // Marked pending while copying so other apps cannot read a half-written file; it
                // is cleared after the copy.
                contentValues.put("is_pending", 1);
                // uri can return null, and the null Uri then fails in openFileDescriptor; that
                // failure is caught like a failed copy.
                Uri uri = adapter.context.getContentResolver().insert(MediaStore.Video.Media.getContentUri("external_primary"), contentValues);
                // The descriptor and both streams are closed however the copy ends.
                try (ParcelFileDescriptor openFileDescriptor = adapter.context.getContentResolver().openFileDescriptor(uri, "w");
                     FileOutputStream fileOutputStream = new FileOutputStream(openFileDescriptor.getFileDescriptor())) {
                    // The source name must match the download target: title followed by id
                    // followed by "_ShortVideo.mp4" in the app's own Movies/Short Video folder.
                    File file = new File(new File(adapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "Short Video"), item.getTitle() + "" + item.getId() + "_ShortVideo.mp4");
                    try (FileInputStream fileInputStream = new FileInputStream(file)) {
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = fileInputStream.read(buffer);
                            // read returns -1 at end of stream; 0 also stops the loop.
                            if (read <= 0) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                    // The copy failed: the hidden entry is dropped and the row goes back to
                    // download, with nothing shared, recorded or counted.
                    if (uri != null) {
                        adapter.context.getContentResolver().delete(uri, null, null);
                    }
                    hideProgress();
                    return;
                }
                // is_pending is reset to 0 once the copy is complete, which publishes the entry.
                contentValues.clear();
                contentValues.put("is_pending", 0);
                adapter.context.getContentResolver().update(uri, contentValues, null, null);
            } else {
                VideoAdapter adapter = owner.host;
                Video_Model itemVideo = owner.video;
                Context context = adapter.context;
                String moviesPath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));
                MediaScannerConnection.scanFile(context, new String[]{moviesPath + "/Short Video/" + itemVideo.getTitle() + "" + itemVideo.getId() + "_ShortVideo.mp4"}, new String[]{"video/mp4"}, null);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            // If the storage step throws, there is no share, no record and no count update, and
            // the button stays in its current state.
            return;
        }
        try {
            VideoItemViewHolder videoItemViewHolder = owner.holder;
            VideoAdapter adapter = owner.host;
            Video_Model video = owner.video;
            videoItemViewHolder.binding.downloadIcon.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.share_white));
            videoItemViewHolder.binding.progressBar.setVisibility(View.GONE);
            videoItemViewHolder.binding.progressText.setVisibility(View.GONE);
            videoItemViewHolder.binding.downloadIcon.setVisibility(View.VISIBLE);
            videoItemViewHolder.binding.downloadButton.setClickable(true);
            videoItemViewHolder.binding.shareButton.setEnabled(true);
            // Only the WhatsApp package is targeted; without it a toast is shown and no share
            // happens.
            if (adapter.isWhatsappInstalled()) {
                // Shares the file of this video, as the click named it.
                Uri uri = FileProvider.getUriForFile(adapter.context, adapter.context.getPackageName() + ".provider", this.videoFile);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setPackage("com.whatsapp");
                intent.setType("video/*");
                intent.putExtra("android.intent.extra.SUBJECT", "Short Video");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.putExtra("android.intent.extra.TEXT", "I am using Snake Video App, 100% India's Short Video Platform. 🇮🇳🇮🇳🇮🇳\nPlease Install from \n\nAndroid: https://play.google.com/store/apps/details?id=com.example.shortvideo \n\niOS: https://apps.apple.com/us/app/example-video/id0000000000");
                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-Activity
                // context; FLAG_GRANT_READ_URI_PERMISSION lets the receiver read the provider Uri.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.STREAM", uri);
                adapter.context.startActivity(intent);
            } else {
                Toast.makeText(adapter.context, "Whatsapp is not currently installed on your phone", Toast.LENGTH_SHORT).show();
            }

            // Runs whether or not the share went out, as long as nothing before it threw.
            adapter.manager.insertDownloadStatus(video.getId(), video.getTitle(), video.getVid_url(), video.getVid_thumb(), video.getDownload(), video.getU_id(), video.getFirstname(), video.lastname, video.getPic());
            ApiRequest apiRequest = ApiClient.getInstance().getService();
            HashMap<String, String> params = new HashMap<>();
            params.put("id", Integer.toString(video.getId()));
            // The endpoint string is stored Base64-encoded and decoded at call time with flags 11.
            apiRequest.post(new String(Base64.decode(AppData.calldownloadcountstatus(), 11)), params).enqueue(new ApiCallback(this, 6));
        } catch (Exception e5) {
            e5.printStackTrace();
        }
    }

    @Override
    public void showProgress() {
        // Disables every way to start a second download on this row while one is running.
        VideoActionListener owner = this.owner;
        owner.holder.binding.shareButton.setEnabled(false);
        owner.holder.binding.progressBar.setVisibility(View.VISIBLE);
        owner.holder.binding.progressText.setVisibility(View.VISIBLE);
        owner.holder.binding.downloadIcon.setVisibility(View.GONE);
        owner.holder.binding.downloadButton.setClickable(false);
    }
}
