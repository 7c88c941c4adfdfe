package au.com.sollatra.globalsellmodule.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * AdRatingHiltFragment casts generatedComponent's result to this and calls injectAdRating once.
 */
@Instrumented
public interface AdRatingFragmentInjector {
    void injectAdRating(AdRatingComposeFragment fragment);
}
