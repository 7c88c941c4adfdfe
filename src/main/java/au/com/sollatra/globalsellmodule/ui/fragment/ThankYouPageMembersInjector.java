/*
 * Implements MembersInjector for ThankYouPageComposeFragment. injectMembers leaves the instance
 * unchanged, so fields are assigned only through the static injectSession.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import app.sell.mapper.SellerCreateAdPaymentCompletePageMapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

@Instrumented
public final class ThankYouPageMembersInjector implements MembersInjector<ThankYouPageComposeFragment> {

  @Override()
  public void injectMembers(ThankYouPageComposeFragment instance) {
  }

  /**
   * Stores the given mapper directly in instance.viewModelFactory; a null mapper is stored as it
   * is.
   */
  public static void injectSession(ThankYouPageComposeFragment instance,
      SellerCreateAdPaymentCompletePageMapper session) {
    instance.viewModelFactory = session;
  }
}
