package com.ralnoro.ia.android.sdk;

import android.graphics.Rect;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * <p>
 * Callbacks for events of a {@link BaseAdView2}.
 * By default, the methods of this class do nothing and the boolean
 * methods return <code>true</code>. To handle a callback, override the
 * method in your delegate class. </p>
 */
@Instrumented
public class AdDelegate {
	/**
	 * Called when the MRAID view reports onClosed.
	 */
	public void onAdShown(BaseAdView2 adView) { }

	/**
	 * Called when the MRAID view reports onExpanded.
	 */
	public void onAdHidden(BaseAdView2 adView) { }
	
	/**
	 * @param adView the ad view associated with the request
	 * @return whether the ad view may close
	 */
	public boolean shouldClose(BaseAdView2 adView){ return true; }
	
	/**
	 * Called when the loaded ad content reports no fill.
	 */
	public void onNoFill(BaseAdView2 adView){}
	
	/**
	 * @param adView the ad view associated with the request
	 * @param url the URL to be opened
	 */
	public boolean shouldOverrideUrl(BaseAdView2 adView, String url){ return true; }
	
	/**
	 * @param adView the ad view associated with the request
	 * @param url the expand URL
	 */
	public boolean shouldOpenUrl(BaseAdView2 adView, String url){ return true; }
	
	/**
	 * Called when a failure occurs during ad retrieval
	 * 
	 * @param adView the ad view associated with the request
	 * @param code the error code
	 * @param description the error description
	 * @param failingUrl the URL that experienced the failure
	 */
	public void onAdFailed(BaseAdView2 adView, int code, String description, String failingUrl)
	{
	}
	
	/**
	 * Called when the ad content is loaded and is not a no-fill.
	 */
	public void onAdLoaded(BaseAdView2 adView){ }

        /**
         * Called when the MRAID view reports onCollapsed.
         */
        public void onAdExpanded(BaseAdView2 adView){ }

		/**
		 * Called when the MRAID view reports onResizeClosed.
		 */
		public void onAdDismissed(BaseAdView2 adView){ }
		
		/**
		 * Its answer is returned to the MRAID view's shouldResize request.
		 */
		public boolean shouldResize(BaseAdView2 adView, Rect rect){ return true; }
}
