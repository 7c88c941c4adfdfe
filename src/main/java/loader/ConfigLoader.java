/*
 * Tries config sources in order until one opens a stream and reads a non-null value. load does
 * this on the caller's thread. loadAsync queues it on one shared worker thread, so requests run
 * one at a time in order, and posts the result to the main thread.
 */
package loader;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reads a config from the first source, in the given order, that yields one.
 */
public final class ConfigLoader {
  private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  private static final AtomicInteger REQUESTS = new AtomicInteger();

  private ConfigLoader() {
  }

  public static <T> Result2<T> load(ConfigReader<T> reader, ConfigSource... sources) {
    Result2<T> result = new Result2<T>();
    Exception last = null;
    // A null stream, a null read or a thrown exception each moves on to the next source.
    for (ConfigSource source : sources) {
      InputStream stream = null;
      try {
        stream = source.open();
        if (stream == null) {
          continue;
        }
        T value = reader.read(stream);
        if (value != null) {
          result.setValue(value);
          return result;
        }
      } catch (Exception e) {
        last = e;
      } finally {
        // Every opened stream is closed, the one whose value is returned too; errors from close
        // are ignored.
        if (stream != null) {
          try {
            stream.close();
          } catch (Exception ignored) {
          }
        }
      }
    }
    // Only the last exception is kept. With none, as when every source is empty, the error carries
    // an IllegalStateException.
    result.setError(new ConfigError("ConfigLoader", last != null ? last : new IllegalStateException("no config source gave a config")));
    return result;
  }

  /**
   * Loads off the main thread and hands the result to the callback on the main thread. Returns the
   * request's id.
   */
  public static <T> int loadAsync(final ResultCallback<T> callback, final ConfigReader<T> reader, final ConfigSource... sources) {
    // Ids count up from 1 across all calls.
    int id = REQUESTS.incrementAndGet();
    EXECUTOR.execute(new Runnable() {
      @Override
      public void run() {
        final Result2<T> result = load(reader, sources);
        MAIN.post(new Runnable() {
          @Override
          public void run() {
            if (callback != null) {
              callback.onResult(result);
            }
          }
        });
      }
    });
    return id;
  }
}
