/*
 * The generated fragment base casts its component to this interface and passes itself in to be
 * injected.
 */
package au.com.sollatra.globalapp.ui.merlingenericui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public  interface MerlinGenericUIFragmentInjector
{
  void injectMerlinGenericUIFragment(MerlinGenericUIFragment fragment);
}
