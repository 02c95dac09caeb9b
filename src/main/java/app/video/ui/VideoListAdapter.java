package app.video.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cache.CacheStrategies;

import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import java.util.ArrayList;

import layouts.SingleItemBinding;

import recycler.AdapterBase;
import recycler.BaseViewHolder;

import video.ClickDispatcher;

/**
 * Inner horizontal adapter for one section's videos. It keeps the section title and tags given by
 * SectionAdapter.
 */
public final class VideoListAdapter extends AdapterBase {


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
    public BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_single_layout, null);
        return new SingleItemHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        SingleItemBinding binding = ((SingleItemHolder) holder).binding;

        try {
            Video_Model videoModel = videoList.get(position);

            ((LinearLayout) binding.clickView).setOnClickListener(new ClickDispatcher(this, 3));

            try {
                ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.d(context).m(videoModel.getVid_thumb())
                        .d(CacheStrategies.DEFAULT)).w((ImageView) binding.image);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null video list shows as empty.
        return (videoList != null ? videoList.size() : 0);
    }
}
