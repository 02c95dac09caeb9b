package actions;

/**
 * One class for several small roles; kind selects the role and target holds what it acts on
 * (kind 16: the screen's DisplayMetrics).
 */
public class AdapterAction {
    /**
     * Users cast target according to kind, so the two must match.
     */
    public final Object target;
    public final int kind;

    /**
     * Both fields are final, so an instance never changes its role after construction.
     */
    public AdapterAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
