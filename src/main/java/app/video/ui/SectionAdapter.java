/*
 * Shows one row per section, each with the section's name above a horizontal list of its videos
 * built by VideoListAdapter.
 */
package app.video.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.CategoryItemBinding;

import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.model.Section_Data_Model;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import java.util.ArrayList;


public final class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    public final ArrayList<Section_Data_Model> sections;

    public SectionAdapter(Context context, ArrayList<Section_Data_Model> dataList) {
        this.sections = dataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null parent ignores the root's layout_ attributes, so RecyclerView
        // gives the row default layout parameters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_layout, null);
        return new CategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder myHolder = (CategoryViewHolder) holder;
        String sectionName = sections.get(position).getCat_name();
        ArrayList<Video_Model> singleSectionItems = sections.get(position).getAllItemsInSection();

        CategoryItemBinding binding = myHolder.binding;
        binding.title.setText(sectionName);
        String sectionTag = sections.get(position).getCat_tags();

        // A new adapter and a new layout manager are made on every bind, so an inner list starts
        // again from its first item each time its row is rebound.
        VideoListAdapter itemListDataAdapter = new VideoListAdapter(context, singleSectionItems, sectionName, sectionTag);

        binding.items.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.items.setAdapter(itemListDataAdapter);
        // Turning off nested scrolling stops the inner list from passing its scrolls on to the
        // parent.
        binding.items.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        // A null section list counts as empty.
        return (sections != null) ? sections.size() : 0;
    }
}
