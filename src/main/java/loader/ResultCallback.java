package loader;

/**
 * Receives the outcome of an asynchronous config load.
 */
public interface ResultCallback<T> {
  void onResult(Result2<T> result);
}
