package loader;

import android.content.Context;

import java.io.File;

/**
 * Where configs fetched for a key are kept on the device.
 */
public final class ConfigStorage {
  private static volatile Context context;

  private ConfigStorage() {
  }

  /**
   * A null context keeps the one given before.
   */
  public static void init(Context context) {
    if (context != null) {
      ConfigStorage.context = context.getApplicationContext();
    }
  }

  /**
   * The stored file for the key, or null before init.
   */
  static File fileFor(String key) {
    Context current = context;
    if (current == null) {
      return null;
    }
    return new File(new File(current.getFilesDir(), "configs"), key);
  }
}
