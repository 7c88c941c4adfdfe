package app.gallelin;

import com.newrelic.agent.android.instrumentation.Instrumented;

import com.ralnoro.ia.android.sdk.a_2;

/**
 * Listener for the SAS ad events forwarded by SasAdDelegate.
 *
 */
@Instrumented
public interface SasAdListener {
	/**
	 * Called only while this listener is set on a SasAdDelegate. Arguments arrive unchanged.
	 */
	public void onLoadFailed(a_2 adView, int responseCode,
			String errorMessage, String exceptionDetail);

	public void onDismissed(a_2 adView);

	public void onAdLoaded(a_2 adView);
}
