package loader;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * The remote config for a key. No config service is reachable from this build, so a forced fetch
 * finds nothing; otherwise the cached copy stored for the key is used when caching is enabled.
 */
public class RemoteOptions implements ConfigSource {
  private final String key;
  private final boolean cacheEnabled;
  private final boolean forceFetch;
  private final int timeoutMillis;

  private RemoteOptions(Builder builder) {
    this.key = builder.key;
    this.cacheEnabled = builder.cacheEnabled;
    this.forceFetch = builder.forceFetch;
    this.timeoutMillis = builder.timeoutMillis;
  }

  @Override
  public InputStream open() throws Exception {
    if (forceFetch || !cacheEnabled || key == null) {
      return null;
    }
    File file = ConfigStorage.fileFor(key);
    if (file == null || !file.isFile()) {
      return null;
    }
    return new FileInputStream(file);
  }

  public static class Builder {
    private String key;
    private boolean cacheEnabled;
    private boolean forceFetch;
    private int timeoutMillis;

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder cacheEnabled(boolean cacheEnabled) {
      this.cacheEnabled = cacheEnabled;
      return this;
    }

    public Builder forceFetch(boolean forceFetch) {
      this.forceFetch = forceFetch;
      return this;
    }

    public Builder timeoutMillis(int timeoutMillis) {
      this.timeoutMillis = timeoutMillis;
      return this;
    }

    public RemoteOptions build() {
      return new RemoteOptions(this);
    }
  }
}
