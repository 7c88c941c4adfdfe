/*
 * Opens the file ConfigStorage keeps for one key as a config source.
 */
package loader;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * A config stored on the device under its key.
 */
public class KeySource implements ConfigSource {
  private final String key;

  private KeySource(String key) {
    this.key = key;
  }

  public static KeySource create(String key) {
    return new KeySource(key);
  }

  @Override
  public InputStream open() throws Exception {
    File file = ConfigStorage.fileFor(key);
    // Before ConfigStorage.init, or when no regular file is there, null tells load to skip this
    // source without an error.
    if (file == null || !file.isFile()) {
      return null;
    }
    return new FileInputStream(file);
  }
}
