package app.imagecache;

import java.security.MessageDigest;

import verify.StateVerifier;
import verify.Verifiable;

/** Implementation for a {@link Verifiable} holding a {@link MessageDigest}. */
public final class DigestHasher implements Verifiable {
  /**
   * Pairs a MessageDigest with a StateVerifier so its state can be checked through getVerifier().
   */
  public final MessageDigest digest;
  public final StateVerifier state = new StateVerifier();

  public DigestHasher(MessageDigest digest) {
    this.digest = digest;
  }

  @Override
  public final StateVerifier getVerifier() {
    return state;
  }

}
