package coordinator;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in: the CoordinatorLayout whose insets the code in src/main/java keeps, with S and T for its
 * last insets and status bar flag (private in the served class); declarations only.
 */
public class CoordinatorHost extends CoordinatorLayout {
    public WindowInsetsCompat S;
    public boolean T;

    public CoordinatorHost(Context context) {
        super(context);
    }
}
