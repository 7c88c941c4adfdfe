package au.com.sollatra.myaccountmodule.ui.barcode;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface BarCodeFragmentInjector {
  /**
   * The object returned by generatedComponent() in HiltBarCodeFragmentBase is cast to this, so it must implement
   * it.
   */
  void inject(BarCodeFragment fragment);
}
