/*
 * Lists one section's videos as thumbnail cards for SectionAdapter, keeping the section's title
 * and tags next to its list.
 */
package app.video.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import java.util.ArrayList;

import layouts.SingleItemBinding;


import video.ClickDispatcher;

public final class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public final ArrayList<Video_Model> videoList;
    public final Context context;

    public final String sectionTitle,
    sectionTags;

    public VideoListAdapter(Context context, ArrayList<Video_Model> videoList, String sectionTitle, String sectionTags) {
        this.videoList = videoList;
        this.context = context;
        this.sectionTitle = sectionTitle;
        this.sectionTags = sectionTags;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // As in SectionAdapter, a null parent means the root's layout_ attributes are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_single_layout, null);
        return new SingleItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SingleItemBinding binding = ((SingleItemHolder) holder).binding;

        try {
            // An out-of-range position is caught by the outer handler and leaves the card unbound;
            // a failed thumbnail load only leaves the image empty.
            Video_Model videoModel = videoList.get(position);

            // The listener is given only this adapter and code 3, with no position or model, so
            // every card gets an equal listener.
            binding.clickView.setOnClickListener(new ClickDispatcher(this, 3));

            try {
                Glide.with(context).load(videoModel.getVid_thumb())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.image);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return (videoList != null ? videoList.size() : 0);
    }
}
