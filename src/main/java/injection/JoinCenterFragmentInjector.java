package injection;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.sollatra.au.globalmembershipmodule.ui.joincenter.JoinCenterFragment;

@Instrumented
public interface JoinCenterFragmentInjector {
  /**
   * Fills the injected members of the given JoinCenterFragment; Hilt_JoinCenterFragment casts its
   * component to this on first attach.
   */
  void injectJoinCenterFragment(JoinCenterFragment joinCenterFragment);
}
