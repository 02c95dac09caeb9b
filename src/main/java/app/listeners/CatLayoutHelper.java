package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvalia.video.tiki.moj.snack.home.Cat_Select;
import com.melvalia.video.tiki.moj.snack.library.LayoutHelper;

/**
 * Layout helper that stores the screen it serves; kind records which one.
 */
public final class CatLayoutHelper extends LayoutHelper {

    public final int kind;
    public final Object target;

    public CatLayoutHelper(Cat_Select activity, GridLayoutManager layoutManager) {
        super(layoutManager);
        // The grid constructor always sets kind 3, the value used for Cat_Select.
        this.kind = 3;
        this.target = activity;
    }

    public CatLayoutHelper(Object target, LinearLayoutManager layoutManager, int kind) {
        super(layoutManager);
        this.kind = kind;
        this.target = target;
    }
}
