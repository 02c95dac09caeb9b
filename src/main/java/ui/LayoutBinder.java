package ui;

import bindings.CategoryLayoutBinding;

/**
 * Work done on the categories screen's binding; DispatchRunnable kind 17 runs it with the binding
 * it was given.
 */
public interface LayoutBinder {
    void bind(CategoryLayoutBinding binding);

    /**
     * Static form of binder.bind(binding), usable where a plain function is expected.
     */
    static void bind(LayoutBinder binder, CategoryLayoutBinding binding) {
        binder.bind(binding);
    }
}
