package loader;

import java.io.InputStream;

/**
 * One place a config can come from. open() returns null when this source has nothing.
 */
public interface ConfigSource {
  InputStream open() throws Exception;
}
