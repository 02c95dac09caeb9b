package glide;

import java.security.MessageDigest;

/** Stand-in: Glide's SafeKeyGenerator.PoolableDigestContainer (package-private in Glide) under its own name; declarations only. */
public class PoolableDigestContainer {
    public PoolableDigestContainer(MessageDigest digest) {
    }
}
