/*
 * Wraps one MessageDigest so it can sit in a factory pool; getVerifier hands out the StateVerifier
 * created with each instance, so the pool can check the object's recycled state.
 */
package app.imagecache;

import java.security.MessageDigest;

import com.bumptech.glide.util.pool.FactoryPools.Poolable;
import com.bumptech.glide.util.pool.StateVerifier;

/** Implementation for a {@link Poolable} holding a {@link MessageDigest}. */
public final class DigestHasher implements Poolable {
  public final MessageDigest digest;
  public final StateVerifier state = StateVerifier.newInstance();

  public DigestHasher(MessageDigest digest) {
    this.digest = digest;
  }

  @Override
  public final StateVerifier getVerifier() {
    return state;
  }

}
