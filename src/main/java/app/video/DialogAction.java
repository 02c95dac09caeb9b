package app.video;

import android.view.View;

import com.melvalia.video.tiki.moj.snack.home.Download_Activity;
import com.melvalia.video.tiki.moj.snack.home.Like_Activity;

import app.listeners.TaggedDelegate;

/**
 * Cancel button of the delete dialogs (target the TaggedDelegate that built the dialog): kind 7
 * closes Download_Activity's dialog, any other kind Like_Activity's.
 */
public final class DialogAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 7 means Download_Activity. Any other kind casts the delegate's target to
        // Like_Activity, so a mismatched kind throws ClassCastException.
        switch (kind) {
            case 7:
                ((Download_Activity) ((TaggedDelegate) target).target).dialog.dismiss();
                return;
            default:
                ((Like_Activity) ((TaggedDelegate) target).target).loadingDialog.dismiss();
                return;
        }
    }
}
