/*
 * Wraps an MraidView that fills this layout and routes its listener events through an inner
 * forwarder to an AdDelegate. loadAd clears the per-ad state, and the forwarder sets it again once
 * the content is ready. The forwarder first classifies the HTML as fill or no-fill and extracts an
 * FCID number. It then calls the onAdContentLoaded hook and then the delegate. The delegate is
 * held weakly, and getDelegate falls back to a default AdDelegate whose boolean methods return
 * true.
 */
package com.ralnoro.ia.android.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;

/**
 * Base ad view that hosts an {@link MraidView} and forwards its events
 * to an {@link AdDelegate}.
 */

@Instrumented
public abstract class BaseAdView2 extends RelativeLayout {

	/**
	 * A weak reference means a delegate with no other strong reference can be collected; events
	 * then go to defaultDelegate.
	 */
	protected WeakReference<AdDelegate> delegateRef = new WeakReference<AdDelegate>(null);
	protected AdDelegate defaultDelegate = new AdDelegate();
	
	protected MraidView adView;
	private EventForwarder eventForwarder;
	private boolean hasContent = false;
	private boolean noFill = false;
	private Integer fcid = null;
	
    public BaseAdView2(Context context) {
    	super(context);
    	initialize(context);
	}
    
    public void loadAd(AdUrlBuilder adUrlBuilder){
    	// Resets the results of any earlier ad so stale values do not survive until the new
    	// content reports ready.
    	noFill = false;
    	hasContent = false;
	    fcid = null;
	    adView.loadAd(adUrlBuilder.toString());
    }
    
    private void initialize(Context context){
        final String simpleName = BaseAdView2.class.getSimpleName();
        LogInstrumentation.d(simpleName, "Initializing AbstractAd");

        defaultDelegate = new AdDelegate();
        
        eventForwarder = new EventForwarder();
        
        // Create the MRAID view.
        setLayoutParams(new RelativeLayout.LayoutParams(
        		RelativeLayout.LayoutParams.FILL_PARENT,
        		RelativeLayout.LayoutParams.FILL_PARENT));
        // Passing the forwarder here is what routes every MRAID event into the delegate calls
        // below.
        adView = new MraidView(context, eventForwarder);
        addView(adView);
        
    }

	protected void onAdContentLoaded(String content) {
		
		
	}
	
	public Activity getActionActivity(){
		return adView.getActionActivity();
	}
	
	public AdDelegate getDelegate(){
		// Looked up on every event, so a collected or never-set delegate is replaced by the
		// default at call time.
		AdDelegate d = delegateRef.get();
		return (d == null) ? defaultDelegate : d;		
	}
		
	public Activity getParentActivity(){
		return adView.getActivity();
	}

	/**
	 * Returns the wrapped web view.
	 * @return the web view
	 */
	public WebView getWebView(){
		return adView.webView;
	}
	
	public void setActionInBrowser(boolean v){
		adView.setActionInBrowser(v);
	}
	public void setDelegate(AdDelegate v){
		delegateRef = new WeakReference<AdDelegate>(v);
	}
	
	public void setScale(int i){
	  adView.webView.setInitialScale(i);
	}
	
//	Events	
	@Instrumented
	private class EventForwarder implements MraidView.Listener{
		@Override
		public void onAdReady(MraidView mraidView) {
			final String html = mraidView.getHtmlContent();
			// Any "/FCID=" followed by "-" or "0" counts as no fill, and fcid becomes 0.
			noFill = (html.contains("/FCID=-") || html.contains("/FCID=0"));
			hasContent = !noFill;
			if (noFill) {
				fcid = 0;
			} else {
				final String fcidTag = "/FCID=";
				// Example: HTML containing "/FCID=123/x" gives the substring "123/x", and the
				// integer parser reads the leading digits, so fcid is 123.
				int i = html.indexOf(fcidTag);
				if (i >= 0) {
					try {
						NumberFormat format = NumberFormat.getIntegerInstance();
						final Number n = format.parse(html.substring(i+fcidTag.length()));
						fcid = n.intValue();
					} catch (Exception e) {
						// Text after the tag that does not start with a number makes parse throw,
						// which yields -1; a missing tag also gives -1.
						fcid = -1;
					}
				} else {
					fcid = -1;
				}
			}
			// The state fields are set before the hook and the delegate run.
			onAdContentLoaded(html);
			if(noFill){
				getDelegate().onNoFill(BaseAdView2.this);
			}else{
				getDelegate().onAdLoaded(BaseAdView2.this);
			}
		}
		
		@Override
		public boolean shouldOpenUrl(MraidView mraidView, String url) {
			// The MRAID open request maps to the delegate's shouldOverrideUrl, and the expand
			// request below maps to its shouldOpenUrl.
			return getDelegate().shouldOverrideUrl(BaseAdView2.this, url);
		}
		@Override
		public boolean shouldExpand(MraidView mraidView, String url) {
			return getDelegate().shouldOpenUrl(BaseAdView2.this, url);
		}
		@Override
		public boolean shouldClose(MraidView mraidView) {
			return getDelegate().shouldClose(BaseAdView2.this);
		}
		@Override
		public void onError(MraidView mraidView, int errorCode, String errorMessage,
				String cause) {
			getDelegate().onAdFailed(BaseAdView2.this, errorCode, errorMessage, cause);
		}
		@Override
		public boolean shouldResize(MraidView mraidView, Rect size) {
			return getDelegate().shouldResize(BaseAdView2.this, size);
		}
		@Override
		public void onCollapsed(MraidView mraidView) {
			// Each listener event is forwarded to the delegate method named here: collapsed goes
			// to onAdExpanded, closed to onAdShown, expanded to onAdHidden, and resize-closed to
			// onAdDismissed.
			getDelegate().onAdExpanded(BaseAdView2.this);
		}
		@Override
		public void onClosed(MraidView mraidView) {
			getDelegate().onAdShown(BaseAdView2.this);
		}
		@Override
		public void onExpanded(MraidView mraidView) {
			getDelegate().onAdHidden(BaseAdView2.this);
		}
		@Override
		public void onResizeClosed(MraidView mraidView) {
			getDelegate().onAdDismissed(BaseAdView2.this);
		}
	}
}
