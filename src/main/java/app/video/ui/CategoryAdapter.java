/*
 * Feeds a RecyclerView in one of several modes fixed by the constructor's viewType: 0 lists
 * Cat_Model categories, 1 lists Live_Model rooms, 2 lists video thumbnails, and 3 and any higher
 * value list videos with two action buttons in a download or favourite layout. getItemViewType
 * reads each item's own getViewtype to tell content rows (type 0) from ad slots (1 or 2), and uses
 * 3 for items it cannot read. onCreateViewHolder inflates a content layout only for type 0 and a
 * blank ad layout otherwise, and onBindViewHolder fills only type 0 rows. Click listeners receive
 * this adapter with the row's model and position, and read the listener field back, so its runtime
 * type must match what they cast it to.
 */
package app.video.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import databinding.WatchnowLayoutBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdCallback;
import binding.FavouriteItemBinding;
import binding.GridItemBinding;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.model.Cat_Model;
import com.melvalia.video.tiki.moj.snack.model.Live_Model;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import layouts.LanguageBinding;
import layouts.ThumbItemBinding;
import util.LayoutHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;


public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every override switches on this mode, so one adapter instance never mixes row kinds from
     * different modes.
     */
    public final int viewType;
    public final Context context;
    /**
     * The element class depends on the mode: Cat_Model for 0, Live_Model for 1, Video_Model for
     * the rest. Items are read by position and never changed here.
     */
    public final List items;
    /**
     * Held as Object and cast by the click listeners. ClickHandler type 0, used by mode 1, expects
     * a DelegateHolder whose target is a Live_Activity. Type 1, used by mode 2, expects an
     * AdapterToggleAction whose target is a Cat_Select.
     */
    public final Object listener;

    public CategoryAdapter(Context context, ArrayList items, AdCallback listener, int viewType) {
        this.viewType = viewType;
        this.context = context;
        // The caller's list object itself is kept, not a copy, so later changes to it are what the
        // adapter reads.
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Only mode 0 treats a null list as empty; every other mode needs a non-null list here.
        switch (this.viewType) {
            case 0:
                List list = this.items;
                return list == null ? 0 : list.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Content rows map to 0 and ad slots to 1 or 2. A result of 3 marks a position whose item
        // could not be read, for example an index past the end or an element of another class,
        // because the caught exception leaves the model null.
        int type = 3;
        switch (this.viewType) {
            // For live rooms, an item viewtype of 1 or 2 passes through unchanged, and any other
            // value becomes a content row.
            case 1:
                Live_Model video_model = null;
                try {
                    video_model = (Live_Model) this.items.get(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (video_model == null) {
                    return 3;
                }
                if (video_model.getViewtype() == 1) {
                    return 1;
                }
                if (video_model.getViewtype() == 2) {
                    return 2;
                }
                return 0;
            case 2:
                Video_Model video_model2 = null;
                try {
                    video_model2 = (Video_Model) this.items.get(position);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                if (video_model2 == null) {
                    return 3;
                }
                if (video_model2.getViewtype() == 1) {
                    return 1;
                }
                if (video_model2.getViewtype() == 2) {
                    return 2;
                }
                return 0;
            // Modes 3 and 4 keep only viewtype 1 as an ad slot, so an item with viewtype 2 becomes
            // a content row here, unlike in modes 1 and 2.
            case 3:
                Video_Model video_model3 = null;
                try {
                    video_model3 = (Video_Model) this.items.get(position);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                if (video_model3 == null) {
                    return 3;
                }
                if (video_model3.getViewtype() == 1) {
                    type = 1;
                } else {
                    type = 0;
                }
                return type;
            case 4:
                Video_Model videoModel = null;
                try {
                    videoModel = (Video_Model) this.items.get(position);
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                if (videoModel == null) {
                    return 3;
                }
                if (videoModel.getViewtype() == 1) {
                    type = 1;
                } else {
                    type = 0;
                }
                return type;
            // Mode 0 and modes above 4 never look at the items, so every position is type 0; modes
            // above 4 therefore bind every position as a favourite row.
            default:
                return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        // One disk cache setting is shared by every Glide thumbnail load below.
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
        switch (this.viewType) {
            case 0:
                // Mode 0 binds every position with no type check, because onCreateViewHolder
                // always makes a LanguageViewHolder in this mode.
                LanguageViewHolder categoryHolder = (LanguageViewHolder) baseViewHolder;
                Cat_Model cat_Model = null;
                try {
                    cat_Model = (Cat_Model) this.items.get(position);
                    View view = categoryHolder.rootView;
                    final LanguageBinding binding = categoryHolder.binding;
                    try {
                        // The listener is attached before the label and colour are set, so a
                        // failure in those later steps still leaves the row clickable.
                        view.setOnClickListener(new ActionClickListener(this, cat_Model, categoryHolder, position));
                        binding.label.setText(cat_Model.getText());
                        Context context2 = this.context;
                        // The background is set on every bind, either the theme colour when
                        // selected or grey_200 otherwise, so a recycled view never keeps another
                        // category's highlight.
                        if (cat_Model.isSelected()) {
                            binding.container.setBackgroundColor(context2.getResources().getColor(R.color.themcolor));
                        } else {
                            binding.container.setBackgroundColor(context2.getResources().getColor(R.color.grey_200));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            case 1:
                // Only content rows are filled; ad slot holders made for types 1 to 3 stay as
                // inflated.
                if (getItemViewType(position) == 0) {
                    try {
                        RoomViewHolder liveHolder = (RoomViewHolder) baseViewHolder;
                        Live_Model video_model = null;
                        try {
                            video_model = (Live_Model) this.items.get(position);
                            final WatchnowLayoutBinding binding = liveHolder.binding;

                            try {
                                // Room numbers count from one, so position 0 shows Room No. 1.
                                binding.room.setText("Room No. " + (position + 1));
                                // Random viewer count shown for the room
                                int nextInt = new Random().nextInt(10501) + 500;
                                // nextInt(10501) yields 0 to 10500, so the shown count runs from
                                // 500 to 11000 and changes each time the row is bound again, for
                                // example after scrolling back to it.
                                binding.online.setText(nextInt + " Online");
                                // ClickHandler type 0 routes this tap to the Live_Activity behind
                                // the DelegateHolder listener.
                                binding.card.setOnClickListener(new ClickHandler(this, video_model, position, 0));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                return;
            case 2:
                if (getItemViewType(position) == 0) {
                    try {
                        VideoThumbViewHolder videoHolder = (VideoThumbViewHolder) baseViewHolder;
                        Video_Model video_model2 = null;
                        try {
                            video_model2 = (Video_Model) this.items.get(position);
                            final ThumbItemBinding binding = videoHolder.binding;

                            try {
                                binding.thumbnail.setVisibility(View.VISIBLE);
                                try {
                                    // A failure while setting up the image request is caught on
                                    // its own, so the click listener below is still attached.
                                    Glide.with(this.context)
                                            .load(video_model2.getVid_thumb()).diskCacheStrategy(cacheStrategy).into(binding.thumbnail);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // ClickHandler type 1 routes this tap to the Cat_Select behind the
                                // AdapterToggleAction listener.
                                binding.container.setOnClickListener(new ClickHandler(this, video_model2, position, 1));
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                return;
            case 3:
                if (getItemViewType(position) == 0) {
                    try {
                        DownloadViewHolder downloadHolder = (DownloadViewHolder) baseViewHolder;
                        Video_Model video_model3 = null;
                        try {
                            GridItemBinding binding = downloadHolder.binding;
                            video_model3 = (Video_Model) this.items.get(position);

                            try {
                                try {
                                    Glide.with(this.context)
                                            .load(video_model3.getVid_thumb()).diskCacheStrategy(cacheStrategy).into(binding.thumbnail);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Both buttons get a VideoClickListener for the same video and
                                // position; the last argument, 0 or 1, tells the two actions
                                // apart.
                                binding.primaryAction.setOnClickListener(new VideoClickListener(this, video_model3, position, 0));
                                binding.secondaryAction.setOnClickListener(new VideoClickListener(this, video_model3, position, 1));
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                return;
            default:
                if (getItemViewType(position) == 0) {
                    try {
                        FavouriteViewHolder favouriteHolder = (FavouriteViewHolder) baseViewHolder;
                        Video_Model video_model4 = null;
                        try {
                            FavouriteItemBinding binding = favouriteHolder.binding;
                            video_model4 = (Video_Model) this.items.get(position);

                            try {
                                try {
                                    Glide.with(this.context)
                                            .load(video_model4.getVid_thumb()).diskCacheStrategy(cacheStrategy).into(binding.thumbnail);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Favourite rows follow the same two-button pattern with
                                // FavouriteClickListener, again told apart by 0 and 1.
                                binding.primaryAction.setOnClickListener(new FavouriteClickListener(this, video_model4, position, 0));
                                binding.secondaryAction.setOnClickListener(new FavouriteClickListener(this, video_model4, position, 1));
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int itemType) {
        // In every mode any non-zero type, including 2 and 3, gets the blank ad layout, so a holder
        // is always returned.
        RecyclerView.ViewHolder baseViewHolder = null;
        switch (this.viewType) {
            case 0:
                // Mode 0 ignores itemType, which getItemViewType always reports as 0 in this mode.
                return new LanguageViewHolder(LayoutHelper.inflate(recyclerView, R.layout.category_layout_item, recyclerView, false));
            case 1:
                if (itemType == 0) {
                    baseViewHolder = new RoomViewHolder(LayoutHelper.inflate(recyclerView, R.layout.watchnow_layout, recyclerView, false));
                } else {
                    // The three AdSlotViewHolder calls differ only in their trailing argument, so each
                    // mode resolves to its own constructor.
                    baseViewHolder = new AdSlotViewHolder(this, LayoutHelper.inflate(recyclerView, R.layout.native_blank, recyclerView, false));
                }
                return baseViewHolder;

            case 2:
                if (itemType == 0) {
                    // Thumbnail rows use the adapter layout, which onBindViewHolder reads through
                    // VideoThumbViewHolder's ThumbItemBinding.
                    baseViewHolder = new VideoThumbViewHolder(LayoutHelper.inflate(recyclerView, R.layout.adapter, recyclerView, false));
                } else {
                    baseViewHolder = new AdSlotViewHolder(this, LayoutHelper.inflate(recyclerView, R.layout.native_blank, recyclerView, false), 0);
                }
                return baseViewHolder;

            case 3:
                RecyclerView.ViewHolder baseViewHolder2;
                if (itemType == 0) {
                    baseViewHolder2 = new DownloadViewHolder(LayoutHelper.inflate(recyclerView, R.layout.adapter_download, recyclerView, false));
                } else {
                    baseViewHolder2 = new AdSlotViewHolder(this, LayoutHelper.inflate(recyclerView, R.layout.native_blank, recyclerView, false), (Object) null);
                }
                return baseViewHolder2;
            default:
                RecyclerView.ViewHolder baseViewHolder3;
                if (itemType == 0) {
                    // Every mode above 3 uses the favourite layout for content rows, matching the
                    // default branch of onBindViewHolder.
                    baseViewHolder3 = new FavouriteViewHolder(LayoutHelper.inflate(recyclerView, R.layout.adapter_fvrt, recyclerView, false));
                } else {
                    baseViewHolder3 = new AdSlotViewHolder(this, LayoutHelper.inflate(recyclerView, R.layout.native_blank, recyclerView, false), null);
                }
                return baseViewHolder3;
        }
    }
}
