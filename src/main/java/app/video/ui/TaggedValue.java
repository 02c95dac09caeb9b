package app.video.ui;

import core.TaggedItem;

/**
 * Immutable pair of a value and an int kind tag.
 */
public final class TaggedValue implements TaggedItem {
    public final int kind;
    public final Object value;

    public TaggedValue(Object value, int value_kind) {
        this.kind = value_kind;
        this.value = value;
    }
}
