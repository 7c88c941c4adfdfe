package au.com.sollatra.myaccountmodule.ui.garage.detail;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface EditDetailMyCarFragmentNewInjector {
  /**
   * Hilt_EditDetailMyCarFragmentNew casts generatedComponent() to this type, so that object must implement it.
   */
  void inject(EditDetailMyCarFragmentNew fragment);
}
