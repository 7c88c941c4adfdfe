/*
 * Builds a small in-app browser in code: a navigation row with back, forward, refresh and close
 * images and a thin progress bar, above a WebView that fills the rest of the screen. The
 * AdController passed as the creation argument supplies the URL, which is loaded only on the first
 * onStart. PageWebViewClient drives the progress bar and forward-button state and hands links with
 * non-http(s) schemes to other apps. The options menu repeats the four buttons. Destroy stops
 * loading and notifies the controller unless the superclass reports destroyHandled.
 */
package com.ralnoro.ia.android.sdk;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks;

import java.io.IOException;
import java.io.InputStream;

/**
 * Interstitial activity that displays webpage
 * content for web-based interstitials.
 */
@Instrumented
public class InterstitialWebActivity extends BaseInterstitialActivity
{	
	/**
	 * Icons are read from the class loader by classpath path rather than from Android resources.
	 */
	private final String iconDirectory = "com/ralnoro/ia/android/sdk/res/icons/";
	private final String forwardIconPath = iconDirectory + "ic_menu_forward.png";
	private final String backIconPath = iconDirectory + "ic_menu_back.png";
	private final String refreshIconPath = iconDirectory + "ic_menu_refresh.png";
	private final String closeIconPath = iconDirectory + "btn_close_normal.png";
	
	/**
	 * These menu items stay null until onCreateOptionsMenu runs, and onMenuItemSelected compares
	 * against them by identity.
	 */
	private MenuItem forwardItem;
	private MenuItem backItem;
	private MenuItem refreshItem;
	private MenuItem closeItem;
	
	private ProgressBar progressBar;
	private ImageView backButton;
	private ImageView forwardButton;
	private ImageView refreshButton;
	private ImageView closeButton;
	
	WebView webView;
	AdController adController = null;
	/**
	 * Keeps a later onStart, after the activity returns from stopped, from loading the URL again
	 * and discarding the page history.
	 */
	boolean firstLoad = true;

	/**
	 * Helper to update a navigation button's enabled state to match whether
	 * this {@link WebView} supports going forward.
	 */
	private void updateNavButtons()
	{
		// This null check is needed because onCreateContent calls this method before any options
		// menu exists.
		if (forwardItem != null)
		{
			forwardItem.setEnabled(webView.canGoForward());
		}
		
		// Opacity where the action bar API is available
		if (ActionBarHelper.isSupported())
		{
			// With the action bar API present, the forward button stays visible but is dimmed to
			// 0.6 alpha when there is no forward history; tapping it then does nothing because
			// goForward checks first.
			ActionBarHelper.applyAlpha(forwardButton, webView.canGoForward() ? 1.0f : 0.6f);
		}
		
		// Visibility otherwise
		else
		{
			// Otherwise the button is hidden with INVISIBLE rather than GONE, so it keeps its
			// space and the refresh button, which is laid out to its right, does not shift.
			forwardButton.setVisibility(webView.canGoForward() ? View.VISIBLE : View.INVISIBLE);
		}
	}

	private void goBackOrClose()
	{
		// Back walks the page history and closes the activity only once no earlier page remains.
		if (webView.canGoBack())
		{
			webView.goBack();
		}
		else
		{
			finish();
		}
	}
	
	/**
	 * Helper method to navigate forward.
	 */
	private void goForward()
	{
		if (webView.canGoForward())
		{
			webView.goForward();
		}
	}
	
	/**
	 * Helper method to load an icon.
	 */
	private Drawable loadIcon(String path)
	{
		Drawable d = null;
		// A missing icon gives a null stream, so the method returns null and the button or menu
		// item shows no image.
		InputStream inStream = getClassLoader().getResourceAsStream(path);
		
		if (null != inStream)
		{
			try
			{
				Bitmap bitmap = BitmapFactoryInstrumentation.decodeStream(inStream);
				d = new BitmapDrawable(getResources(), bitmap);
			}
			finally
			{
				// The close sits in finally so the stream is released even if decoding throws; a
				// failed close is ignored.
				try
				{
					inStream.close();
				}
				catch (IOException e)
				{
					// Nothing more to release
				}
			}
		}
		
		return d;
	}
	
	private void reloadPage()
	{
		webView.reload();
	}
	
	/**
	 * Show an alert for a load error.
	 */
	private void showLoadError(int errorCode, String description, String failingUrl)
	{
		// The dialog cannot be cancelled by back or an outside tap, so only OK dismisses it; the
		// description is the only detail shown.
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setTitle("Cannot load web page");
		adb.setMessage(description);
		adb.setCancelable(false);
		adb.setPositiveButton(android.R.string.ok, null);
		AlertDialog ad = adb.create();
		ad.show();
	}
	
	@Override
	void onCreateContent(Bundle savedInstanceState, Object arg)
	{
		// The argument must be an AdController; this cast runs before any view is built.
		adController = (AdController) arg;
		
		// Hide actionbar where available
		ActionBarHelper.setActionBarShown(this, false);
		
		
		// BUTTONS
		
		
		// Create back button
		backButton = new ImageView(this);
		// Fixed ids 1 and 2 exist so the RIGHT_OF and BELOW rules below can anchor to these two
		// buttons; nothing anchors to refresh or close, so they get no id.
		backButton.setId(1);
		RelativeLayout.LayoutParams paramsBackButton = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsBackButton.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		paramsBackButton.setMargins(10, 0, 10, 0);
		backButton.setLayoutParams(paramsBackButton);
		backButton.setImageDrawable(loadIcon(backIconPath));
		backButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				goBackOrClose();
			}
		});
		
		// Create forward button
		forwardButton = new ImageView(this);
		// Forward sits right of back, and refresh is placed right of forward, giving a
		// back–forward–refresh row on the left.
		forwardButton.setId(2);
		RelativeLayout.LayoutParams paramsForwardButton = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsForwardButton.addRule(RelativeLayout.RIGHT_OF, backButton.getId());
		paramsForwardButton.setMargins(10, 0, 10, 0);
		forwardButton.setLayoutParams(paramsForwardButton);
		forwardButton.setImageDrawable(loadIcon(forwardIconPath));
		forwardButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				goForward();
			}
		});
		
		// Create refresh button
		refreshButton = new ImageView(this);
		RelativeLayout.LayoutParams paramsRefreshButton = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsRefreshButton.addRule(RelativeLayout.RIGHT_OF, forwardButton.getId());
		paramsRefreshButton.setMargins(10, 0, 10, 0);
		refreshButton.setLayoutParams(paramsRefreshButton);
		refreshButton.setImageDrawable(loadIcon(refreshIconPath));
		refreshButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				reloadPage();
			}
		});
		
		// Create close button
		closeButton = new ImageView(this);
		RelativeLayout.LayoutParams paramsCloseButton = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Close is pinned alone to the right edge with no margins.
		paramsCloseButton.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		closeButton.setLayoutParams(paramsCloseButton);
		closeButton.setImageDrawable(loadIcon(closeIconPath));
		closeButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				finish();
			}
		});
		
		// Create progress bar
		progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
		// The bar is 8 px tall, and the -4 top margin below pulls it up so it overlaps the bottom
		// of the button row by 4 px.
		RelativeLayout.LayoutParams paramsProgressBar = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, 8);
		paramsProgressBar.addRule(RelativeLayout.BELOW, backButton.getId());
		paramsProgressBar.setMargins(0, -4, 0, 0);
		progressBar.setLayoutParams(paramsProgressBar);

		RelativeLayout navigationLayout = new RelativeLayout(this);
		RelativeLayout.LayoutParams paramsNavigationLayout = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		navigationLayout.setLayoutParams(paramsNavigationLayout);
		navigationLayout.addView(backButton);
		navigationLayout.addView(forwardButton);
		navigationLayout.addView(refreshButton);
		navigationLayout.addView(closeButton);
		navigationLayout.addView(progressBar);

		
		// WEB VIEW
		
		
		webView = new WebView(this);
		// JavaScript, script-opened windows, wide viewport and zoom are enabled before any page
		// loads.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setBuiltInZoomControls(true);
		
		// Overview mode where the action bar API is available
		ActionBarHelper.enableOverviewMode(webView);
				
		// A height of 0 with weight 1 makes the WebView take all vertical space left below the
		// navigation row.
		final LinearLayout.LayoutParams paramsWebView = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f);
		webView.setLayoutParams(paramsWebView);
		webView.setWebViewClient(new PageWebViewClient());
		webView.setWebChromeClient(new WebChromeClient()
		{
			@Override
			public void onProgressChanged(WebView view, int newProgress)
			{
				// Page progress runs from 0 to 100 and maps straight onto the bar's default range.
				progressBar.setProgress(newProgress);
			}
		});
		
		// Before any load there is no forward history, so the forward button starts dimmed or
		// hidden.
		updateNavButtons();
		
		// LAYOUT
		
		
		final LinearLayout layout = new LinearLayout(this);
		// The navigation row is added before the WebView, so it sits on top in the vertical
		// layout.
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		layout.addView(navigationLayout);
		layout.addView(webView);
		setContentView(layout, layout.getLayoutParams());
		// The controller is given this activity only after the content view is in place.
		adController.setActivity(this);
	}

	@Override
	public void onBackPressed()
	{
		goBackOrClose();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// The items are added in the order back, forward, refresh, close, with the same icons as
		// the on-screen buttons.
		backItem = menu.add("Back");
		backItem.setIcon(loadIcon(backIconPath));
		forwardItem = menu.add("Forward");
		forwardItem.setIcon(loadIcon(forwardIconPath));
		refreshItem = menu.add("Refresh");
		refreshItem.setIcon(loadIcon(refreshIconPath));
		closeItem = menu.add("Close");
		closeItem.setIcon(loadIcon(closeIconPath));
		
		// Called again now that forwardItem exists, so its enabled state matches the WebView's
		// history.
		updateNavButtons();
		
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy()
	{
		if (adController != null)
		{
			// Loading is stopped and the client detached so that no page callbacks touch this
			// activity's views after destroy.
			webView.stopLoading();
			webView.setWebViewClient(null);
			// destroyHandled comes from the superclass; when it is set, the controller is not told
			// about the destroy a second time.
			if (!destroyHandled)
			{
				adController.onActivityDestroyed();
			}
		}
		super.onDestroy();
	}

	/**
	 * Process the user's Options Menu selections.
	 */
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item)
	{
		// Only the four items created here are handled; any other item goes to the superclass.
		if (item == backItem)
		{
			goBackOrClose();
			return true;
		}
		else if (item == forwardItem)
		{
			goForward();
			return true;
		}
		else if (item == refreshItem) 
		{
			reloadPage();
			return true;
		}
		else if (item == closeItem)
		{
			finish();
			return true;
		}

		return super.onMenuItemSelected(featureId, item);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		final int itemId = item.getItemId();
		// Home closes the activity but still returns the superclass result.
		if(itemId == android.R.id.home)
			finish();
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Loads the ad URL on the first start.
	 */
	@Override
	protected void onStart()
	{
		super.onStart();
		
		if (firstLoad)
		{
			// The flag is cleared before loading, so only the first start triggers loadUrl.
			firstLoad = false;
			
			String url = adController.getUrl();
			// The monitoring agent's callback is invoked just before loadUrl.
			WebViewInstrumentationCallbacks.loadUrlCalled(webView);
			webView.loadUrl(url);
		}
	}

	/**
	 * Extension of {@link WebViewClient} for capturing page load events
	 * and protocol handling.
	 */
	@Instrumented
	private class PageWebViewClient extends WebViewClient
	{					
		@Override
		public void onPageFinished(WebView webView, String url)
		{
			super.onPageFinished(webView, url);
			// A finished page hides the bar and refreshes the forward state, since this load may
			// have changed the history.
			progressBar.setVisibility(View.INVISIBLE);
			updateNavButtons();
		}
		
		@Override
		public void onPageStarted(WebView webView, String url, Bitmap bitmap)
		{
			super.onPageStarted(webView, url, bitmap);
			// The bar is reset to 0 at each page start so the previous page's progress does not
			// show.
			progressBar.setProgress(0);
			progressBar.setVisibility(View.VISIBLE);
		}
		
		@Override
		public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl)
		{
			// Errors hide the bar like a finished page and then show the blocking alert.
			super.onReceivedError(webView, errorCode, description, failingUrl);
			progressBar.setVisibility(View.INVISIBLE);
			updateNavButtons();
			showLoadError(errorCode, description, failingUrl);
		}
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{			
			// Example: a "tel:" link has scheme "tel", so it is sent out as an ACTION_VIEW intent;
			// "https" links return false and load inside the WebView.
			final Uri uri = Uri.parse(url);
			final String scheme = uri.getScheme();

			if (!scheme.equals("http") && !scheme.equals("https"))
			{
				try
				{
					final Intent intent = new Intent(Intent.ACTION_VIEW, uri);					
					startActivity(intent);
				}
				catch (Exception e)
				{
					// No activity may handle the scheme; ignore
				}
				
				// Returns true even when no app accepted the intent, so the WebView never tries to
				// load the foreign scheme itself.
				return true;
			}
			
			return false;
		}
	}
}
