/*
 * Declares a single method that receives a MerlinGenericUIActivity, in the same shape as the other
 * injector interfaces here.
 */
package au.com.sollatra.globalapp.ui.merlingenericui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public  interface MerlinGenericUIActivityInjector
{

  void injectMerlinGenericUIActivity(MerlinGenericUIActivity activity);
}
