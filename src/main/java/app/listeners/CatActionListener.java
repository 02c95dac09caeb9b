/*
 * Click handler on the category fragment whose kind picks the action: 0 reloads the category list,
 * and any other kind opens Live_Activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Cat;
import com.melvalia.video.tiki.moj.snack.home.Live_Activity;

public final class CatActionListener implements View.OnClickListener {
    public final int kind;
    public final Fragment_Cat fragment;

    public CatActionListener(Fragment_Cat fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                this.fragment.loadCategories();
                return;
            default:
                Fragment_Cat cat = this.fragment;
                // requireContext() throws if the fragment is no longer attached when the click
                // arrives.
                cat.startActivity(new Intent(cat.requireContext(), Live_Activity.class));
                return;
        }
    }
}
