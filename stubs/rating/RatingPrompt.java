package rating;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Replacement for the served rating-dialog library, whose version with this settings shape is
 * built on the pre-androidx support library and can't load beside androidx. It counts the
 * sessions it is asked to show in, shows on every sessionCount-th one until the user taps the
 * negative ("never") button, sends a rating at or above threshold to the store page, and asks a
 * lower one for feedback, handed to formListener.
 */
public class RatingPrompt {
    static final String PREFS = "RatingPrompt";
    static final String SESSIONS = "sessions";
    static final String NEVER = "never";

    public final Context context;
    public final RatingConfig config;
    public final Dialog dialog;

    public RatingPrompt(Context context, RatingConfig config) {
        this.context = context;
        this.config = config;
        this.dialog = new Dialog(context);
    }

    public void show() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(NEVER, false)) {
            return;
        }
        int sessions = prefs.getInt(SESSIONS, 0) + 1;
        if (sessions < config.sessionCount) {
            prefs.edit().putInt(SESSIONS, sessions).apply();
            return;
        }
        prefs.edit().putInt(SESSIONS, 0).apply();

        LinearLayout layout = column();
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(config.icon);
        layout.addView(icon);
        layout.addView(text(config.title, config.titleColor));
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ratingBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, config.accentColor)));
        layout.addView(ratingBar);
        Button positive = button(config.positiveText, config.positiveTextColor);
        positive.setOnClickListener(v -> dialog.dismiss());
        Button negative = button(config.negativeText, config.negativeTextColor);
        negative.setOnClickListener(v -> {
            prefs.edit().putBoolean(NEVER, true).apply();
            dialog.dismiss();
        });
        layout.addView(positive);
        layout.addView(negative);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating >= config.threshold) {
                dialog.dismiss();
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.storeUrl)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                showForm();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    void showForm() {
        LinearLayout form = column();
        form.addView(text(config.formTitle, config.formTextColor));
        EditText feedback = new EditText(context);
        feedback.setHint(config.formHint);
        feedback.setTextColor(ContextCompat.getColor(context, config.formTextColor));
        form.addView(feedback);
        Button submit = button(config.formSubmitText, config.accentColor);
        submit.setOnClickListener(v -> {
            if (config.formListener != null) {
                config.formListener.onFormSubmitted(feedback.getText().toString());
            }
            dialog.dismiss();
        });
        Button cancel = button(config.formCancelText, config.formTextColor);
        cancel.setOnClickListener(v -> dialog.dismiss());
        form.addView(submit);
        form.addView(cancel);
        dialog.setContentView(form);
    }

    LinearLayout column() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        return layout;
    }

    TextView text(String value, int colorRes) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(ContextCompat.getColor(context, colorRes));
        return view;
    }

    Button button(String value, int colorRes) {
        Button view = new Button(context);
        view.setText(value);
        view.setTextColor(ContextCompat.getColor(context, colorRes));
        return view;
    }
}
