package app.video.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DelegateHolder;
import app.support.CompositeHandler;
import app.video.AdapterToggleAction;
import app.video.VideoActionHandler;
import download.DownloadRequest;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.home.First_Activity;
import com.melvalia.video.tiki.moj.snack.model.Cat_Model;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;
import com.melvalia.video.tiki.moj.snack.VideoFiles;
import download.DownloadTask;
import util.ImageLoader;

import java.io.File;

/**
 * Click handler shared by video rows and category chips. The value of action picks the branch in
 * onClick, and host, item and holder are cast to the types that branch expects.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.Adapter host;
    public final Object item;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    /**
     * The action must be 0, 1 or 2 here. Any other value falls into the category branch, which
     * would fail when it casts a video item to Cat_Model.
     */
    public ActionClickListener(VideoAdapter videoAdapter, Video_Model video, int position, FunnyVideoHolder funnyHolder, int action) {
        this.action = action;
        this.host = videoAdapter;
        this.item = video;
        this.position = position;
        this.holder = funnyHolder;
    }

    /**
     * Category chips always use action 3, so onClick takes its default branch.
     */
    public ActionClickListener(CategoryAdapter categoryAdapter, Cat_Model cat_Model, LanguageViewHolder categoryHolder, int position) {
        this.action = 3;
        this.host = categoryAdapter;
        this.item = cat_Model;
        this.holder = categoryHolder;
        this.position = position;
    }

    // 0: share the downloaded video or download it, 1: download, 2: toggle favorite, other: toggle category
    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        Object object = this.item;
        RecyclerView.Adapter adapterBase = this.host;
        switch (this.action) {
            case 0: {
                VideoAdapter videoAdapter = (VideoAdapter) adapterBase;
                VideoActionHandler listener = videoAdapter.listener;
                Video_Model video = (Video_Model) object;
                // The storage check runs before the file lookup below, so it happens whether or
                // not the video is already saved.
                listener.checkStorage();
                int sdk = Build.VERSION.SDK_INT;
                Context context = videoAdapter.context;
                // Above API 29 the file lives in the app-specific Movies folder. Older versions
                // use the public Movies folder. The download branch below must build the same
                // path, or a saved video is never found again.
                if (sdk > Build.VERSION_CODES.Q) {
                    StringBuilder builder = new StringBuilder()
                            .append(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)).append("/Short Video/");
                    // The file name is built by VideoFiles.appendFileName from the video, appended to the folder
                    // prefix, with the "_ShortVideo.mp4" suffix.
                    String path = VideoFiles.appendFileName(video, builder, "_ShortVideo.mp4");
                    videoAdapter.videoFile = new File(path);
                } else {
                    StringBuilder builder = new StringBuilder()
                            .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES))
                            .append("/Short Video/");
                    String path = VideoFiles.appendFileName(video, builder, "_ShortVideo.mp4");
                    videoAdapter.videoFile = new File(path);
                }
                // If the file already exists, this click shares it instead of downloading it
                // again.
                if (videoAdapter.videoFile.exists()) {
                    FunnyVideoHolder videoHolder = (FunnyVideoHolder) viewHolder;
                    videoHolder.binding.downloadIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.share_white));
                    videoHolder.binding.shareButton.setEnabled(true);
                    if (videoAdapter.isWhatsappInstalled()) {
                        // The file is handed out through a FileProvider content URI rather than a
                        // file path, because the receiving app needs a URI it can be granted
                        // access to.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", videoAdapter.videoFile);
                        Intent intent = new Intent("android.intent.action.SEND");
                        // The intent is limited to the package checked by isWhatsappInstalled, so
                        // no chooser appears.
                        intent.setPackage("com.whatsapp");
                        intent.setType("video/*");
                        intent.putExtra("android.intent.extra.SUBJECT", "Short Video");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        intent.putExtra("android.intent.extra.TEXT", "I am using Snake Video App, 100% India's Short Video Platform. \ud83c\uddee\ud83c\uddf3\ud83c\uddee\ud83c\uddf3\ud83c\uddee\ud83c\uddf3\nPlease Install from \n\nAndroid: https://play.google.com/store/apps/details?id=com.example.app \n\niOS: https://apps.apple.com/us/app/example-app/id1000000000");
                        // FLAG_ACTIVITY_NEW_TASK is set because the adapter's context may not be
                        // an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the provider
                        // URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "Whatsapp is not currently installed on your phone", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ((FunnyVideoHolder) viewHolder).binding.downloadIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.download_white));
                    // Without the permission, nothing is downloaded and only the icon is reset.
                    if (videoAdapter.hasStoragePermission()) {
                        String directory = sdk > Build.VERSION_CODES.Q ? context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString()
                                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString();
                        String vid_url = video.getVid_url();
                        // The folder is given here without a trailing slash, and the file name is
                        // passed separately. Together they must resolve to the same path as the
                        // one checked above.
                        String folder = ImageLoader.concat(directory, "/Short Video");
                        String fileName = VideoFiles.appendFileName(video, new StringBuilder(), "_ShortVideo.mp4");
                        DownloadRequest downloadRequest = new DownloadRequest(vid_url, folder, fileName);
                        DownloadTask task = new DownloadTask(downloadRequest);
                        // The start and completion callbacks handle the share case. Both listeners
                        // wrap this click handler, so they can reach its holder and item.
                        task.startListener = new VideoShareHandler(this);
                        task.pauseListener = new CompositeHandler(this, 24);
                        task.progressListener = new CompositeHandler(this, 23);
                        task.start(new VideoShareHandler(this));
                    }
                }
                return;
            }
            case 1: {
                VideoAdapter videoAdapter = (VideoAdapter) adapterBase;
                VideoActionHandler listener = videoAdapter.listener;
                Video_Model video = (Video_Model) object;
                // Unlike case 0, this branch only updates the icon when the file exists and never
                // shares it.
                listener.shareVideo(video);
                int sdk = Build.VERSION.SDK_INT;
                Context context = videoAdapter.context;
                if (sdk > Build.VERSION_CODES.Q) {
                    StringBuilder builder = new StringBuilder()
                            .append(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)).append("/Short Video/");
                    String path = VideoFiles.appendFileName(video, builder, "_ShortVideo.mp4");
                    videoAdapter.videoFile = new File(path);
                } else {
                    StringBuilder builder = new StringBuilder()
                            .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES))
                            .append("/Short Video/");
                    String path = VideoFiles.appendFileName(video, builder, "_ShortVideo.mp4");
                    videoAdapter.videoFile = new File(path);
                }
                if (videoAdapter.videoFile.exists()) {
                    ((FunnyVideoHolder) viewHolder).binding.downloadIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.share_white));
                } else {
                    ((FunnyVideoHolder) viewHolder).binding.downloadIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.download_white));
                    if (videoAdapter.hasStoragePermission()) {
                        String directory = sdk > Build.VERSION_CODES.Q ? context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString()
                                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString();
                        String vid_url = video.getVid_url();
                        String folder = ImageLoader.concat(directory, "/Short Video");
                        String fileName = VideoFiles.appendFileName(video, new StringBuilder(), "_ShortVideo.mp4");
                        DownloadRequest downloadRequest = new DownloadRequest(vid_url, folder, fileName);
                        DownloadTask task = new DownloadTask(downloadRequest);
                        // SaveVideoCallback registers the finished file with the media store and
                        // records the download once it completes.
                        task.startListener = new SaveVideoCallback(this);
                        task.pauseListener = new VideoActionHandler(this, 16);
                        task.progressListener = new AdapterToggleAction(this, 17);
                        task.start(new SaveVideoCallback(this));
                    }
                }
                return;
            }
            case 2: {
                VideoAdapter videoAdapter = (VideoAdapter) adapterBase;
                Video_Model video = (Video_Model) object;
                try {
                    // Favorites are toggled by video id. The icon changes to the filled state only
                    // when addFavorite reports success.
                    if (!videoAdapter.manager.isInFvrtFunnyNew(video.getId())) {
                        if (videoAdapter.manager.insertFvrtFunnyNew(video.getId(), video.getTitle(), video.video_url,
                                video.video_thumb, video.download, video.getU_id(), video.getFirstname(),
                                video.lastname, video.getPic())) {
                            ((FunnyVideoHolder) viewHolder).binding.favoriteIcon
                                    .setImageDrawable(videoAdapter.context.getResources().getDrawable(R.drawable.favorite_click));
                        }
                    } else {
                        videoAdapter.manager.removeFvrtFunnyNew(video.getId());
                        ((FunnyVideoHolder) viewHolder).binding.favoriteIcon
                                .setImageDrawable(videoAdapter.context.getResources().getDrawable(R.drawable.favorite_white));
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            default: {
                Cat_Model cat_Model = (Cat_Model) object;
                // The selection flag is flipped on the model itself, and the background colour
                // follows the new state.
                cat_Model.setSelected(!cat_Model.isSelected());
                View layout = ((LanguageViewHolder) viewHolder).binding.container;
                CategoryAdapter categoryAdapter = (CategoryAdapter) adapterBase;
                Resources resources;
                int color;
                if (cat_Model.isSelected()) {
                    resources = categoryAdapter.context.getResources();
                    color = R.color.themcolor;
                } else {
                    resources = categoryAdapter.context.getResources();
                    color = R.color.grey_200;
                }
                layout.setBackgroundColor(resources.getColor(color));
                DelegateHolder delegate = (DelegateHolder) categoryAdapter.listener;
                String faketext = cat_Model.getFaketext();
                String text = cat_Model.getText();
                boolean selected = cat_Model.isSelected();
                // The position is the index into selectedTags. It must stay in step with the
                // adapter's list, or the wrong tag is replaced, or set throws when the index is
                // out of range.
                int index = this.position;
                // Both branches store a fresh copy carrying the current selection flag.
                if (selected) {
                    ((First_Activity) delegate.target).selectedTags.set(index, new Cat_Model(text, faketext, selected));
                } else {
                    ((First_Activity) delegate.target).selectedTags.set(index, new Cat_Model(text, faketext, selected));
                }
                return;
            }
        }
    }
}
