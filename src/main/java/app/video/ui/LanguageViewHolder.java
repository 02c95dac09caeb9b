/*
 * Wraps a language row into a LanguageBinding after checking that its click layout and its name
 * text both exist. A missing view stops construction with a NullPointerException that carries the
 * full resource name of the absent ID.
 */
package app.video.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.melvalia.video.tiki.moj.snack.R;

import layouts.LanguageBinding;

import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final LanguageBinding binding;
    public final View rootView;

    public LanguageViewHolder(View view) {
        super(view);
        this.rootView = view;
        // The row root must be a CardView, or this cast throws ClassCastException; the same card
        // is passed twice to the binding, once as root and once as the card.
        CardView cardView = (CardView) view;
        LinearLayout clickLanaguge = (LinearLayout) ViewFinder.findById(view, R.id.click_lanaguge);
        if (clickLanaguge != null) {
            TextView lanaguge_Name = (TextView) ViewFinder.findById(view, R.id.lanaguge_name);
            if (lanaguge_Name != null) {
                this.binding = new LanguageBinding(cardView, cardView, clickLanaguge, lanaguge_Name);
                return;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.lanaguge_name)));
        }
        // The click layout is checked first, so if both views are missing only its ID is named in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.click_lanaguge)));
    }
}
