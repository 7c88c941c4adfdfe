package app.config;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface ConfigListener<T> {
  /**
   * remote is true after a getAsync load completes and false from get.
   */
  void onConfigChanged(T config, boolean remote);
}
