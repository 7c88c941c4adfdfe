package loader;

/**
 * Why a config could not be loaded, and by whom it was reported.
 */
public class ConfigError {
  private final String source;
  private final Exception cause;

  public ConfigError(String source, Exception cause) {
    this.source = source;
    this.cause = cause;
  }

  public String getSource() {
    return source;
  }

  public Exception getCause() {
    return cause;
  }
}
