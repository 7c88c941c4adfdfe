/*
 * The generated settings base casts its component to this interface to inject the concrete
 * fragment.
 */
package au.com.sollatra.globalapp.ui.preferences;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public  interface SettingsBaseFragmentInjector
{
  void injectSettingsBaseFragment(SettingsBaseFragment fragment);
}
