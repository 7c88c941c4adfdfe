package au.com.sollatra.globalsellmodule.ui.activity;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public  interface MinoLioFlowActivityInjector
{
  /**
   * Fills the injected members of the given MinoLioFlowActivity.
   */
  void injectMinoLioFlowActivity(MinoLioFlowActivity minoLioFlowActivity);
}
