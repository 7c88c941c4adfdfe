/*
 * Hilt base for ColorModeFragment calls inject here with itself.
 */
package au.com.sollatra.globalapp.ui.preferences.colormode;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public  interface ColorModeFragmentInjector
{
  void inject(ColorModeFragment fragment);
}
