package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of R.layout.watchnow_layout (one live room), filled by RoomViewHolder: card is the
 * clickable card, online the "Online" count and room the room name.
 */
public final class WatchnowLayoutBinding {
    public final CardView rootView;
    public final CardView card;
    public final ImageView iconAds;
    public final TextView online;
    public final ConstraintLayout parentContsraint;
    public final TextView room;
    public final LinearLayout textview;

    /**
     * Arguments follow the ids' alphabetical order after the root. rootView and card share a type,
     * as do online and room, so a swap compiles silently.
     */
    public WatchnowLayoutBinding(CardView rootView, CardView card, ImageView iconAds, TextView online,
            ConstraintLayout parentContsraint, TextView room, LinearLayout textview) {
        this.rootView = rootView;
        this.card = card;
        this.iconAds = iconAds;
        this.online = online;
        this.parentContsraint = parentContsraint;
        this.room = room;
        this.textview = textview;
    }
}
