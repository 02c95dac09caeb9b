package tags;

/**
 * Marker type that tells one of AdSlotViewHolder's constructors apart from the others; it carries
 * nothing.
 */
public final class HolderTag {
    /**
     * The constructor is private and no instance is made here, so only the type itself matters.
     */
    private HolderTag() {
    }
}
