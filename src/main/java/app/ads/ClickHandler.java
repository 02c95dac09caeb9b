/*
 * Handles a click by branching on actionType, which also fixes the type that target is cast to.
 * Types 0 to 4 open the URL of the custom ad at index. Types 5 and 6 delete the video at index
 * from the downloads or favourites screen and from its database tables. Every other value picks a
 * year in a date grid. The constructor only stores its three values, so a target that does not
 * match actionType shows up as a ClassCastException at click time, not at construction.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.home.Download_Activity;
import com.melvalia.video.tiki.moj.snack.home.Like_Activity;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;
import com.melvalia.video.tiki.moj.snack.model.devloperadsModel;
import com.google.android.material.datepicker.c_2;
import com.google.android.material.datepicker.k_2;
import com.google.android.material.datepicker.p_2;
import com.google.android.material.datepicker.y_2;

import java.util.Calendar;

import app.listeners.TaggedDelegate;
import customads.CustomAd;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6 have their own cases, and any other value reaches the
     * year branch.
     */
    public final int actionType;
    /**
     * An ad holder for types 0 to 4, a TaggedDelegate wrapping a Download_Activity or
     * Like_Activity for 5 and 6, and a y_2 for every other value.
     */
    public final Object target;
    /**
     * A position in AppData.customAds for types 0 to 4, a position in the activity's list for 5
     * and 6, and the first argument to p_2.a in the default branch.
     */
    public final int index;

    public ClickHandler(Object target, int index, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Only the type 4 branch uses this; it records the Chrome check in a boolean instead of
        // chromeFound.
        boolean chromeInstalled;
        // Starts at 1, meaning Chrome is assumed present, and becomes 0 only when the package
        // lookup throws NameNotFoundException. The branches test it for non-zero.
        int chromeFound = 1;
        switch (actionType) {
            // Cases 0 to 4 differ only in the holder type the Context is taken from; the index
            // must be a valid position in AppData.customAds or get throws
            // IndexOutOfBoundsException.
            case 0:
                // open the ad link in a Chrome custom tab when Chrome is installed, else in any browser
                if (((devloperadsModel) AppData.customAds.get(index)).getQureka().equalsIgnoreCase("true")) {
                    // This block runs only when getQureka equals "true" ignoring case, so "TRUE"
                    // also qualifies. Any other value skips the Chrome lookup and goes to the
                    // plain view intent after this block.
                    NativeAdLoader loader = (NativeAdLoader) target;
                    PackageManager packageManager = loader.context.getPackageManager();
                    try {
                        // Only the exception matters here: a successful lookup leaves chromeFound
                        // at 1, and the returned PackageInfo is discarded.
                        packageManager.getPackageInfo("com.android.chrome", PackageManager.GET_ACTIVITIES);
                    } catch (PackageManager.NameNotFoundException e) {
                        chromeFound = 0;
                    }
                    Context context = loader.context;
                    if (chromeFound != 0) {
                        // White is read from the app's resources and used as the toolbar colour of
                        // the custom tab.
                        int color = ContextCompat.getColor(context, R.color.white);
                        CustomTabsIntent.Builder tabBuilder = new CustomTabsIntent.Builder();
                        tabBuilder.setToolbarColor(color);
                        CustomTabsIntent build = tabBuilder.build();
                        // setPackage sends the launch to Chrome instead of letting the system pick
                        // a browser. setFlags replaces any existing flags with
                        // FLAG_ACTIVITY_NEW_TASK, which lets the launch work even when the context
                        // is not an Activity.
                        build.intent.setPackage("com.android.chrome");
                        build.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        build.launchUrl(context, Uri.parse(((devloperadsModel) AppData.customAds.get(index)).getUrl()));
                        return;
                    }
                    // This fallback runs when Chrome is missing: an ACTION_VIEW intent lets any
                    // installed handler open the URL. NEW_TASK allows starting from a non-Activity
                    // context, and CLEAR_TOP finishes any activities above the target if it is
                    // already in the task.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((devloperadsModel) AppData.customAds.get(index)).getUrl()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    return;
                }
                // When the flag is not "true", the same ACTION_VIEW route is taken without any
                // Chrome check.
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(((devloperadsModel) AppData.customAds.get(index)).getUrl()));
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((NativeAdLoader) target).context.startActivity(intent2);
                return;
            // Same flow as type 0, with target cast to NativeAdLoaderAlt.
            case 1:
                if (((devloperadsModel) AppData.customAds.get(index)).getQureka().equalsIgnoreCase("true")) {
                    NativeAdLoaderAlt loader = (NativeAdLoaderAlt) target;
                    PackageManager packageManager = loader.context.getPackageManager();
                    try {
                        packageManager.getPackageInfo("com.android.chrome", PackageManager.GET_ACTIVITIES);
                    } catch (PackageManager.NameNotFoundException e) {
                        chromeFound = 0;
                    }
                    Context context2 = loader.context;
                    // Only one branch runs per click, so chromeFound here reflects just the lookup
                    // made in this branch.
                    if (chromeFound != 0) {
                        int color2 = ContextCompat.getColor(context2, R.color.white);
                        CustomTabsIntent.Builder tabBuilder2 = new CustomTabsIntent.Builder();
                        tabBuilder2.setToolbarColor(color2);
                        CustomTabsIntent build2 = tabBuilder2.build();
                        build2.intent.setPackage("com.android.chrome");
                        build2.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        build2.launchUrl(context2, Uri.parse(((devloperadsModel) AppData.customAds.get(index)).getUrl()));
                        return;
                    }
                    Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse(((devloperadsModel) AppData.customAds.get(index)).getUrl()));
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context2.startActivity(intent3);
                    return;
                }
                Intent intent4 = new Intent(Intent.ACTION_VIEW, Uri.parse(((devloperadsModel) AppData.customAds.get(index)).getUrl()));
                intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((NativeAdLoaderAlt) target).context.startActivity(intent4);
                return;
            // Same flow as type 0, with target cast to NativeAdLoaderThird.
            case 2:
                if (((devloperadsModel) AppData.customAds.get(index)).getQureka().equalsIgnoreCase("true")) {
                    NativeAdLoaderThird loader = (NativeAdLoaderThird) target;
                    PackageManager packageManager = loader.context.getPackageManager();
                    try {
                        packageManager.getPackageInfo("com.android.chrome", PackageManager.GET_ACTIVITIES);
                    } catch (PackageManager.NameNotFoundException e) {
                        chromeFound = 0;
                    }
                    Context context3 = loader.context;
                    if (chromeFound != 0) {
                        int color3 = ContextCompat.getColor(context3, R.color.white);
                        CustomTabsIntent.Builder tabBuilder3 = new CustomTabsIntent.Builder();
                        tabBuilder3.setToolbarColor(color3);
                        CustomTabsIntent build3 = tabBuilder3.build();
                        build3.intent.setPackage("com.android.chrome");
                        build3.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        build3.launchUrl(context3, Uri.parse(((devloperadsModel) AppData.customAds.get(index)).getUrl()));
                        return;
                    }
                    Intent intent5 = new Intent(Intent.ACTION_VIEW, Uri.parse(((devloperadsModel) AppData.customAds.get(index)).getUrl()));
                    intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context3.startActivity(intent5);
                    return;
                }
                Intent intent6 = new Intent(Intent.ACTION_VIEW, Uri.parse(((devloperadsModel) AppData.customAds.get(index)).getUrl()));
                intent6.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent6.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((NativeAdLoaderThird) target).context.startActivity(intent6);
                return;
            // Same flow as type 0, with target cast to AdBannerHolder and its context read once
            // before the Chrome lookup.
            case 3:
                if (((devloperadsModel) AppData.customAds.get(index)).getQureka().equalsIgnoreCase("true")) {
                    AdBannerHolder adBannerHolder = (AdBannerHolder) target;
                    Context context4 = adBannerHolder.context;
                    try {
                        context4.getPackageManager().getPackageInfo("com.android.chrome", PackageManager.GET_ACTIVITIES);
                    } catch (PackageManager.NameNotFoundException e) {
                        chromeFound = 0;
                    }
                    if (chromeFound != 0) {
                        int color4 = ContextCompat.getColor(context4, R.color.white);
                        CustomTabsIntent.Builder tabBuilder4 = new CustomTabsIntent.Builder();
                        tabBuilder4.setToolbarColor(color4);
                        CustomTabsIntent build4 = tabBuilder4.build();
                        build4.intent.setPackage("com.android.chrome");
                        build4.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        build4.launchUrl(context4, Uri.parse(((devloperadsModel) AppData.customAds.get(index)).getUrl()));
                        return;
                    }
                    Intent intent7 = new Intent(Intent.ACTION_VIEW, Uri.parse(((devloperadsModel) AppData.customAds.get(index)).getUrl()));
                    intent7.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent7.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context4.startActivity(intent7);
                    return;
                }
                Intent intent8 = new Intent(Intent.ACTION_VIEW, Uri.parse(((devloperadsModel) AppData.customAds.get(index)).getUrl()));
                intent8.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent8.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((AdBannerHolder) target).context.startActivity(intent8);
                return;
            case 4:
                if (((devloperadsModel) AppData.customAds.get(index)).getQureka().equalsIgnoreCase("true")) {
                    CustomAd customAd = (CustomAd) target;
                    // Type 4 wraps the lookup in a second try. Any other exception from
                    // getPackageManager or getPackageInfo is printed and treated as Chrome
                    // missing, which sends the click to the plain view intent.
                    try {
                        PackageManager packageManager = customAd.context.getPackageManager();
                        try {
                            packageManager.getPackageInfo("com.android.chrome", PackageManager.GET_ACTIVITIES);
                            chromeInstalled = true;
                        } catch (PackageManager.NameNotFoundException e) {
                            chromeInstalled = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        chromeInstalled = false;
                    }
                    if (chromeInstalled) {
                        int color5 = ContextCompat.getColor(customAd.context, R.color.white);
                        CustomTabsIntent.Builder tabBuilder5 = new CustomTabsIntent.Builder();
                        tabBuilder5.setToolbarColor(color5);
                        CustomTabsIntent build5 = tabBuilder5.build();
                        build5.intent.setPackage("com.android.chrome");
                        build5.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        build5.launchUrl(customAd.context, Uri.parse(((devloperadsModel) AppData.customAds.get(index)).getUrl()));
                        return;
                    }
                    Intent intent9 = new Intent(Intent.ACTION_VIEW, Uri.parse(((devloperadsModel) AppData.customAds.get(index)).getUrl()));
                    intent9.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent9.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    customAd.context.startActivity(intent9);
                    return;
                }
                Intent intent10 = new Intent(Intent.ACTION_VIEW, Uri.parse(((devloperadsModel) AppData.customAds.get(index)).getUrl()));
                intent10.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent10.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((CustomAd) target).context.startActivity(intent10);
                return;
            case 5:
                // The row is read before it is removed, so its id is still available for the
                // deletes.
                Video_Model downloaded = ((Download_Activity) ((TaggedDelegate) target).target).videoList.get(index);
                // dbHelper is used as a SQLiteOpenHelper, so each delete below gets the writable
                // database from it; after the first open, the helper hands back the same database.
                SQLiteOpenHelper downloadHelper = ((Download_Activity) ((TaggedDelegate) target).target).dbHelper;
                // The id is removed from the three download tables so that none keeps a stale row.
                downloadHelper.getWritableDatabase().delete("downloadtablefunny", "id = ?", new String[]{Integer.toString(downloaded.getId())});
                downloadHelper.getWritableDatabase().delete("downloadtablestatus", "id = ?", new String[]{Integer.toString(downloaded.getId())});
                downloadHelper.getWritableDatabase().delete("downloadtablefunnynew", "id = ?", new String[]{Integer.toString(downloaded.getId())});
                ((Download_Activity) ((TaggedDelegate) target).target).videoList.remove(index);
                ((Download_Activity) ((TaggedDelegate) target).target).videoAdapter.notifyItemRemoved(index);
                // notifyItemRemoved comes after the list removal, so the adapter already sees the
                // shorter list. The range change then rebinds rows from index onward. For example,
                // removing position 2 of 5 leaves 4 items and calls notifyItemRangeChanged(2, 4).
                Download_Activity downloads = (Download_Activity) ((TaggedDelegate) target).target;
                downloads.videoAdapter.notifyItemRangeChanged(index, downloads.videoList.size());
                // Once the list is empty the no-video view is shown.
                if (((Download_Activity) ((TaggedDelegate) target).target).videoList.isEmpty()) {
                    ((Download_Activity) ((TaggedDelegate) target).target).binding.novideo.setVisibility(View.VISIBLE);
                }
                ((Download_Activity) ((TaggedDelegate) target).target).dialog.dismiss();
                return;
            // Type 6 mirrors type 5 for favourites: the item at index is read before removal, so
            // its id is still available for the database calls.
            case 6:
                Video_Model liked = ((Like_Activity) ((TaggedDelegate) target).target).favoriteVideos.get(index);
                ((Like_Activity) ((TaggedDelegate) target).target).dbHelper.removeFvrtFunnyNew(liked.getId());
                ((Like_Activity) ((TaggedDelegate) target).target).dbHelper.removeFvrtFunny(liked.getId());
                // Two favourite tables are cleared through the helper's own remove methods above,
                // and the third through a direct delete on fvrttablestatus, all keyed by the same
                // id.
                SQLiteOpenHelper favoriteHelper = ((Like_Activity) ((TaggedDelegate) target).target).dbHelper;
                favoriteHelper.getWritableDatabase().delete("fvrttablestatus", "id = ?", new String[]{Integer.toString(liked.getId())});
                ((Like_Activity) ((TaggedDelegate) target).target).favoriteVideos.remove(index);
                ((Like_Activity) ((TaggedDelegate) target).target).favoriteAdapter.notifyItemRemoved(index);
                // The adapter calls follow the type 5 order: remove, notify the removal, then
                // refresh the range from index. The empty view appears once the last favourite is
                // gone, and loadingDialog is dismissed at the end.
                Like_Activity likes = (Like_Activity) ((TaggedDelegate) target).target;
                likes.favoriteAdapter.notifyItemRangeChanged(index, likes.favoriteVideos.size());
                if (((Like_Activity) ((TaggedDelegate) target).target).favoriteVideos.isEmpty()) {
                    ((Like_Activity) ((TaggedDelegate) target).target).binding.novideo.setVisibility(View.VISIBLE);
                }
                ((Like_Activity) ((TaggedDelegate) target).target).loadingDialog.dismiss();
                return;
            default:
                // pick a year: clamp the chosen month into the allowed range
                y_2 yearGridAdapter = (y_2) target;
                // The year comes from index and the month from the current field G, so this case
                // treats the index as a year.
                p_2 create = p_2.a(index, yearGridAdapter.d.B0.G);
                // The candidate is bounded below by calendarConstraints.F and above by
                // calendarConstraints.G, each compared through its Calendar field F.
                k_2 materialCalendar = yearGridAdapter.d;
                c_2 calendarConstraints = materialCalendar.A0;
                p_2 month = calendarConstraints.F;
                // month starts as the lower bound and stays there when the candidate compares
                // before it.
                Calendar calendar = month.F;
                Calendar calendar2 = create.F;
                // A candidate that is not before the lower bound is used as is, unless it compares
                // after the upper bound, in which case the upper bound is used. For example, with
                // bounds in 2000 and 2030, a candidate in 1995 gives the 2000 bound, one in 2040
                // gives the 2030 bound, and one in 2015 is kept.
                if (calendar2.compareTo(calendar) >= 0) {
                    p_2 month2 = calendarConstraints.G;
                    month = calendar2.compareTo(month2.F) > 0 ? month2 : create;
                }
                materialCalendar.Z(month);
                materialCalendar.a0(1);
                return;
        }
    }
}
