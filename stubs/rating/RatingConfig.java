package rating;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Part of the rating-prompt replacement (see RatingPrompt): its settings, set field by field as
 * First_Activity does. Colours are colour resource ids.
 */
public class RatingConfig {
    public final Context context;
    public float threshold;
    public int sessionCount;
    public Drawable icon;
    public String title;
    public int titleColor;
    public String positiveText;
    public String negativeText;
    public int positiveTextColor;
    public int negativeTextColor;
    public String formTitle;
    public String formHint;
    public String formSubmitText;
    public String formCancelText;
    public int accentColor;
    public int formTextColor;
    public String storeUrl;
    public RatingFormListener formListener;

    public RatingConfig(Context context) {
        this.context = context;
    }
}
