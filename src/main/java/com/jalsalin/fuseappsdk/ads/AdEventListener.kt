/*
 * Contract for receiving an ad view together with the AdState it reports.
 */
package com.jalsalin.fuseappsdk.ads

public interface AdEventListener {
	public fun onAdEvent(adView: FuseAdView, event: AdState)
}
