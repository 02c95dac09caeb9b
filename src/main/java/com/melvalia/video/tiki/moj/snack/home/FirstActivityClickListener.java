/*
 * Handles the clicks on First_Activity's home screen, taking the effect from the action code given
 * at construction. Code 0 saves the tag list to shared preferences as JSON, rebuilds
 * AppData.selectedCategories from the selected tags and opens the screen again. Code 1 shows the
 * tag dialog. Codes 2 to 5, and any other code, each switch the bottom bar to one tab. Each tab
 * switch stops all Jzvd players, loads the icon ending in _s for its own tab and the plain icon
 * for the others, shows only that tab's view and sets the bar colours.
 */
package com.melvalia.video.tiki.moj.snack.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.model.Cat_Model;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import cn.jzvd.Jzvd;

public final class FirstActivityClickListener implements View.OnClickListener {
    /**
     * 0 to 5 pick a fixed handler; any other value falls through to the funny tab.
     */
    public final int action;
    public final First_Activity activity;

    public FirstActivityClickListener(First_Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        First_Activity mainActivity = this.activity;
        // Loop index for case 0, declared here because all cases of the switch share one scope.
        int i = 0;
        switch (this.action) {
            case 0:
                try {
                    // The preferences file is named after the package, and the JSON array holds
                    // every tag, selected or not, under the key tagsarray.
                    SharedPreferences prefs = mainActivity.getApplicationContext().getSharedPreferences(mainActivity.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(mainActivity.selectedTags);
                    editor.putString("tagsarray", json);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the screen started below already sees the new value.
                    editor.apply();
                    // Reset first, so that categories from an earlier pass are not kept.
                    AppData.selectedCategories = "";
                    int selectedCount = 0;
                    while (i < mainActivity.selectedTags.size()) {
                        Cat_Model model = (Cat_Model) mainActivity.selectedTags.get(i);
                        if (model.isSelected()) {
                            selectedCount++;
                            // The first selected tag starts the string and later ones follow after
                            // a comma. With tags A (selected), B (not) and C (selected), the
                            // result is A,C built from their faketext. With no tag selected, the
                            // string stays empty.
                            if (selectedCount == 1) {
                                AppData.selectedCategories = model.getFaketext();
                            } else {
                                AppData.selectedCategories = AppData.selectedCategories + "," + model.getFaketext();
                            }
                        }
                        i++;
                    }
                    if (AppData.selectedCategories.isEmpty()) {
                        AppData.selectedCategories = "";
                    }
                    // The current activity is not finished here, so the new First_Activity opens
                    // on top of it.
                    mainActivity.tagDialog.dismiss();
                    mainActivity.startActivity(new Intent(mainActivity, First_Activity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                // The dialog opens only after the tag list has been set.
                if (mainActivity.selectedTags != null) {
                    mainActivity.tagDialog.show();
                }
                break;
            case 2:
                // Every Jzvd player is stopped first, so video from the tab being left does not
                // keep playing behind the new one.
                Jzvd.releaseAllVideos();
                // Home shows the clickTag button and gives the bar and its line the alpha colour.
                mainActivity.mainBinding.clickTag.setVisibility(View.VISIBLE);
                mainActivity.mainBinding.bottomBar.setBackgroundColor(mainActivity.getResources().getColor(R.color.alpha));
                // All five icon views are reloaded on each switch, so no icon from the previously
                // selected tab stays highlighted.
                Glide.with(mainActivity).load(R.drawable.ic_home_my_s).into(mainActivity.mainBinding.imgHome);
                Glide.with(mainActivity).load(R.drawable.ic_search_my).into(mainActivity.mainBinding.imgSearch);
                Glide.with(mainActivity).load(R.drawable.ic_music_my).into(mainActivity.mainBinding.imgStatus);
                Glide.with(mainActivity).load(R.drawable.ic_profile_my).into(mainActivity.mainBinding.imgUser);
                Glide.with(mainActivity).load(R.drawable.ic_funny).into(mainActivity.mainBinding.funnyIcon);
                mainActivity.mainBinding.clickTag.setVisibility(View.VISIBLE);
                mainActivity.homeTab.setVisibility(View.VISIBLE);
                mainActivity.searchTab.setVisibility(View.GONE);
                mainActivity.userTab.setVisibility(View.GONE);
                mainActivity.funnyTab.setVisibility(View.GONE);
                mainActivity.mainBinding.bottomLine.setBackgroundColor(mainActivity.getResources().getColor(R.color.alpha));
                mainActivity.homeTab.setVisibility(View.VISIBLE);
                mainActivity.searchTab.setVisibility(View.GONE);
                mainActivity.userTab.setVisibility(View.GONE);
                mainActivity.statusTab.setVisibility(View.GONE);
                mainActivity.funnyTab.setVisibility(View.GONE);
                break;
            // Status tab: the music icon is highlighted and statusTab shown; as on home, the bar
            // keeps the alpha colour and clickTag stays visible.
            case 3:
                Jzvd.releaseAllVideos();
                mainActivity.mainBinding.clickTag.setVisibility(View.VISIBLE);
                mainActivity.mainBinding.bottomBar.setBackgroundColor(mainActivity.getResources().getColor(R.color.alpha));
                Glide.with(mainActivity).load(R.drawable.ic_home_my).into(mainActivity.mainBinding.imgHome);
                Glide.with(mainActivity).load(R.drawable.ic_search_my).into(mainActivity.mainBinding.imgSearch);
                Glide.with(mainActivity).load(R.drawable.ic_music_my_s).into(mainActivity.mainBinding.imgStatus);
                Glide.with(mainActivity).load(R.drawable.ic_profile_my).into(mainActivity.mainBinding.imgUser);
                Glide.with(mainActivity).load(R.drawable.ic_funny).into(mainActivity.mainBinding.funnyIcon);
                mainActivity.homeTab.setVisibility(View.GONE);
                mainActivity.searchTab.setVisibility(View.GONE);
                mainActivity.userTab.setVisibility(View.GONE);
                mainActivity.statusTab.setVisibility(View.VISIBLE);
                mainActivity.funnyTab.setVisibility(View.GONE);
                mainActivity.mainBinding.bottomLine.setBackgroundColor(mainActivity.getResources().getColor(R.color.alpha));
                break;
            // Search tab: clickTag is hidden, the bar turns black and its line #121212, a darker
            // scheme shared only with the profile tab.
            case 4:
                Jzvd.releaseAllVideos();
                mainActivity.mainBinding.clickTag.setVisibility(View.GONE);
                mainActivity.mainBinding.bottomBar.setBackgroundColor(mainActivity.getResources().getColor(R.color.black));
                Glide.with(mainActivity).load(R.drawable.ic_home_my).into(mainActivity.mainBinding.imgHome);
                Glide.with(mainActivity).load(R.drawable.ic_search_my_s).into(mainActivity.mainBinding.imgSearch);
                Glide.with(mainActivity).load(R.drawable.ic_music_my).into(mainActivity.mainBinding.imgStatus);
                Glide.with(mainActivity).load(R.drawable.ic_profile_my).into(mainActivity.mainBinding.imgUser);
                Glide.with(mainActivity).load(R.drawable.ic_funny).into(mainActivity.mainBinding.funnyIcon);
                mainActivity.homeTab.setVisibility(View.GONE);
                mainActivity.searchTab.setVisibility(View.VISIBLE);
                mainActivity.userTab.setVisibility(View.GONE);
                mainActivity.statusTab.setVisibility(View.GONE);
                mainActivity.funnyTab.setVisibility(View.GONE);
                mainActivity.mainBinding.bottomLine.setBackgroundColor(Color.parseColor("#121212"));
                break;
            // Profile tab, laid out like search but with the profile icon highlighted and userTab
            // shown.
            case 5:
                Jzvd.releaseAllVideos();
                mainActivity.mainBinding.clickTag.setVisibility(View.GONE);
                mainActivity.mainBinding.bottomBar.setBackgroundColor(mainActivity.getResources().getColor(R.color.black));
                Glide.with(mainActivity).load(R.drawable.ic_home_my).into(mainActivity.mainBinding.imgHome);
                Glide.with(mainActivity).load(R.drawable.ic_search_my).into(mainActivity.mainBinding.imgSearch);
                Glide.with(mainActivity).load(R.drawable.ic_music_my).into(mainActivity.mainBinding.imgStatus);
                Glide.with(mainActivity).load(R.drawable.ic_profile_my_s).into(mainActivity.mainBinding.imgUser);
                Glide.with(mainActivity).load(R.drawable.ic_funny).into(mainActivity.mainBinding.funnyIcon);
                mainActivity.homeTab.setVisibility(View.GONE);
                mainActivity.searchTab.setVisibility(View.GONE);
                mainActivity.userTab.setVisibility(View.VISIBLE);
                mainActivity.statusTab.setVisibility(View.GONE);
                mainActivity.funnyTab.setVisibility(View.GONE);
                mainActivity.mainBinding.bottomLine.setBackgroundColor(Color.parseColor("#121212"));
                break;
            // Every code outside 0 to 5 opens the funny tab: clickTag hidden, alpha colours, funny
            // icon highlighted and only funnyTab visible.
            default:
                Jzvd.releaseAllVideos();
                mainActivity.mainBinding.clickTag.setVisibility(View.GONE);
                mainActivity.mainBinding.bottomBar.setBackgroundColor(mainActivity.getResources().getColor(R.color.alpha));
                Glide.with(mainActivity).load(R.drawable.ic_home_my).into(mainActivity.mainBinding.imgHome);
                Glide.with(mainActivity).load(R.drawable.ic_search_my).into(mainActivity.mainBinding.imgSearch);
                Glide.with(mainActivity).load(R.drawable.ic_music_my).into(mainActivity.mainBinding.imgStatus);
                Glide.with(mainActivity).load(R.drawable.ic_profile_my).into(mainActivity.mainBinding.imgUser);
                Glide.with(mainActivity).load(R.drawable.ic_funny_s).into(mainActivity.mainBinding.funnyIcon);
                mainActivity.mainBinding.clickTag.setVisibility(View.GONE);
                mainActivity.homeTab.setVisibility(View.GONE);
                mainActivity.searchTab.setVisibility(View.GONE);
                mainActivity.userTab.setVisibility(View.GONE);
                mainActivity.statusTab.setVisibility(View.GONE);
                mainActivity.funnyTab.setVisibility(View.VISIBLE);
                mainActivity.mainBinding.bottomLine.setBackgroundColor(mainActivity.getResources().getColor(R.color.alpha));
                break;
        }
    }
}
