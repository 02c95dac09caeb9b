/*
 * Ad rows for three list adapters, each loading an ad into a container in its own layout. The
 * adapter type passed in picks the layout binding and the loader. CategoryAdapter rows use
 * AdItemBinding with a banner. VideoAdapter rows use NativeAdBinding with a native ad.
 * PlayerAdapter rows wrap the root RelativeLayout in NativeSliderFullBinding, also with a native
 * ad. Loading starts inside the constructor, so each new holder requests one ad at once.
 */
package app.video.ui;

import android.view.View;
import android.widget.RelativeLayout;

import databinding.NativeSliderFullBinding;

import adbinding.AdItemBinding;
import app.ads.BannerAdLoader;
import app.ads.NativeAdLoader;
import androidx.recyclerview.widget.RecyclerView;
import nativead.NativeAdBinding;
import tags.HolderTag;

public final class AdSlotViewHolder extends RecyclerView.ViewHolder {

    /**
     * Declared as Object because the binding class depends on the constructor used, so callers
     * must cast it to the type that constructor built before touching its views.
     */
    public final Object binding;

    /**
     * The four CategoryAdapter constructors build the same thing; the extra type or tag argument
     * does not change the binding or the loader.
     */
    public AdSlotViewHolder(CategoryAdapter adapter, View view) {
        super(view);
        binding = AdItemBinding.bind(view);
        // Any exception from creating or starting the loader is printed and swallowed, so the
        // holder is still returned and the row still shows.
        try {
            new BannerAdLoader(adapter.context, ((AdItemBinding) binding).adContainer).load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdSlotViewHolder(CategoryAdapter adapter, View view, int type) {
        super(view);
        binding = AdItemBinding.bind(view);
        try {
            new BannerAdLoader(adapter.context, ((AdItemBinding) binding).adContainer).load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdSlotViewHolder(CategoryAdapter adapter, View view, HolderTag tag) {
        super(view);
        binding = AdItemBinding.bind(view);
        try {
            new BannerAdLoader(adapter.context, ((AdItemBinding) binding).adContainer).load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdSlotViewHolder(CategoryAdapter adapter, View view, Object tag) {
        super(view);
        binding = AdItemBinding.bind(view);
        try {
            new BannerAdLoader(adapter.context, ((AdItemBinding) binding).adContainer).load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The three VideoAdapter constructors bind the native-ad layout and differ only in the
     * trailing argument.
     */
    public AdSlotViewHolder(VideoAdapter adapter, View view, Object tag) {
        super(view);
        binding = NativeAdBinding.bind(view);
        try {
            new NativeAdLoader(adapter.context, ((NativeAdBinding) binding).adContainer).load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdSlotViewHolder(VideoAdapter adapter, View view, int type) {
        super(view);
        binding = NativeAdBinding.bind(view);
        try {
            new NativeAdLoader(adapter.context, ((NativeAdBinding) binding).adContainer).load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdSlotViewHolder(VideoAdapter adapter, View view) {
        super(view);
        binding = NativeAdBinding.bind(view);
        try {
            new NativeAdLoader(adapter.context, ((NativeAdBinding) binding).adContainer).load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdSlotViewHolder(PlayerAdapter adapter, View view) {
        super(view);
        // The cast sits outside the try, so a root view that is not a RelativeLayout throws
        // ClassCastException out of the constructor. The same layout is passed as both arguments
        // of the binding.
        RelativeLayout layout = (RelativeLayout) view;
        binding = new NativeSliderFullBinding(layout, layout);
        try {
            new NativeAdLoader(adapter.context, ((NativeSliderFullBinding) binding).adContainer).load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
