package layouts;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * View binding of R.layout.category_layout_item (one category of the tag dialog), filled by
 * LanguageViewHolder.
 */
public final class LanguageBinding {
    public final LinearLayout container;
    public final TextView label;

    /**
     * rootView and card are taken only to keep the argument order, and are not stored.
     */
    public LanguageBinding(CardView rootView, CardView card, LinearLayout clickLanaguge, TextView lanagugeName) {
        this.container = clickLanaguge;
        this.label = lanagugeName;
    }
}
