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

/**
 * Report dialog submit for four screens; kind picks the screen, with any value other than 0 to 2
 * taken to be Play_Funny_Activity.
 */
public final class ReportDialogListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Dialog dialog;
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
                text = (EditText) dialog.findViewById(R.id.decription_txt);
                ((Fragment_Funny) ((VideoActionHandler) target).target).reportDescription = text.getText().toString();
                Fragment_Funny fragment_Funny2 = (Fragment_Funny) ((VideoActionHandler) target).target;
                // matches("") is true only for an empty string; a description of only spaces
                // passes.
                if (fragment_Funny2.reportDescription.matches("")) {
                    text.setError(fragment_Funny2.getResources().getString(R.string.youdidnotenteradescription));
                    text.requestFocus();
                } else {
                    // Sends the video id, report reason and description together; the dialog
                    // closes at once without waiting for the reply.
                    ApiRequest e = (ApiRequest) ApiClient.getInstance().getService();
                    HashMap hashMap = new HashMap();
                    hashMap.put("video_id", Integer.toString(this.model.getId()));
                    hashMap.put("r_type", fragment_Funny2.reportReason);
                    hashMap.put("des", fragment_Funny2.reportDescription);
                    // ApiCallback kinds 9 to 12 tell the replies for the four screens apart.
                    e.sendReport(new String(Base64.decode(AppData.callreport(), 11)), hashMap).enqueue(new ApiCallback(this, 9));
                    this.dialog.dismiss();
                }
                return;
            case 1:
                text = (EditText) dialog.findViewById(R.id.decription_txt);
                ((Fragment_Home) ((VideoActionHandler) target).target).reportDescription = text.getText().toString();
                Fragment_Home fragment_Home2 = (Fragment_Home) ((VideoActionHandler) target).target;
                if (fragment_Home2.reportDescription.matches("")) {
                    text.setError(fragment_Home2.getResources().getString(R.string.youdidnotenteradescription));
                    text.requestFocus();
                } else {
                    ApiRequest e2 = (ApiRequest) ApiClient.getInstance().getService();
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put("video_id", Integer.toString(this.model.getId()));
                    hashMap2.put("r_type", fragment_Home2.reportReason);
                    hashMap2.put("des", fragment_Home2.reportDescription);
                    e2.sendReport(new String(Base64.decode(AppData.callreport(), 11)), hashMap2).enqueue(new ApiCallback(this, 10));
                    this.dialog.dismiss();
                }
                return;
            case 2:
                text = (EditText) dialog.findViewById(R.id.decription_txt);
                ((Fragment_Status) ((VideoActionHandler) target).target).reportDescription = text.getText().toString();
                Fragment_Status fragment_Status2 = (Fragment_Status) ((VideoActionHandler) target).target;
                if (fragment_Status2.reportDescription.matches("")) {
                    text.setError(fragment_Status2.getResources().getString(R.string.youdidnotenteradescription));
                    text.requestFocus();
                } else {
                    ApiRequest e3 = (ApiRequest) ApiClient.getInstance().getService();
                    HashMap hashMap3 = new HashMap();
                    hashMap3.put("video_id", Integer.toString(this.model.getId()));
                    hashMap3.put("r_type", fragment_Status2.reportReason);
                    hashMap3.put("des", fragment_Status2.reportDescription);
                    e3.sendReport(new String(Base64.decode(AppData.callreport(), 11)), hashMap3).enqueue(new ApiCallback(this, 11));
                    this.dialog.dismiss();
                }
                return;
            default:
                text = (EditText) dialog.findViewById(R.id.decription_txt);
                ((Play_Funny_Activity) ((VideoActionHandler) target).target).reportDescription = text.getText().toString();
                Play_Funny_Activity play_Funny_Activity2 = (Play_Funny_Activity) ((VideoActionHandler) target).target;
                if (play_Funny_Activity2.reportDescription.matches("")) {
                    text.setError(play_Funny_Activity2.getResources().getString(R.string.youdidnotenteradescription));
                    text.requestFocus();
                } else {
                    ApiRequest e4 = (ApiRequest) ApiClient.getInstance().getService();
                    HashMap hashMap4 = new HashMap();
                    hashMap4.put("video_id", Integer.toString(this.model.getId()));
                    hashMap4.put("r_type", play_Funny_Activity2.reportReason);
                    hashMap4.put("des", play_Funny_Activity2.reportDescription);
                    e4.sendReport(new String(Base64.decode(AppData.callreport(), 11)), hashMap4).enqueue(new ApiCallback(this, 12));
                    this.dialog.dismiss();
                }
                return;
        }
    }
}
