/*
 * Wraps any non-null object as a Glide Key so equality, hashing and the disk-cache digest all
 * follow that object. Two keys are equal exactly when their wrapped objects are equal.
 */
package image.signature;

import com.bumptech.glide.load.Key;

import com.newrelic.agent.android.instrumentation.Instrumented;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/** A key wrapping an arbitrary object, compared by its {@code equals}. */
@Instrumented
public final class ObjectKey implements Key {
  private final Object object;

  public ObjectKey(Object object) {
    // Construction fails fast on null, so the other methods can dereference object without checks.
    this.object = Preconditions.checkNotNull(object);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // The digest is fed the bytes of toString, not of equals, so objects that are equal but print
    // differently would produce different disk-cache keys.
    messageDigest.update(object.toString().getBytes(Key.CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey objectKey = (ObjectKey) o;

      return object.equals(objectKey.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }
}
