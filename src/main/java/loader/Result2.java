package loader;

/**
 * Outcome of a config load: a value, or the error that stopped it.
 */
public class Result2<T> {
  private T value;
  private ConfigError error;

  public boolean isSuccessful() {
    return error == null && value != null;
  }

  public T getValue() {
    return value;
  }

  public void setValue(T value) {
    this.value = value;
  }

  public ConfigError getError() {
    return error;
  }

  public void setError(ConfigError error) {
    this.error = error;
  }
}
