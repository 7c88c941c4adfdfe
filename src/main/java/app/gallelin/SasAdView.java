/*
 * Shows an SDK ad in a frame, with an optional placeholder logo under it. requestAd fills in
 * default targeting, builds an AdUrlBuilder and posts the load to run 500 ms later. That run
 * creates and wires the SimpleAdView once and reuses it on later runs. Results come back through a
 * SasAdDelegate, either to this view, which swaps logo and ad visibility, or straight to an
 * external listener. Detaching sets a flag that makes any pending load give up.
 */
package app.gallelin;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.cache.DrawableRes;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralnoro.ia.android.sdk.AdUrlBuilder;
import com.ralnoro.ia.android.sdk.BaseAdView2;
import com.ralnoro.ia.android.sdk.MraidView;
import com.ralnoro.ia.android.sdk.SimpleAdView;

import java.util.HashMap;
import java.util.Random;

/**
 * SAS ad view. Wraps the SDK ad view and receives its events through a SasAdDelegate.
 *
 */
@Instrumented
public class SasAdView extends FrameLayout implements SasAdListener{
	private final Context appContext;
	private final ImageView placeholderImage;
	/**
	 * Set true only in onDetachedFromWindow and never reset in this class, so after a detach every
	 * later scheduled load returns early.
	 */
	private Boolean detached = false;
	private final String siteId;
	private final String pageId;
	/**
	 * On failure, true shows the placeholder again; false sets the whole frame to GONE.
	 */
	private boolean showLogo = true;
	private final String logTag = "CSSASAdView: ";

	private boolean hasAds = false;
    private boolean
        hasLoadedBefore = false,
        loadCancelled = false;

	private HashMap<String, String> targeting;
	private AdUrlBuilder request;
	private SimpleAdView adView;
	
	private SasAdDelegate adDelegate;
	/**
	 * If this is non-null when the ad view is first created, the delegate forwards results to it
	 * instead of to this view, so this view's onAdLoaded and onLoadFailed never run for that ad
	 * view.
	 */
	private SasAdListener adListener;
	
	public SasAdView(Context context, String siteId, String pageId, boolean showLogo) {
		super(context);
		
		appContext = context;
		placeholderImage = new ImageView(appContext);
		
		this.showLogo = showLogo;
		this.siteId = siteId;
		this.pageId = pageId;

		setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);

		// Delegate for the ad view, created when the ad is loaded
		adDelegate = new SasAdDelegate();

		// Layout parameters for the placeholder logo, centered in this view.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				 ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		
		params.gravity = Gravity.CENTER;
		
		// Configure placeholder logo, hidden until the ad load starts.
		if(showLogo) {
			// INVISIBLE keeps the logo's space in the layout; because it is added first, the ad
			// view added later draws over it.
			placeholderImage.setLayoutParams(params);
			placeholderImage.setImageResource(DrawableRes.placeholderLogo);
			placeholderImage.setVisibility(View.INVISIBLE);
			addView(placeholderImage);
		}
	}
	
	/**
	 * The load runs as a posted message 500 ms later, so a detach within that window is caught by
	 * the flag check inside the runnable.
	 */
	@SuppressWarnings("ConstantConditions")
    private void startAdLoad(final AdUrlBuilder urlBuilder) {
		postDelayed(new Runnable() {
			@Override
			public void run() {
				synchronized (detached) {
					if (detached) {
						FirebaseCrashlytics.getInstance().log("Aborting adload because view is detached.");
						return;
					}
                }

				if(showLogo) {
					placeholderImage.setVisibility(View.VISIBLE);
				}
				
				// If the SimpleAdView constructor throws, adView stays null and the logo stays
				// visible; the next request tries to build it again.
				if(null == adView) {
					try {
						adView = new SimpleAdView(appContext);

                    } catch(Exception e) {
                        // The ad view could not be created, so no ad is loaded.
                        return;
                    }

					// This is a static field, so the setting applies to every MraidView in the
					// process, not only this one.
					MraidView.tracingEnabled = false;

					RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
					  		ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT);
					adView.getView().setLayoutParams(adParams);

					if(null == adDelegate) {
						adDelegate = new SasAdDelegate();
					}
					
					// The listener is fixed here, and this branch runs only for a new ad view, so
					// listeners set later never change where the delegate forwards.
					adDelegate.setListener(null != adListener ? adListener : SasAdView.this);

					adView.setDelegate(adDelegate);
					
					request = urlBuilder;
					adView.loadAd(request);

					adParams.addRule(RelativeLayout.CENTER_IN_PARENT);
					addView(adView.getView(), adParams);
					
					FirebaseCrashlytics.getInstance().log("Performing ad load.[SAS]");
				} else {
					
					FirebaseCrashlytics.getInstance().log("Using existing for loadAd.");
					
					// Reuse the existing ad view for the new request
					request = urlBuilder;
					//noinspection ConstantConditions
					adView.loadAd(request);
				}
			}
		}, 500);
	}

	/**
	 * Reached only when this view is the delegate's listener. It uses the field, not the
	 * parameter. Without the logo the whole frame goes GONE, and onAdLoaded later restores only
	 * the ad view's visibility.
	 */
	@Override
	public void onLoadFailed(BaseAdView2 adView, int responseCode,
			String errorMessage, String exceptionDetail) {
		hasLoadedBefore = true;
		hasAds = false;

		if(showLogo) {
            //noinspection ConstantConditions
            this.adView.getView().setVisibility(GONE);
			placeholderImage.setVisibility(View.VISIBLE);
		} else {
			setVisibility(GONE);
		}
	}

	@Override
	public void onDismissed(BaseAdView2 adView) {
		FirebaseCrashlytics.getInstance().log("Listener Dismiss");
	}

	/**
	 * Runs only when adListener was null at ad view creation, so this forward reaches only a
	 * listener set after that point.
	 */
	@Override
	public void onAdLoaded(BaseAdView2 adView) {
		FirebaseCrashlytics.getInstance().log("SAS Ad recieved");
		if(showLogo) {
			placeholderImage.setVisibility(View.INVISIBLE);
		}
        //noinspection ConstantConditions
        this.adView.getView().setVisibility(View.VISIBLE);
		hasAds = true;
		hasLoadedBefore = true;
		if(null != adListener) {
			adListener.onAdLoaded(adView);
		}
	}
	
	public SasAdListener getAdListener() {
		return adListener;
	}

	/**
	 * Returns null before the first delayed load has built the ad view, or if building it failed.
	 */
	public WebView getWebView() {
		if(null != adView) {
			return adView.getWebView();
		}
		
		return null;
	}
	
	/**
	 * Fills the caller's map in place. A null map skips both defaults and reaches AdUrlBuilder as
	 * null.
	 */
	public AdUrlBuilder createRequest(HashMap<String, String> targeting) {
		if (targeting != null) {
			if(null == targeting.get("size")) {
				targeting.put("size", "300x50");
			}
			if(null == targeting.get("viewid")) {
				// Negative values are flipped, so -42 gives "42". Integer.MIN_VALUE times -1
				// overflows back to itself, so that one value stays "-2147483648".
				int rand = new Random().nextInt();
				targeting.put("viewid", String.valueOf(rand < 0 ? rand * -1 : rand));
			}
		}
			
		// Builds the ad request URL from the targeting parameters
		AdUrlBuilder urlBuilder;
				
		// Host and path are set on the builder's statics before it is created
		AdUrlBuilder.defaultHost = siteId;
		// These are static fields, so a createRequest call from any SasAdView replaces the values
		// the previous call set.
		AdUrlBuilder.defaultPath = pageId;
		
		urlBuilder = new AdUrlBuilder(targeting);
	
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // Only the latest value per key is kept, so a crash report carries the most recent request
        // URL, while each request still gets its own log line.
        crashlytics.setCustomKey("last_ad_url", urlBuilder.toString());
        crashlytics.log("SAS Ad Request - " + urlBuilder);
		
		return urlBuilder;
	}
	
	/**
	 * Does not cancel the posted runnable or release the ad view; a pending run just sees the flag
	 * and returns.
	 */
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		
		synchronized (detached) {
			detached = true;
		}
		FirebaseCrashlytics.getInstance().log("AdManagerAdView is being destroyed.");
	}
	
	public void requestAd(HashMap<String, String> targeting, SasAdListener listener) {
		// A null listener keeps the one already set.
		if(null != listener) {
			adListener = listener;
		}
		
		this.targeting = targeting;
		startAdLoad(createRequest(targeting));
	}
	
	public void setAdListener(SasAdListener adListener) {
		this.adListener = adListener;
	}

	public void setHasAds(boolean hasAds) {
		this.hasAds = hasAds;
	}

	public void setHasLoadedBefore(boolean hasLoadedBefore) {
		this.hasLoadedBefore = hasLoadedBefore;
	}

	public void setShowLogo(boolean showLogo) {
		this.showLogo = showLogo;
	}
}
