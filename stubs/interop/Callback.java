package interop;

import session.SessionInfo;

/** Stand-in: an obfuscated Google Mobile Ads internal that first-commit code names; declarations only. */

public interface Callback {
    SessionInfo a_4();
}
