package keys;

import java.security.MessageDigest;

/** Stand-in: Glide's poolable digest container (package-private in Glide) under the name the code in src/main/java uses; declarations only. */
public class DigestHolder {
    public DigestHolder(MessageDigest digest) {
    }
}
