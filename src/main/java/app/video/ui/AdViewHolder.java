/*
 * Holds the views of one ad row, looked up once by resource ID so that PlayerAdapter and
 * ResultCallback can fill the title, description, button text, icon and click area whenever ad
 * data is available.
 */
package app.video.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvalia.video.tiki.moj.snack.R;

import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final TextView description;
    public final TextView installButton;
    public final LinearLayout clickArea;
    public final ImageView adIcon;


    public AdViewHolder(View itemView) {
        super(itemView);

        // findViewById returns null when the inflated layout lacks an ID, and nothing here checks
        // for that, so a missing view only fails later when its field is used.
        title = itemView.findViewById(R.id.adtitle);
        description = itemView.findViewById(R.id.addes);
        installButton = itemView.findViewById(R.id.btn_install);
        RelativeLayout btnbg = itemView.findViewById(R.id.btnbg);
        adIcon = itemView.findViewById(R.id.adicon);
        clickArea = itemView.findViewById(R.id.ads_Click);


    }
}
