/*
 * Builds a WatchnowLayoutBinding for a card with an ad icon, an online label, a room label and a
 * text column. Lookups run in a fixed order and stop at the first missing view. That view's
 * resource name is reported in a NullPointerException.
 */
package app.video.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.WatchnowLayoutBinding;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvalia.video.tiki.moj.snack.R;

import androidx.recyclerview.widget.RecyclerView;
import views.ViewFinder;

public final class RoomViewHolder extends RecyclerView.ViewHolder {

    public final WatchnowLayoutBinding binding;

    public RoomViewHolder(View itemView) {
        super(itemView);
        // The cast happens before any lookup, so a root that is not a CardView fails with
        // ClassCastException rather than the missing-view error.
        CardView rootOut = (CardView) itemView;
        // id is moved forward before each lookup so that, when one fails, the message names
        // exactly the view that was not found.
        int id = R.id.icon_ads;
        ImageView iconAds = (ImageView) ViewFinder.findById(itemView, R.id.icon_ads);
        if (iconAds != null) {
            id = R.id.online;
            TextView online = (TextView) ViewFinder.findById(itemView, R.id.online);
            if (online != null) {
                id = R.id.parentContsraint;
                ConstraintLayout parentContsraint = (ConstraintLayout) ViewFinder.findById(itemView, R.id.parentContsraint);
                if (parentContsraint != null) {
                    id = R.id.room;
                    TextView room = (TextView) ViewFinder.findById(itemView, R.id.room);
                    if (room != null) {
                        id = R.id.textview;
                        LinearLayout textview = (LinearLayout) ViewFinder.findById(itemView, R.id.textview);
                        if (textview != null) {
                            // The CardView is passed twice because the binding takes both a root
                            // and a separate card reference that here are the same view.
                            binding = new WatchnowLayoutBinding(rootOut, rootOut, iconAds, online, parentContsraint, room, textview);
                            return;
                        }
                    }
                }
            }
        }
        String missingId = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
