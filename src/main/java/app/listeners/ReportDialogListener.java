/*
 * Submit handler of the report dialog. It copies the typed description onto the screen that opened
 * the dialog and rejects an empty one with an inline error. Otherwise it sends the video id, the
 * screen's reason and the description as a report request, then closes the dialog. Kind picks how
 * the VideoActionHandler target's own target is cast: 0 Fragment_Funny, 1 Fragment_Home, 2
 * Fragment_Status, anything else Play_Funny_Activity. The branches differ only in that cast and in
 * the ApiCallback kind passed, 9 to 12.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import api.ApiClient;
import api.ApiRequest;
import app.video.VideoActionHandler;
import app.video.ui.ApiCallback;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Funny;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Home;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Status;
import com.melvalia.video.tiki.moj.snack.home.Play_Funny_Activity;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import java.util.HashMap;

public final class ReportDialogListener implements View.OnClickListener {

    public final int kind;
    /**
     * A VideoActionHandler whose own target is the screen holding reportReason and
     * reportDescription.
     */
    public final Object target;
    public final Dialog dialog;
    /**
     * Only its id is sent, as a decimal string under video_id.
     */
    public final Video_Model model;

    public ReportDialogListener(Object target, Dialog dialog, Video_Model model, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        EditText text;
        switch (this.kind) {
            case 0:
                // The description is stored before validation, so even a rejected empty text
                // overwrites the screen's previous one.
                text = dialog.findViewById(R.id.decription_txt);
                ((Fragment_Funny) ((VideoActionHandler) target).target).reportDescription = text.getText().toString();
                Fragment_Funny funny = (Fragment_Funny) ((VideoActionHandler) target).target;
                // matches("") is true only for the empty string, so a description of spaces passes
                // and is sent.
                if (funny.reportDescription.matches("")) {
                    text.setError(funny.getResources().getString(R.string.youdidnotenteradescription));
                    text.requestFocus();
                } else {
                    ApiRequest service = ApiClient.getInstance().getService();
                    HashMap params = new HashMap();
                    params.put("video_id", Integer.toString(this.model.getId()));
                    // reportReason is only read here, so whatever the screen holds, null included,
                    // goes into params.
                    params.put("r_type", funny.reportReason);
                    params.put("des", funny.reportDescription);
                    // The endpoint is decoded on every call with Base64 flags 11, that is
                    // URL_SAFE, NO_WRAP and NO_PADDING; ApiCallback gets this listener and kind 9.
                    service.sendReport(new String(Base64.decode(AppData.callreport(), 11)), params).enqueue(new ApiCallback(this, 9));
                    // The dialog closes right after enqueueing, whatever the request's outcome.
                    this.dialog.dismiss();
                }
                return;
            case 1:
                text = dialog.findViewById(R.id.decription_txt);
                ((Fragment_Home) ((VideoActionHandler) target).target).reportDescription = text.getText().toString();
                Fragment_Home home = (Fragment_Home) ((VideoActionHandler) target).target;
                if (home.reportDescription.matches("")) {
                    text.setError(home.getResources().getString(R.string.youdidnotenteradescription));
                    text.requestFocus();
                } else {
                    ApiRequest service = ApiClient.getInstance().getService();
                    HashMap params = new HashMap();
                    params.put("video_id", Integer.toString(this.model.getId()));
                    params.put("r_type", home.reportReason);
                    params.put("des", home.reportDescription);
                    // Same flow as kind 0, with ApiCallback kind 10.
                    service.sendReport(new String(Base64.decode(AppData.callreport(), 11)), params).enqueue(new ApiCallback(this, 10));
                    this.dialog.dismiss();
                }
                return;
            case 2:
                text = dialog.findViewById(R.id.decription_txt);
                ((Fragment_Status) ((VideoActionHandler) target).target).reportDescription = text.getText().toString();
                Fragment_Status status = (Fragment_Status) ((VideoActionHandler) target).target;
                if (status.reportDescription.matches("")) {
                    text.setError(status.getResources().getString(R.string.youdidnotenteradescription));
                    text.requestFocus();
                } else {
                    ApiRequest service = ApiClient.getInstance().getService();
                    HashMap params = new HashMap();
                    params.put("video_id", Integer.toString(this.model.getId()));
                    params.put("r_type", status.reportReason);
                    params.put("des", status.reportDescription);
                    // Same flow again, with ApiCallback kind 11.
                    service.sendReport(new String(Base64.decode(AppData.callreport(), 11)), params).enqueue(new ApiCallback(this, 11));
                    this.dialog.dismiss();
                }
                return;
            default:
                text = dialog.findViewById(R.id.decription_txt);
                ((Play_Funny_Activity) ((VideoActionHandler) target).target).reportDescription = text.getText().toString();
                Play_Funny_Activity player = (Play_Funny_Activity) ((VideoActionHandler) target).target;
                // On an empty description the dialog stays open with focus on the field for
                // another try.
                if (player.reportDescription.matches("")) {
                    text.setError(player.getResources().getString(R.string.youdidnotenteradescription));
                    text.requestFocus();
                } else {
                    ApiRequest service = ApiClient.getInstance().getService();
                    HashMap params = new HashMap();
                    params.put("video_id", Integer.toString(this.model.getId()));
                    params.put("r_type", player.reportReason);
                    params.put("des", player.reportDescription);
                    // This branch passes ApiCallback kind 12.
                    service.sendReport(new String(Base64.decode(AppData.callreport(), 11)), params).enqueue(new ApiCallback(this, 12));
                    this.dialog.dismiss();
                }
                return;
        }
    }
}
