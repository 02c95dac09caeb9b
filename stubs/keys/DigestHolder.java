package keys;

import java.security.MessageDigest;

/** Stand-in: Glide's poolable digest container (package-private in Glide) under the name first-commit code uses; declarations only. */
public class DigestHolder {
    public DigestHolder(MessageDigest digest) {
    }
}
