/*
 * Loads a configuration object of type T and caches it, using sources built from the key and
 * Android context passed to setup, which must run first. get() loads synchronously, falls back to
 * a reflectively created default, and notifies listeners with remote false. getAsync adds remote
 * options before the key and context sources and routes the result through ConfigCallback.
 * ConfigCallback updates the same cache, then notifies listeners with remote true, then calls the
 * caller's callback.
 */
package app.config;

import loader.ConfigError;
import loader.ConfigLoader;
import loader.ConfigSource;
import loader.ConfigStorage;
import loader.ContextSource;
import loader.KeySource;
import loader.RemoteOptions;
import loader.Result2;
import loader.ResultCallback;

import android.content.Context;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class AppConfigFacade<T> {

  private Context context;
  private Class<T> type;
  private String configKey;
  /**
   * Shared cache written by get() and ConfigCallback; once it is set, get() skips loading.
   */
  private T instance;
  private List<ConfigListener<T>> listeners;

  public T get() {
    if (instance == null) {
      // Without setup there is no type to parse into, so this returns null instead of throwing.
      if (type == null) {

        LogInstrumentation.e("AppConfigFacade", "setup() must be called before get()");
        return null;
      }

      // Sized for the two sources get() can add; addIfPresent drops null ones, so the array may be
      // empty.
      List<ConfigSource> options = new ArrayList<ConfigSource>(2);

      addIfPresent(options, createKeySource());
      addIfPresent(options, createContextSource());

      Result2<T> result = ConfigLoader.load(StreamConfigReader.of(type), options.toArray(new ConfigSource[options.size()]));

      if (result.isSuccessful()) {
        instance = result.getValue();
      }

      // Reached after a failed load or one yielding null; if the default is also null, instance
      // stays null and the next get() loads again.
      if (instance == null) {
        LogInstrumentation.w("AppConfigFacade", "Falling back to the default instance. This should not happen during normal app operation. Please check your configuration setup.");
        instance = createDefaultInstance();
      }
    }

    // If any listeners are set, they fire on every call, cached or not, always with remote false.
    if (listeners != null) {
      for(ConfigListener<T> listener : listeners) {
        listener.onConfigChanged(instance, false);
      }
    }

    return instance;
  }

  protected ContextSource createContextSource() {
    String configName = getConfigName();
    if (context != null && !TextUtils.isEmpty(configName)) {
      return ContextSource.create(context, configName);
    }
    return null;
  }

  protected KeySource createKeySource() {
    if (!TextUtils.isEmpty(configKey)) {
      return KeySource.create(configKey);
    }
    return null;
  }

  /**
   * Any exception from Class.newInstance, such as a missing accessible no-argument constructor,
   * yields null.
   */
  public T createDefaultInstance() {
    if (type != null) {
      try {
        return type.newInstance();
      } catch (Exception e) {
        return null;
      }
    }
    return null;
  }

  protected RemoteOptions createRemoteOptions() {
    if (!TextUtils.isEmpty(configKey)) {
      // Cached values are allowed, no fetch is forced, and the timeout is 4000 ms.
      return new RemoteOptions.Builder().key(configKey).cacheEnabled(true).forceFetch(false).timeoutMillis(4000).build();
    }
    return null;
  }

  protected final void addIfPresent(List<ConfigSource> options, ConfigSource source) {
    if (source != null) {
      options.add(source);
    }
  }

  /**
   * Returns -1 without setup, after reporting the error to the callback; otherwise returns what
   * loadAsync gives.
   */
  public int getAsync(ResultCallback<T> callback) {
    if (type == null) {
      Result2<T> result = new Result2<T>();

      IllegalStateException exception = new IllegalStateException("setup() must be called before get()");
      result.setError(new ConfigError("AppConfigFacade", exception));

      if (callback != null) {
        callback.onResult(result);
      }
      return -1;
    }

    // With an empty configKey both the remote options and the key source are skipped, leaving at
    // most the context source.
    List<ConfigSource> options = new ArrayList<ConfigSource>(3);

    addIfPresent(options, createRemoteOptions());

    addIfPresent(options, createKeySource());

    addIfPresent(options, createContextSource());

    StreamConfigReader<T> reader = StreamConfigReader.of(type);

    // Unlike get(), this ignores the cached instance and starts a new load each time.
    return ConfigLoader.loadAsync(
        new ConfigCallback(callback),
        reader,
        options.toArray(new ConfigSource[options.size()]));
  }

  @Instrumented
  private class ConfigCallback implements ResultCallback<T> {
    private final ResultCallback<T> delegate;

    private ConfigCallback(ResultCallback<T> delegate) {
      this.delegate = delegate;
    }

    @Override
    public void onResult(Result2<T> result) {
      // A failed result keeps the previous instance, which listeners still receive, possibly null.
      if (result.isSuccessful()) {
        instance = result.getValue();
      }

      if (listeners != null) {
        for(ConfigListener<T> listener : listeners) {
          listener.onConfigChanged(instance, true);
        }
      }

      if (delegate != null) {
        delegate.onResult(result);
      }
    }
  }

  /**
   * Call this method before any other method
   */
  public void setup(Context context, Class<T> type, String configKey) {
    // The application context is kept so the facade holds no shorter-lived context such as an
    // Activity.
    this.context = context != null ? context.getApplicationContext() : null;
    this.type = type;
    this.configKey = configKey;

    ConfigStorage.init(this.context);
  }

  protected String getConfigName() {
    throw null;
  }
}
