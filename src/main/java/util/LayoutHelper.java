package util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflate helper of the app's adapters: inflates layout id with the
 * inflater of parent's context, into root when attachToRoot is true.
 */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static View inflate(ViewGroup parent, int id, ViewGroup root, boolean attachToRoot) {
        // The inflater comes from parent's context; with attachToRoot false, root only supplies
        // layout params.
        return LayoutInflater.from(parent.getContext()).inflate(id, root, attachToRoot);
    }
}
