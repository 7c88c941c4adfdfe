/*
 * Copies nine layout resource ids from the generated R class into static final fields, set once
 * when the class is initialised; the ad layouts come in several sizes and variants, plus one
 * custom-format layout.
 */
package com.jalsalin.fuseappsdk;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Layouts of the ad views and of the zone inspector's details dialog.
 */
@Instrumented
public final class LayoutIds
{
	public static final int customFormatAd = R.layout.fuse_custom_format_ad;
	/**
	 * Not an ad layout, unlike the other eight.
	 */
	public static final int detailsLayoutId = R.layout.fuse_zone_details;
	public static final int nativeAdDefault = R.layout.fuse_native_ad_default;
	public static final int nativeAdCompact = R.layout.fuse_native_ad_compact;
	public static final int nativeAdSmall = R.layout.fuse_native_ad_small;
	public static final int nativeAdMedium = R.layout.fuse_native_ad_medium;
	public static final int nativeAdLarge = R.layout.fuse_native_ad_large;
	public static final int nativeAdView2 = R.layout.fuse_native_ad_view2;
	public static final int plainNativeAdView = R.layout.fuse_plain_native_ad;
}
