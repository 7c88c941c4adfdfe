/*
 * Declares the single method that Hilt_WebViewActivity calls, after casting its component to this
 * interface, to inject a WebViewActivity.
 */
package au.com.sollatra.buyingmodule.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface WebViewActivityComponent {
    void injectWebViewActivity(WebViewActivity webViewActivity);
}
