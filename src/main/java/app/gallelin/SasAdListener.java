package app.gallelin;

import com.newrelic.agent.android.instrumentation.Instrumented;

import com.ralnoro.ia.android.sdk.BaseAdView2;

/**
 * Listener for the SAS ad events forwarded by SasAdDelegate.
 *
 */
@Instrumented
public interface SasAdListener {
	/**
	 * Called only while this listener is set on a SasAdDelegate. Arguments arrive unchanged.
	 */
	public void onLoadFailed(BaseAdView2 adView, int responseCode,
			String errorMessage, String exceptionDetail);

	public void onDismissed(BaseAdView2 adView);

	public void onAdLoaded(BaseAdView2 adView);
}
