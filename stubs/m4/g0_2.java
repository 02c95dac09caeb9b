package m4;

import java.util.List;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public class g0_2 {
    public List I;
}
