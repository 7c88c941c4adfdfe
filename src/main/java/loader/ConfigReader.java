package loader;

import java.io.InputStream;

/**
 * Turns the bytes of a config source into a config object.
 */
public interface ConfigReader<T> {
  T read(InputStream stream) throws Exception;
}
