package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.melvalia.video.tiki.moj.snack.R;

/**
 * View binding of the app's list screens, which R8 merged into one class and moved into this
 * package: kind 1 is R.layout.category_activity (Cat_Select, filled by its onCreate), kind 0 is
 * R.layout.video_list_activity (Live_Activity, Like_Activity, Download_Activity, through b()).
 * Fields follow the ids' alphabetical order: c-g the banners (admob, ads, custom, fb, unity),
 * h the bottom progress bar, then in category_activity i btn_filter, j btn_retry, k custom_ads,
 * l dialogue_title, and in video_list_activity (no filter button) i btn_retry, j custom_ads,
 * l dialogue_title (k unused); m novideo, n recyclerview, o swipeRefreshLayout, p toolbar,
 * q top_move in both.
 */
public final class a30 {
    public final int a;
    public final RelativeLayout b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View i;
    public final View j;
    public final View k;
    public final View l;
    public final View m;
    public final View n;
    public final View o;
    public final View p;
    public final View q;

    public a30(RelativeLayout root, View c, View d, View e, View f, View g, View h, View i, View j, View k,
            View l, View m, View n, View o, View p, View q, int kind) {
        this.a = kind;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }

    public final RelativeLayout a() {
        return b;
    }

    public static a30 b(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.video_list_activity, null, false);
        return new a30((RelativeLayout) root, root.findViewById(R.id.banner_admob), root.findViewById(R.id.banner_ads),
                root.findViewById(R.id.banner_custom), root.findViewById(R.id.banner_fb),
                root.findViewById(R.id.banner_unity), root.findViewById(R.id.bottom_progressbar),
                root.findViewById(R.id.btn_retry), root.findViewById(R.id.custom_ads), null,
                root.findViewById(R.id.dialogue_title), root.findViewById(R.id.novideo),
                root.findViewById(R.id.recyclerview), root.findViewById(R.id.swipeRefreshLayout),
                root.findViewById(R.id.toolbar), root.findViewById(R.id.top_move), 0);
    }
}
