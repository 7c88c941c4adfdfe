/*
 * Builds a Glide cache Key from the app's version code, cached per package name in a process-wide
 * concurrent map so repeated calls return the same Key instance. obtain checks the map, and on a
 * miss createSignature reads the PackageInfo and wraps a version string in an ObjectKey. If
 * package info cannot be read, a random UUID string is used instead, so that cached key matches
 * nothing from another process.
 */
package image.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bumptech.glide.load.Key;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** Produces a signature based on the app version code. */
@Instrumented
public final class AppVersionSignature {
  /**
   * Static, so entries live as long as the class is loaded; the key is the package name, not the
   * version, so a version change within one process is not seen.
   */
  private static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();

  private static PackageInfo getPackageInfo(Context context) {
    try {
      return context
          .getPackageManager()
          .getPackageInfo(context.getPackageName(), 0 /*flags*/);
    } catch (PackageManager.NameNotFoundException e) {
      // The failure is logged and null is returned, which versionString turns into a random UUID.
      LogInstrumentation.e("AppVersionSignature" , "Cannot resolve info for" + context.getPackageName(), e);
      return null;
    }
  }

  private static String versionString(PackageInfo packageInfo) {
    // For example versionCode 42 gives the string "42"; a null PackageInfo gives a fresh random
    // UUID on each call.
    return packageInfo != null
        ? String.valueOf(packageInfo.versionCode)
        : UUID.randomUUID().toString();
  }

  /** Returns a signature for the application using the current version code. */
  public static Key obtain(Context context) {
    String packageName = context.getPackageName();
    Key result = signatureCache.get(packageName);
    // Two threads can both miss and each build a key; putIfAbsent keeps the first one stored, and
    // the loser adopts it so all callers share one instance.
    if (result == null) {
      result = createSignature(context);
      Key old = signatureCache.putIfAbsent(packageName, result);
      if (old != null) {
        result = old;
      }
    }
    return result;
  }

  private static Key createSignature(Context context) {
    String versionCode = versionString(getPackageInfo(context));
    return new ObjectKey(versionCode);
  }
}
