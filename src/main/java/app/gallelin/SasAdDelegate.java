package app.gallelin;

import com.newrelic.agent.android.instrumentation.Instrumented;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.ralnoro.ia.android.sdk.AdDelegate;
import com.ralnoro.ia.android.sdk.BaseAdView2;

import java.util.Locale;

/**
 * SasAdDelegate extends the SAS ad delegate so that its events are
 * logged and forwarded to a SasAdListener.
 */
@Instrumented
public class SasAdDelegate extends AdDelegate {

	private final String tag = "CSSASAdDelegate: ";
	
	private SasAdListener listener;

	// Name of the method that asked for the suffix, for the log.
	private String callerSuffix() {
		// Takes the method name at index 1 of this method's own trace, whose index 0 is this method
		// on every runtime. With one frame or none the suffix is empty, so logging never fails on it.
		StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
		if(stackTraceElements.length > 1) {
			return " [" + stackTraceElements[1].getMethodName() + "]";
		}
		return "";
	}

	@Override
	public void onAdDismissed(BaseAdView2 adView) {
		// The listener is told before the superclass call, and only while a listener is set.
		FirebaseCrashlytics.getInstance().log("CSSASADDelegate: Action Finished" + callerSuffix());

		if(null != listener) {
			listener.onDismissed(adView);
		}

		super.onAdDismissed(adView);
	}

	@Override
	public void onAdShown(BaseAdView2 adView) {
		FirebaseCrashlytics.getInstance().log("CSSASADDelegate: Action Closed" + callerSuffix());
		super.onAdShown(adView);
	}

	@Override
	public void onNoFill(BaseAdView2 adView) {
		FirebaseCrashlytics.getInstance().log("CSSASADDelegate: Default Loaded" + callerSuffix());

		super.onNoFill(adView);
	}

	@Override
	public void onAdFailed(BaseAdView2 adView, int responseCode, String errorMessage, String exceptionDetail) {
		// Uses the device locale for the number. The third value is exceptionDetail, logged under
		// the label url.
		FirebaseCrashlytics.getInstance().log(String.format(Locale.getDefault(), 
				"CSSASADDelegate: Load Failed:(%d) %s, url: %s", responseCode, errorMessage, exceptionDetail));

		if(null != listener) {
			listener.onLoadFailed(adView, responseCode, errorMessage, exceptionDetail);
		}

		super.onAdFailed(adView, responseCode, errorMessage, exceptionDetail);
	}

	@Override
	public void onAdLoaded(BaseAdView2 adView) {
		// No log line is written here, only forwarding. SasAdView writes its own log when it
		// receives this.
		if(null != listener) {
			listener.onAdLoaded(adView);
		}
		
		super.onAdLoaded(adView);
	}

	@Override
	public boolean shouldOverrideUrl(BaseAdView2 adView, String url) {
		FirebaseCrashlytics.getInstance().log("CSSASADDelegate: Action Begin" + callerSuffix());
		// The superclass result is returned unchanged.
		return super.shouldOverrideUrl(adView, url);
	}

	/**
	 * Accepts null, which stops all forwarding.
	 */
	public void setListener(SasAdListener listener) {
		this.listener = listener;
	}
}
