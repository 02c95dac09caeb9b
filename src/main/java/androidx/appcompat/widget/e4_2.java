package androidx.appcompat.widget;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * R8-merged holder of seven plain fields. As the view binding of R.layout.watchnow_layout (one
 * live room), filled by RoomViewHolder, G is the card, H the "Online" count and K the room name;
 * CompositeHandler reads the same fields as its Glide engine-job settings.
 */
public final class e4_2 {
    public Object F;
    public Object G;
    public Object H;
    public Object I;
    public Object J;
    public Object K;
    public Object L;

    public e4_2(CardView rootView, CardView card, ImageView iconAds, TextView online,
            ConstraintLayout parentContsraint, TextView room, LinearLayout textview) {
        this.F = rootView;
        this.G = card;
        this.H = online;
        this.I = iconAds;
        this.J = parentContsraint;
        this.K = room;
        this.L = textview;
    }
}
