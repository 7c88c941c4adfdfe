/*
 * Declares the one method Hilt_WebViewFragment calls on its cast component to inject a
 * WebViewFragment.
 */
package au.com.sollatra.buyingmodule.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface WebViewFragmentComponent {
    void injectWebViewFragment(WebViewFragment webViewFragment);
}
