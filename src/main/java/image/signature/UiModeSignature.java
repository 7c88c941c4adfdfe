/*
 * Combines another Key with the device's current night-mode bits, so cached images differ between
 * light and dark configurations. create obtains the app-version key from AppVersionSignature and
 * masks the configuration's uiMode. The digest, equals and hashCode each combine both parts.
 */
package image.signature;

import android.content.Context;
import android.content.res.Configuration;

import com.bumptech.glide.load.Key;

import com.newrelic.agent.android.instrumentation.Instrumented;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** A {@link Key} that adds a signature for the device's current night mode to another {@link Key}. */
@Instrumented
public final class UiModeSignature implements Key {
  private final int uiMode;
  private final Key delegate;

  private UiModeSignature(int uiMode, Key delegate) {
    this.uiMode = uiMode;
    this.delegate = delegate;
  }

  /** Create a {@link Key} using the given {@link Context}. */
  public static Key create(Context context) {
    Key appVersionSignature = AppVersionSignature.obtain(context);
    // The mask keeps only the night-mode bits of uiMode, so other ui-mode changes do not alter the
    // key.
    int currentNightMode =
        context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return new UiModeSignature(currentNightMode, appVersionSignature);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // The delegate is digested first, then four big-endian bytes of uiMode; for example
    // UI_MODE_NIGHT_YES, 0x20, adds 00 00 00 20, and swapping this order changes every disk key.
    delegate.updateDiskCacheKey(messageDigest);
    messageDigest.update(
        ByteBuffer.allocate(4).putInt(uiMode).array());
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof UiModeSignature) {
      UiModeSignature that = (UiModeSignature) o;
      return uiMode == that.uiMode && delegate.equals(that.delegate);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, keeping hashCode consistent with it.
    return Util.hashCode(delegate, uiMode);
  }
}
