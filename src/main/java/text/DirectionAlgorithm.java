package text;

/**
 * Decides the direction of text (the role of androidx TextDirectionHeuristicsCompat's private
 * TextDirectionAlgorithm): 0 right-to-left, 1 left-to-right, 2 unknown.
 */
public interface DirectionAlgorithm {

    /**
     * Returns one of the three codes above: 0, 1 or 2.
     */
    int findDirection(CharSequence text, int count);
}
