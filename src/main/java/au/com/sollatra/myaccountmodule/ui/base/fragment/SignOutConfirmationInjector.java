package au.com.sollatra.myaccountmodule.ui.base.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SignOutConfirmationInjector {
  /**
   * BaseDialogFragment casts the object from generatedComponent() to this; if that object does not implement it,
   * inject() throws ClassCastException.
   */
  void inject(SignOutConfirmationDialogFragment fragment);
}
