package image.signature;

import com.bumptech.glide.load.Key;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.security.MessageDigest;

/** A key that adds nothing to the digest. */
@Instrumented
public final class EmptySignature implements Key {
  /**
   * The only instance; equals isn't overridden, so identity equality is enough.
   */
  private static final EmptySignature INSTANCE = new EmptySignature();

  private EmptySignature() {
    // Do nothing.
  }

  public static EmptySignature getInstance() {
    return INSTANCE;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
