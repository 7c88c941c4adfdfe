/*
 * Copies seventeen view ids from the generated R class into static final fields when the class is
 * initialised, so callers find a layout's views by these names.
 */
package com.jalsalin.fuseappsdk;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * View ids inside the ad layouts of {@link LayoutIds}.
 */
@Instrumented
public final class ResourceIds
{
	/**
	 * The root view and the next eight ids name the parts of a native ad, from headline to the ad
	 * choices slot.
	 */
	public static final int nativeAdView = R.id.fuse_native_ad_view;
	public static final int headline = R.id.fuse_ad_headline;
	public static final int secondary = R.id.fuse_ad_secondary;
	public static final int body = R.id.fuse_ad_body;
	public static final int callToAction = R.id.fuse_ad_call_to_action;
	public static final int icon = R.id.fuse_ad_icon;
	public static final int media = R.id.fuse_ad_media;
	public static final int background = R.id.fuse_ad_background;
	public static final int adChoices = R.id.fuse_ad_choices;
	/**
	 * These three name the parts of a custom-format ad.
	 */
	public static final int customHeadline = R.id.fuse_custom_headline;
	public static final int customCaption = R.id.fuse_custom_caption;
	public static final int customMediaContainer = R.id.fuse_custom_media_container;
	public static final int detailsTextId = R.id.fuse_details_text;
	public static final int titleTextId = R.id.fuse_title_text;
	public static final int copyButtonId = R.id.fuse_copy_button;
	public static final int debugButtonId = R.id.fuse_debug_button;
	public static final int dismissButtonId = R.id.fuse_dismiss_button;
}
