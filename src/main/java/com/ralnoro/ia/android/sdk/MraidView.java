/*
 * Hosts an MRAID ad page in a WebView and runs it as a state machine that both the page and the
 * host app drive. The page sends commands as "mraid:" URLs. The current state's
 * shouldOverrideUrlLoading catches them and posts them to handleCommand, which forwards each one
 * to a method on the current State. Java calls back into the page only through evaluateJs, as
 * javascript: URLs on window.mraidBridge, and drops every call until the page reports "loaded".
 * setState swaps the State object, installs it as the WebView client through enter, and tells the
 * page when the state name changes. All states share the view's rects, viewable flag and the
 * resize and expand properties.
 */
package com.ralnoro.ia.android.sdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Full setup needs an Activity context; the web view, the activity reference and the state are
 * only created on that path.
 */
@Instrumented
public class MraidView extends RelativeLayout {
    /**
     * Controls whether trace() logs anything; its value is also sent to the page through
     * setTracing once the script has loaded.
     */
    public static boolean tracingEnabled = true;
    /**
     * SMS and telephone links are allowed only when their flag is set and the device also reports
     * the telephony feature.
     */
    public static boolean smsEnabled = true;
    public static boolean telephoneEnabled = true;
    /**
     * Read in the constructor: when set, WebView content debugging is switched on for every
     * WebView in the app.
     */
    public static boolean debugEnabled = false;
    public static boolean pictureStorageEnabled = false;

    /**
     * Bound to the thread that constructs the view. Commands from the page are posted here so that
     * they run after the WebView callback has returned.
     */
    protected Handler handler = new Handler();
    /**
     * The last innerHTML the page pushed through the bridge. It is reset to "" at the start of
     * each load and returned by UrlState.getContent.
     */
    protected String htmlContent;

    /**
     * Held weakly; getDelegate substitutes defaultListener once the listener has been collected.
     */
    protected WeakReference<Listener> delegate;

    /**
     * Sent to the page through setIsViewable and sdkReady. ReturnState snapshots it so a temporary
     * state can change it and have it restored afterwards.
     */
    protected boolean viewable = true;

    /**
     * Numbers each trace line. It is reset to 0 on every new load.
     */
    protected int traceCount = 0;
    /**
     * Gate for evaluateJs: until the page sends the "loaded" command, every notification to the
     * page is silently dropped. LoadingState clears it so a new page is never called through the
     * old script.
     */
    protected boolean jsLoaded = false;

    protected ScreenMetrics screen;

    protected WebView webView;
    /**
     * Reported to the page as the second argument of sdkReady.
     */
    public boolean isInterstitial = false;
    protected WeakReference<Activity> activity;

    /**
     * True while the expand properties equal the screen size. Expanded layouts then use
     * MATCH_PARENT, and updateScreenSize keeps expandProperties tracking the screen, for example
     * across rotation.
     */
    private boolean expandsToScreen = true;
    /**
     * When true, the controller's own close button is hidden because the ad draws its own. The
     * value is copied to a child view opened by NewViewExpandState.
     */
    private boolean useCustomClose = false;

    /**
     * An ActivityInfo orientation constant; it stays -1 until the page sends
     * setOrientationProperties.
     */
    private int requestedOrientation = -1;
    private State state;

    private Size screenSize;
    private Size expandProperties;
    /**
     * Resize area in dp screen coordinates. It holds the emptyRect sentinel until a
     * setResizeProperties call passes validation, and canResize refuses while it is empty.
     */
    private Rect resizeRect;

    /**
     * Taken from the first WebView created and shared by all instances; HtmlLoaderTask fetches the
     * ad HTML with it.
     */
    private static String userAgent;

    /**
     * Sentinel for "not measured or not set". Checks compare against it with equals, and the
     * fields that hold it are reassigned rather than modified in place.
     */
    private static final Rect emptyRect = new Rect(0, 0, 0, 0);
    /**
     * Starts as the sentinel, so the first updateScreenSize call always finds a change and sends
     * setMaxSize.
     */
    private Rect screenRect = emptyRect;

    /**
     * When true, http and https links open through an external VIEW intent instead of
     * BrowserLoadState.
     */
    private boolean actionInBrowser = false;

    /**
     * Built by applyResizeProperties in pixels and applied by ResizedState when it attaches or
     * resizes again.
     */
    private RelativeLayout.LayoutParams resizeContainerParams;
    private RelativeLayout.LayoutParams closeImageParams;
    /**
     * Final, so both constructor branches must assign it.
     */
    private final boolean telephonyAvailable;

    public MraidView(Context context, Listener delegate) {
        super(context);

        if (context instanceof Activity) {
            this.activity = new WeakReference<>((Activity) context);
            this.delegate = new WeakReference<>(delegate);
            screen = new ScreenMetrics(activity.get());
        } else {
            telephonyAvailable = false;
            LogInstrumentation.e(MraidView.class.getSimpleName(), "Parent context is not an Activity.  Unable to configure Ad content.");
            return;
        }

        // Must run before the WebView is built; the setting is static and applies app-wide.
        enableWebViewDebugging();
        webView = new MraidWebView(activity.get());
        // Exposes receiveJSString and receiveInnerHTML to page script under this name. The WebView
        // calls such interface methods on a background thread, not the UI thread.
        webView.addJavascriptInterface(new JsBridge(), "SASIA_MRAID");
        // An initial scale of 0 leaves the WebView's default scaling; setScale can override it
        // later.
        webView.setInitialScale(0);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Transparent background, so the host layout shows through areas the ad does not paint.
        webView.setBackgroundColor(0x00000000);
        webView.setWebChromeClient(new WebChromeClient());
        // Turns on hardware acceleration for the whole host activity window, not just this view.
        activity.get().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        if (userAgent == null) {
            userAgent = webView.getSettings().getUserAgentString();
        }
        telephonyAvailable = activity.get().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Order matters. The web view must be in this layout and state must be non-null before
        // updateWebViewPosition, which calls state.onPositionChanged. The first updateScreenSize
        // run there also seeds screenSize and expandProperties. The initial AbstractState is
        // assigned without enter, so it is not yet the WebView client.
        attachWebView();
        resetResizeRect();
        state = new AbstractState();
        updateWebViewPosition();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void enableWebViewDebugging() {
        if (debugEnabled) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * Entry points for page script. They only store values, so they do not touch views from the
     * WebView's background thread.
     */
    @Instrumented
    private class JsBridge {
        @JavascriptInterface
        public void receiveJSString(String jsString) {
            handleJsString(jsString);
        }

        @JavascriptInterface
        public void receiveInnerHTML(String innerHTML) {
            htmlContent = innerHTML;
        }
    }

    /**
     * Recomputes the position whenever the WebView's size changes, so the page receives
     * setPosition after layout passes.
     */
    @Instrumented
    protected class MraidWebView extends WebView {
        MraidWebView(Activity activity) {
            super(activity);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            updateWebViewPosition();
        }
    }

    /**
     * Looks for the bundled script on the classpath first and falls back to the "mraid.js" asset.
     * Returning null lets the WebView fetch the original URL itself. The open stream is handed to
     * the WebResourceResponse, which reads it.
     */
    private WebResourceResponse loadMraidScript() {
        InputStream in = this.getClass().getClassLoader().getResourceAsStream("com/ralnoro/ia/android/sdk/res/js/mraid.js");
        if (in == null) {
            try {
                LogInstrumentation.w(MraidView.class.getSimpleName(), "mraid.js not found in classpath, attempting to load from assets.");
                in = getActivity().getAssets().open("mraid.js");
            } catch (IOException e) {
                LogInstrumentation.e(MraidView.class.getSimpleName(), "Unable to load mraid.js asset: " + e.getLocalizedMessage());
            }
        }
        return in != null ? new WebResourceResponse("application/javascript", "UTF-8", in) : null;
    }

    /**
     * Permissive no-op fallback used by getDelegate: all four should* vetoes return true and every
     * event is ignored.
     */
    @Instrumented
    public class DefaultListener implements Listener {
        @Override
        public void onAdReady(MraidView view) {
        }

        @Override
        public void onExpanded(MraidView view) {
        }

        @Override
        public void onCollapsed(MraidView view) {
        }

        @Override
        public void onClosed(MraidView view) {
        }

        @Override
        public boolean shouldClose(MraidView view) {
            return true;
        }

        @Override
        public boolean shouldOpenUrl(MraidView view, String url) {
            return true;
        }

        @Override
        public boolean shouldExpand(MraidView view, String url) {
            return true;
        }

        @Override
        public boolean shouldResize(MraidView view, Rect resizeRect) {
            return true;
        }

        @Override
        public void onError(MraidView view, int code, String message, String failingUrl) {
        }

        @Override
        public void onResizeClosed(MraidView view) {
        }
    }

    /**
     * Callbacks to the host app. Each should* method is asked before the matching action, and
     * returning false blocks it.
     */
    @Instrumented
    public interface Listener {
        void onAdReady(MraidView view);

        void onExpanded(MraidView view);

        void onCollapsed(MraidView view);

        void onClosed(MraidView view);

        /**
         * Asked by DefaultState before it closes; other states close without asking.
         */
        boolean shouldClose(MraidView view);

        boolean shouldOpenUrl(MraidView view, String url);

        boolean shouldExpand(MraidView view, String url);

        /**
         * Receives resizeRect, the validated dialog rectangle in dp screen coordinates.
         */
        boolean shouldResize(MraidView view, Rect rect);

        /**
         * Receives WebView load errors with their own codes, or the 998 and 999 codes that
         * LoadingState.onHtmlLoaded reports.
         */
        void onError(MraidView view, int code, String message, String failingUrl);

        void onResizeClosed(MraidView view);
    }

    /**
     * Base state that is also the WebView client, so whichever state is current decides how URLs
     * and script requests are handled. The empty state name marks the initial state, before any
     * load.
     */
    @Instrumented
    protected class AbstractState extends WebViewClient implements State {
        private boolean attached = false;

        @Override
        public String getStateName() {
            return "";
        }

        @Override
        public void enter(State previousState) {
            // The client is reinstalled on every enter, but onAttach runs once per state object.
            // For example, DefaultState goes to ResizedState, ResizedState goes to ReturnState,
            // and ReturnState sets the same DefaultState again: the client is restored and the
            // one-time setup is skipped.
            webView.setWebViewClient(this);
            if (!attached) {
                attached = true;
                onAttach(previousState);
            }
        }

        @Override
        public Activity getHostActivity() {
            // Only BrowserLoadState returns a non-null host activity.
            return null;
        }

        @Override
        public Activity getActivityContext() {
            // The cast holds because the constructor builds the web view with an Activity.
            return (Activity) webView.getContext();
        }

        protected void onAttach(State previousState) {
        }

        /**
         * Returning this makes advance re-enter the same state. Its name is unchanged, so setState
         * sends nothing to the page.
         */
        protected State nextState() {
            return this;
        }

        @Override
        public void onPositionChanged() {
        }

        @Override
        public void expand(String url) {
        }

        @Override
        public void resize() {
        }

        protected void advance() {
            setState(nextState());
        }

        /**
         * Runs the action on the activity that the view's current state reports, which may differ
         * from this state's own activity context.
         */
        protected final void runOnActivityThread(Runnable action) {
            getActivity().runOnUiThread(action);
        }

        protected final void postToHandler(Runnable action) {
            handler.post(action);
        }

        /**
         * Template method: subclasses veto through shouldAdvanceOnClose and add teardown by
         * overriding advance.
         */
        @Override
        public void close() {
            if (shouldAdvanceOnClose()) {
                advance();
            }
        }

        protected boolean shouldAdvanceOnClose() {
            return true;
        }

        @Override
        public void applyCustomClose(boolean isCustomClose) {
        }

        @Override
        public void applyOrientation() {
        }

        @Override
        public String getContent() {
            return null;
        }

        @Override
        public void setContent(String content) {
        }

        @Override
        public void openUrl(String url) {
        }

        /**
         * Any URL ending in "mraid.js" is served from the bundled script, whatever host it names.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            if (url.endsWith("mraid.js")) {
                return loadMraidScript();
            }
            return null;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (scheme.equals(MRAID_SCHEME)) {
                final String command = uri.getHost();
                final List<String> args = uri.getPathSegments();
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        handleCommand(command, args);
                    }
                });
                return true;
            } else if (scheme.equals(HTTP_SCHEME) || scheme.equals(HTTPS_SCHEME)) {
                return false;
            } else {
                openUrl(url);
                return true;
            }
        }
    }

    /**
     * Fetches the ad HTML off the UI thread, loads it into the WebView with its base URL, then
     * switches to the stored next state once the page finishes and tells both the page and the
     * delegate that the ad is ready.
     */
    @Instrumented
    protected class LoadingState extends AbstractState implements HtmlLoaderTask.HtmlLoadCallback {
        private final String baseUrl;
        private State nextState;
        private HtmlLoaderTask loader;
        /**
         * Set on the first WebView error, so only one error is reported and a failed page never
         * reaches the ready transition.
         */
        private boolean errorReported = false;

        LoadingState(String baseUrl, State nextState) {
            this.baseUrl = baseUrl;
            this.nextState = nextState;
        }

        @Override
        public String getStateName() {
            return STATE_LOADING;
        }

        /**
         * Stops any page still loading and resets the per-page counters, content and script flag
         * before the new fetch starts.
         */
        @Override
        protected void onAttach(State previousState) {
            webView.stopLoading();
            traceCount = 0;
            jsLoaded = false;
            htmlContent = "";
            loader = new HtmlLoaderTask(baseUrl, userAgent, this);
            AsyncTaskInstrumentation.execute(loader, new Void[]{});
        }

        /**
         * Used only when the load is abandoned through advance, for example by close or a new
         * loadAd. The success path uses the nextState field instead.
         */
        @Override
        protected State nextState() {
            return new AbstractState();
        }

        protected void reportLoadError(int errorCode, String description, String failingUrl) {
            getDelegate().onError(MraidView.this, errorCode, description, failingUrl);
        }

        /**
         * Empty or null content is checked first and reported as 999, even if an error message is
         * also present. An error message alone is reported as 998. Only clean content is loaded,
         * with baseUrl so relative links in the HTML resolve against it.
         */
        @Override
        public void onHtmlLoaded(String contents, String loadError) {
            if (contents == null || contents.isEmpty()) {
                reportLoadError(999, "Ad html could not be loaded", baseUrl);
            } else if (loadError != null) {
                reportLoadError(998, loadError, baseUrl);
            } else {
                webView.loadDataWithBaseURL(baseUrl, contents, "text/html", "UTF-8", null);
            }
        }

        /**
         * Posted to the handler so the state switch happens after this WebView callback returns.
         * Once setState runs, the next state is the WebView client and this object no longer
         * receives page events. notifyReady sends sdkReady only if the script has already reported
         * "loaded"; otherwise the "loaded" command sends it later.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (errorReported) {
                return;
            }
            postToHandler(new Runnable() {
                @Override
                public void run() {
                    setState(nextState);
                    nextState = null;
                    notifyReady();
                    getDelegate().onAdReady(MraidView.this);
                }
            });
        }

        @Override
        public void onReceivedError(WebView view, final int errorCode, final String description, final String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            if (errorReported) {
                return;
            }
            errorReported = true;
            // Need to call on UI thread
            runOnActivityThread(new Runnable() {
                @Override
                public void run() {
                    reportLoadError(errorCode, description, failingUrl);
                }
            });
        }

        /**
         * Cancels the HTML fetch before leaving, so an abandoned load does not continue in the
         * background.
         */
        @Override
        protected void advance() {
            if (loader != null) {
                loader.cancel(true);
                loader = null;
            }
            super.advance();
        }
    }

    /**
     * Inline state after a successful load. Re-entering it resends the default position. Closing
     * needs the delegate's approval, moves to HiddenState (the inherited UrlState.nextState) and
     * then reports onClosed.
     */
    @Instrumented
    protected class DefaultState extends ResizableState {
        @Override
        public String getStateName() {
            return STATE_DEFAULT;
        }

        @Override
        public void enter(State previousState) {
            super.enter(previousState);
            onPositionChanged();
        }

        @Override
        public void onPositionChanged() {
            notifyDefaultPosition();
        }

        /**
         * Allowed only after valid resize properties and delegate approval; otherwise canResize
         * has already reported the error to the page.
         */
        @Override
        public void resize() {
            if (canResize()) {
                setState(new ResizedState());
            }
        }

        @Override
        protected void advance() {
            super.advance();
            getDelegate().onClosed(MraidView.this);
        }

        @Override
        protected boolean shouldAdvanceOnClose() {
            return getDelegate().shouldClose(MraidView.this);
        }
    }

    /**
     * Adds expand and resize support to UrlState. An empty URL expands the current web view in
     * place; any other URL opens a second MraidView loading that URL.
     */
    @Instrumented
    protected class ResizableState extends UrlState {
        @Override
        public void expand(String url) {
            if (getDelegate().shouldExpand(MraidView.this, url)) {
                if (url == null || url.isEmpty()) {
                    setState(new InlineExpandState());
                } else {
                    setState(new NewViewExpandState(url));
                }
            } else {
                reportError("expand", "App disallows expand at this time.");
            }
        }

        /**
         * The rect check comes first, so the delegate is never asked about an unset resize area.
         */
        protected boolean canResize() {
            if (resizeRect.equals(emptyRect)) {
                reportError("resize", "resizeProperties have not been set.");
                return false;
            }
            if (!getDelegate().shouldResize(MraidView.this, resizeRect)) {
                reportError("resize", "App disallows resize at this time.");
                return false;
            }
            return true;
        }
    }

    /**
     * Moves the web view into a full-window overlay on the activity's content view: an inner
     * container placed by margins at the resize rectangle, plus a close button. Closing does not
     * ask the delegate.
     */
    @Instrumented
    protected class ResizedState extends ResizableState {
        private RelativeLayout resizeContainer;
        private RelativeLayout outerContainer;
        private ImageView closeButton;
        private State previousState;

        @Override
        public String getStateName() {
            return STATE_RESIZED;
        }

        @Override
        protected void onAttach(State previousState) {
            // Wrapping the previous state in a ReturnState means closing restores both that state
            // object and the viewable flag captured now.
            this.previousState = new ReturnState(previousState);
            // A view can have only one parent, so the web view must leave this layout before
            // resizeContainer can add it.
            detachWebView();
            // The close button gets no image: it is a transparent tap area, positioned by
            // closeImageParams, that closes this state.
            Drawable closeImage = null;

            Activity hostActivity = previousState.getActivityContext();

            closeButton = new ImageView(hostActivity);
            closeButton.setScaleType(ImageView.ScaleType.FIT_XY);
            closeButton.setLayoutParams(closeImageParams);
            closeButton.setImageDrawable(closeImage);
            closeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });

            resizeContainer = new RelativeLayout(hostActivity);
            resizeContainer.setLayoutParams(resizeContainerParams);
            resizeContainer.addView(webView);
            resizeContainer.addView(closeButton);

            outerContainer = new RelativeLayout(hostActivity);
            outerContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            outerContainer.addView(resizeContainer);

            screen.getContentView().addView(outerContainer);
            webView.zoomOut();
        }

        /**
         * Puts the web view back into this MraidView and removes the overlay before returning to
         * the wrapped state, then reports onResizeClosed.
         */
        @Override
        protected void advance() {
            attachWebView();
            screen.getContentView().removeView(outerContainer);
            super.advance();
            getDelegate().onResizeClosed(MraidView.this);
        }

        @Override
        protected State nextState() {
            return previousState;
        }

        /**
         * A repeated resize reuses the overlay and applies the latest params. The state name does
         * not change, so notifyState is called directly; setState would not send it.
         */
        @Override
        public void resize() {
            if (canResize()) {
                resizeContainer.setLayoutParams(resizeContainerParams);
                closeButton.setLayoutParams(closeImageParams);
                webView.zoomOut();
                notifyState();
            }
        }
    }

    /**
     * Transient state that restores the viewable flag captured at construction and immediately
     * sets the wrapped state. Trace: ResizedState advances to ReturnState(default); enter restores
     * viewable and sets the DefaultState. The inner setState sees "default" on both sides and
     * sends nothing, while the outer one compares "default" with "resized" and sends
     * setState('default') once.
     */
    @Instrumented
    protected class ReturnState extends AbstractState {
        private final boolean wasViewable;
        private final State previousState;

        ReturnState(State restoreState) {
            this.previousState = restoreState;
            this.wasViewable = viewable;
        }

        @Override
        public String getStateName() {
            return previousState.getStateName();
        }

        @Override
        public Activity getActivityContext() {
            return previousState.getActivityContext();
        }

        @Override
        public void enter(State previousState) {
            setViewable(wasViewable);
            setState(this.previousState);
        }
    }

    /**
     * Compared with the scheme of each URL the page navigates to.
     */
    public static final String HTTP_SCHEME = "http";
    public static final String HTTPS_SCHEME = "https";
    public static final String MRAID_SCHEME = "mraid";
    private static final String STATE_LOADING = "loading";

    /**
     * State names as the page receives them through setState and sdkReady.
     */
    private static final String STATE_DEFAULT = "default";
    private static final String STATE_EXPANDED = "expanded";
    private static final String STATE_HIDDEN = "hidden";
    private static final String STATE_RESIZED = "resized";

    /**
     * States in which the page can open links. Every non-mraid navigation, including http and
     * https, goes through openUrl, so nothing replaces the ad page in the web view. Closing
     * defaults to HiddenState.
     */
    @Instrumented
    protected class UrlState extends AbstractState {
        private String pendingContent;
        private boolean expectsContent = false;

        @Override
        public String getContent() {
            return htmlContent;
        }

        @Override
        public void setContent(String content) {
            pendingContent = content;
            expectsContent = false;
        }

        /**
         * sms and tel links depend on the feature checks. Everything else needs the delegate's
         * approval, and a refusal is silent. An approved http or https URL opens in
         * BrowserLoadState unless actionInBrowser is set; any other scheme goes straight to a VIEW
         * intent.
         */
        @Override
        public void openUrl(String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();

            if ("sms".equals(scheme)) {
                if (isSmsEnabled()) {
                    openExternal("open", uri);
                } else {
                    reportError("open", "SMS text feature is disabled.");
                }

            } else if ("tel".equals(scheme)) {
                if (isTelephoneEnabled()) {
                    openExternal("open", uri);
                } else {
                    reportError("open", "Telephone feature is disabled.");
                }

            } else if (getDelegate().shouldOpenUrl(MraidView.this, url)) {
                boolean openDirectly = actionInBrowser;
                if (!"http".equals(scheme) && !"https".equals(scheme)) {
                    openDirectly = true;
                }
                if (openDirectly) {
                    openExternal("open", uri);
                } else {
                    setState(new BrowserLoadState(url));
                }
            }
        }

        @Override
        protected State nextState() {
            return new HiddenState();
        }

        /**
         * super returns false only for http and https; those are routed through openUrl as well,
         * so the page's own navigations leave the web view.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (super.shouldOverrideUrlLoading(view, url)) {
                return true;
            } else {
                openUrl(url);
                return true;
            }
        }
    }

    /**
     * Every page command and public action is forwarded to the current State; the subclasses
     * decide what each one does in their phase.
     */
    @Instrumented
    protected interface State {
        String getStateName();

        void onPositionChanged();

        void expand(String url);

        void resize();

        void openUrl(String url);

        void applyCustomClose(boolean useCustomClose);

        void applyOrientation();

        /**
         * The activity that new UI should be built on; expanded states return their controller's
         * activity.
         */
        Activity getActivityContext();

        Activity getHostActivity();

        String getContent();

        void setContent(String content);

        void close();

        /**
         * Called by setState with the state being replaced; setState has already made the new
         * state current.
         */
        void enter(State previousState);
    }

    /**
     * Expands by creating a second MraidView that loads the URL and shows itself through an
     * ActivityController, as its ActivityExpandState. The listener below ties the child's
     * lifecycle to this state.
     */
    @Instrumented
    protected class NewViewExpandState extends ExpandedState {
        private State previousState;
        private MraidView expandedView;
        private final String url;
        private final Listener listener = new ExpandStateListener();

        NewViewExpandState(String url) {
            this.url = url;
        }

        @Override
        public Activity getActivityContext() {
            return expandedView.getActivity();
        }

        @Override
        public void onAttach(State previousState) {
            this.previousState = new ReturnState(previousState);
            // Built on the previous state's activity so that it takes the full Activity setup
            // path.
            expandedView = new MraidView(previousState.getActivityContext(), listener);

            // The child inherits the parent's expand size, close-button preference and link
            // handling before it starts loading.
            expandedView.setLayoutParams(createExpandLayoutParams());
            expandedView.setExpandProperties(expandProperties);
            expandedView.setUseCustomClose(useCustomClose);
            expandedView.actionInBrowser = actionInBrowser;

            // The child starts not viewable; the focus callbacks in its ActivityExpandState update
            // the flag later.
            expandedView.viewable = false;
            expandedView.loadAdInActivity(url, previousState.getActivityContext());
        }

        @Override
        protected State nextState() {
            return previousState;
        }

        /**
         * Closes the child first, then returns this view to the wrapped previous state.
         */
        @Override
        protected void advance() {
            expandedView.close();
            super.advance();
        }

        /**
         * Reports the child's events to the parent's delegate with the parent as the view. Any
         * child load error or child close collapses this expand state.
         */
        @Instrumented
        class ExpandStateListener extends DefaultListener {
            @Override
            public void onExpanded(MraidView view) {
                getDelegate().onExpanded(MraidView.this);
            }

            @Override
            public void onError(MraidView view, int code, String message, String failingUrl) {
                close();
            }

            @Override
            public boolean shouldOpenUrl(MraidView view, String url) {
                return getDelegate().shouldOpenUrl(MraidView.this, url);
            }

            @Override
            public void onClosed(MraidView view) {
                close();
                getDelegate().onCollapsed(MraidView.this);
            }
        }
    }

    /**
     * Width and height in dp; sameSizeAs compares both fields exactly.
     */
    @Instrumented
    private class Size {
        public int width;
        public int height;

        Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        boolean sameSizeAs(Size size) {
            return width == size.width && height == size.height;
        }
    }

    /**
     * Last position reported to the page through setPosition; updateWebViewPosition compares new
     * measurements against it.
     */
    private Rect webViewRect = emptyRect;
    private Rect appAreaRect = emptyRect;

    /**
     * When the expand size matches the screen, the parent fills the layout; otherwise the dp
     * expand size is converted to pixels with screen.dpToPx.
     */
    private RelativeLayout.LayoutParams createExpandLayoutParams() {
        if (expandsToScreen) {
            return new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        } else {
            return new LayoutParams(screen.dpToPx(expandProperties.width), screen.dpToPx(expandProperties.height));
        }
    }

    /**
     * Sends setMaxSize only when the display or content rectangle actually changed. While
     * expandsToScreen holds, the expand size follows the screen, so a rotation from 360x640 to
     * 640x360 also updates expandProperties.
     */
    private void updateScreenSize() {
        Rect r = screen.getDisplayRectDp();
        Rect s = screen.getContentRectDp();
        if (!r.equals(screenRect) || !s.equals(appAreaRect)) {
            screenRect = r;
            screenSize = new Size(r.width(), screenRect.height());
            appAreaRect = s;
            notifyMaxSize();
        }
        if (expandsToScreen) {
            setExpandProperties(screenSize);
        }
    }

    /**
     * Terminal state: closing again stays here and links are ignored.
     */
    @Instrumented
    protected class HiddenState extends UrlState {
        @Override
        public String getStateName() {
            return STATE_HIDDEN;
        }

        @Override
        protected State nextState() {
            return this;
        }

        @Override
        public void openUrl(String url) {
        }
    }

    /**
     * Resize is refused while expanded, and the error is reported to the page.
     */
    @Instrumented
    protected class ExpandedState extends UrlState {
        @Override
        public String getStateName() {
            return STATE_EXPANDED;
        }

        @Override
        public void resize() {
            reportError("resize", "Ad is currently expanded.");
        }
    }

    /**
     * Expands the same web view in place: it is moved out of this layout into an
     * ActivityController, so the page keeps running without a reload. Closing returns to the
     * previous state and reports onCollapsed.
     */
    @Instrumented
    protected class InlineExpandState extends ExpandedState {
        private State previousState;
        private WeakReference<ActivityController> controllerRef;

        private ActivityController getController() {
            return controllerRef.get();
        }

        @Override
        public void applyCustomClose(boolean isCustomClose) {
            getController().setCloseButtonVisible(!isCustomClose);
        }

        /**
         * Closing goes through the controller. Its listener then calls back into the base close,
         * which advances and tears this state down.
         */
        @Override
        public void close() {
            getController().requestClose();
        }

        @Override
        public Activity getActivityContext() {
            return getController().getActivity();
        }

        @Override
        public void applyOrientation() {
            getController().setRequestedOrientation(requestedOrientation);
        }

        /**
         * Order matters. The web view is detached, given expand layout params, then handed to the
         * controller; close-button visibility and orientation are applied before show.
         */
        @Override
        public void onAttach(State previousState) {
            this.previousState = new ReturnState(previousState);
            detachWebView();
            webView.setLayoutParams(createExpandLayoutParams());

            ActivityController.ControllerListener controllerListener = new ActivityController.ControllerListener() {
                @Override
                public void onConfigurationChanged(Configuration config) {
                    updateScreenSize();
                }

                @Override
                public void onWindowFocusChanged(boolean hasWindowFocus) {
                    // Focus changes count only while the web view sits in the controller; once it
                    // is back in this layout they are ignored.
                    if (!isWebViewAttached()) {
                        setViewable(hasWindowFocus);
                    }
                }

                @Override
                public void close() {
                    // Uses AbstractState.close, not this class's override, which would ask the
                    // controller to close again.
                    InlineExpandState.super.close();
                }
            };

            // The same listener object is passed for both listener parameters.
            ActivityController controller = new ActivityController(webView, previousState.getActivityContext(), controllerListener, controllerListener);
            controllerRef = new WeakReference<>(controller);
            controller.closeButtonVisible = !useCustomClose;
            applyOrientation();
            controller.show();
        }

        @Override
        protected State nextState() {
            return previousState;
        }

        /**
         * The web view is pulled back into this layout before the controller is dismissed. The
         * state then returns to the previous one, and the delegate hears onCollapsed.
         */
        @Override
        protected void advance() {
            attachWebView();
            getController().dismiss();
            super.advance();
            getDelegate().onCollapsed(MraidView.this);
        }
    }

    /**
     * Used by a child view that NewViewExpandState created: it shows this whole MraidView in an
     * ActivityController. Closing dismisses the controller, moves to HiddenState and reports
     * onClosed, which the parent's listener turns into a collapse.
     */
    @Instrumented
    protected class ActivityExpandState extends ExpandedState {
        private final Activity activity;
        private WeakReference<ActivityController> controllerRef;

        ActivityExpandState(Activity activity) {
            this.activity = activity;
        }

        private ActivityController getController() {
            return controllerRef.get();
        }

        @Override
        public void applyCustomClose(boolean isCustomClose) {
            getController().setCloseButtonVisible(!isCustomClose);
        }

        @Override
        public void close() {
            getController().requestClose();
        }

        @Override
        public Activity getActivityContext() {
            return getController().getActivity();
        }

        @Override
        public void applyOrientation() {
            getController().setRequestedOrientation(requestedOrientation);
        }

        @Override
        protected void onAttach(State previousState) {
            ActivityController.ControllerListener controllerListener = new ActivityController.ControllerListener() {
                @Override
                public void onConfigurationChanged(Configuration config) {
                    updateScreenSize();
                }

                @Override
                public void onWindowFocusChanged(boolean hasWindowFocus) {
                    // Unlike the inline expand, every window focus change updates viewable here.
                    setViewable(hasWindowFocus);
                }

                @Override
                public void close() {
                    ActivityExpandState.super.close();
                }
            };

            ActivityController controller = new ActivityController(MraidView.this, previousState.getActivityContext(), controllerListener, controllerListener);
            controller.closeButtonVisible = !useCustomClose;
            controllerRef = new WeakReference<>(controller);
            applyOrientation();
            controller.show();
        }

        @Override
        protected void advance() {
            getController().dismiss();
            super.advance();
            getDelegate().onClosed(MraidView.this);
        }
    }

    /**
     * Opens an http or https link through an AdController while the ad is marked not viewable.
     * When the load completes, it returns to the previous state with the viewable flag restored.
     * Its name and activity mirror the previous state, so the page sees no state change, and close
     * is ignored.
     */
    @Instrumented
    protected class BrowserLoadState extends AbstractState {
        private final String url;
        private State state;
        private WeakReference<AdController> loaderRef;

        private AdController getAdLoader() {
            return loaderRef.get();
        }

        BrowserLoadState(String url) {
            super();
            this.url = url;
        }

        /**
         * Safe only after onAttach. setState runs enter before it asks for any name, so state is
         * set by then.
         */
        @Override
        public String getStateName() {
            return state.getStateName();
        }

        @Override
        public Activity getHostActivity() {
            return getAdLoader().getActivity();
        }

        @Override
        public Activity getActivityContext() {
            return state.getActivityContext();
        }

        @Override
        protected boolean shouldAdvanceOnClose() {
            return false;
        }

        @Override
        protected void onAttach(State previousState) {
            // The ReturnState is built before setViewable(false), so it captures the flag as it
            // was and restores it on return.
            state = new ReturnState(previousState);
            AdController adController = new AdController();
            loaderRef = new WeakReference<>(adController);
            setViewable(false);
            AdController.LoadCompleteCallback callback = new AdController.LoadCompleteCallback() {
                @Override
                public void onComplete() {
                    advance();
                }
            };
            adController.show(previousState.getActivityContext(), url, callback);
        }

        @Override
        protected State nextState() {
            return state;
        }

        /**
         * onExpanded is sent after the state has already returned.
         */
        @Override
        protected void advance() {
            super.advance();
            getDelegate().onExpanded(MraidView.this);
        }
    }

    /**
     * Detaching first lets this be called wherever the web view currently sits, whether in the
     * resize overlay, a controller or this layout.
     */
    protected final void attachWebView() {
        detachWebView();
        webView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        addView(webView);
    }

    protected final void detachWebView() {
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
    }

    protected boolean isWebViewAttached() {
        return webView.getParent() == this;
    }

    /**
     * Refreshes the screen size, then measures the web view and sends setPosition only when the
     * rectangle changed; the current state may react as well (DefaultState sends
     * setDefaultPosition).
     */
    private void updateWebViewPosition() {
        updateScreenSize();
        Rect position = screen.getViewRectRelative(webView);
        if (!position.equals(webViewRect)) {
            webViewRect = position;
            notifyPosition();
            state.onPositionChanged();
        }
    }

    /**
     * Back to the sentinel, so a failed setResizeProperties leaves resize disabled rather than
     * keeping the old area.
     */
    private void resetResizeRect() {
        resizeRect = emptyRect;
    }

    private void handleJsString(String jsString) {
        state.setContent(jsString);
    }

    public void setActionInBrowser(boolean b) {
        actionInBrowser = b;
    }

    /**
     * Follows the current state: while expanded this is the controller's activity, not the one the
     * view was built with.
     */
    protected Activity getActivity() {
        return state.getActivityContext();
    }

    public Activity getActionActivity() {
        return state.getHostActivity();
    }

    protected Listener getDelegate() {
        Listener listener = delegate.get();
        return listener == null ? defaultListener : listener;
    }

    /**
     * Field initializers run before the constructor body, so this is set even though it is
     * declared after its first use.
     */
    protected DefaultListener defaultListener = new DefaultListener();

    public void setScale(int scale) {
        webView.setInitialScale(scale);
    }

    /**
     * Runs on the handler thread. Each branch checks argCount before reading args, and every path,
     * including unknown commands, ends with the untraced sdkExecutionDone() call into the page.
     */
    protected void handleCommand(String command, List<String> args) {
        int argCount = args.size();
        if (command.equals(COMMAND_SET_EXPAND_PROPERTIES)) {
            // A missing or non-numeric value keeps the current one. For example, args
            // ["320","abc"] give width 320 and leave the height and custom-close flag unchanged.
            Size newProperties = new Size(0, 0);
            newProperties.width = argCount < 1 ? expandProperties.width : parseIntOrDefault(args.get(0), expandProperties.width);
            newProperties.height = argCount < 2 ? expandProperties.height : parseIntOrDefault(args.get(1), expandProperties.height);
            boolean isCustom = argCount < 3 ? useCustomClose : "true".equals(args.get(2));

            setExpandProperties(newProperties);
            setUseCustomClose(isCustom);
        } else if (command.equals(COMMAND_EXPAND)) {
            // A first argument of length 0 or 1 counts as no URL, so ["x"] becomes "" and expands
            // inline; longer arguments are URL-decoded.
            String url = argCount < 1 || args.get(0).length() <= 1 ? "" : Uri.decode(args.get(0));
            expandWithUrl(url);
        } else if (command.equals(COMMAND_SET_RESIZE_PROPERTIES)) {
            // Exactly six arguments are required: x and y offsets, width, height, anchor and
            // allow-offscreen. For example, ["10","20","300","50","top-right","false"] gives rect
            // (10,20,310,70) before validation.
            if (argCount == 6) {
                Rect rect = new Rect();
                rect.left = parseIntOrDefault(args.get(0), resizeRect.left);
                rect.top = parseIntOrDefault(args.get(1), resizeRect.top);
                rect.right = rect.left + parseIntOrDefault(args.get(2), resizeRect.width());
                rect.bottom = rect.top + parseIntOrDefault(args.get(3), resizeRect.height());
                applyResizeProperties(rect, args.get(4), args.get(5).equals("true"));
            }
        } else if (command.equals(COMMAND_RESIZE)) {
            resizeAd();
        } else if (command.equals(COMMAND_OPEN)) {
            String url = argCount != 0 ? Uri.decode(args.get(0)) : "";
            if (!url.isEmpty()) {
                openLink(url);
            }
        } else if (command.equals(COMMAND_CLOSE)) {
            close();
        } else if (command.equals(COMMAND_SET_ORIENTATION_PROPERTIES)) {
            if (argCount == 2) {
                applyOrientation(args.get(0).equals("true"), args.get(1));
            }
        } else if (command.equals(COMMAND_USE_CUSTOM_CLOSE)) {
            // A missing argument means false, so the standard close button is shown.
            boolean useCustom = argCount >= 1 && "true".equals(args.get(0));
            setUseCustomClose(useCustom);
        } else if (command.equals(COMMAND_PLAY_VIDEO)) {
            String url = argCount != 0 ? Uri.decode(args.get(0)) : "";
            if (!url.isEmpty()) {
                playVideo(url);
            }
        } else if (command.equals(COMMAND_STORE_PICTURE)) {
            String url = argCount != 0 ? Uri.decode(args.get(0)) : "";
            if (!url.isEmpty()) {
                storePicture(url);
            }
        } else if (command.equals(COMMAND_CREATE_CALENDAR_EVENT)) {
            String calendarEvent = argCount != 0 ? Uri.decode(args.get(0)) : "";
            if (!calendarEvent.isEmpty()) {
                createCalendarEvent(calendarEvent);
            }
        } else if (command.equals(COMMAND_TRACE)) {
            String msg = argCount != 0 ? Uri.decode(args.get(0)) : "";
            traceJs(msg);
        } else if (command.equals(COMMAND_TRACE_AD)) {
            String msg = argCount != 0 ? Uri.decode(args.get(0)) : "";
            traceAd(msg);
        } else if (command.equals(COMMAND_LOADED)) {
            traceJs("mraid.js loaded");
            jsLoaded = true;
            notifyTracingEnabled();
            notifyReady();
        } else {
            logError("Received unrecognized command: " + command);
        }
        notifyExecutionDone();
    }

    protected static final String COMMAND_SET_EXPAND_PROPERTIES = "setExpandProperties";
    protected static final String COMMAND_EXPAND = "expand";
    protected static final String COMMAND_SET_RESIZE_PROPERTIES = "setResizeProperties";
    protected static final String COMMAND_RESIZE = "resize";
    protected static final String COMMAND_OPEN = "open";
    protected static final String COMMAND_CLOSE = "close";
    protected static final String COMMAND_SET_ORIENTATION_PROPERTIES = "setOrientationProperties";
    protected static final String COMMAND_USE_CUSTOM_CLOSE = "useCustomClose";
    protected static final String COMMAND_PLAY_VIDEO = "playVideo";
    protected static final String COMMAND_STORE_PICTURE = "storePicture";
    protected static final String COMMAND_CREATE_CALENDAR_EVENT = "createCalendarEvent";
    protected static final String COMMAND_TRACE = "trace";
    protected static final String COMMAND_TRACE_AD = "traceAd";
    protected static final String COMMAND_LOADED = "loaded";

    protected final void logError(String error) {
        traceSdk("Error: " + error);
    }

    protected void notifyExecutionDone() {
        evaluateJs("sdkExecutionDone()", false);
    }

    /**
     * Any parse failure, including a null string, yields the default.
     */
    private int parseIntOrDefault(String str, int defaultValue) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Exact dp match with the screen. With a 360x640 screen, 360x640 sets expandsToScreen and
     * 300x250 clears it.
     */
    private void setExpandProperties(Size properties) {
        expandProperties = properties;
        expandsToScreen = properties.sameSizeAs(screenSize);
    }

    private void storePicture(String url) {
        if (isPictureStorageEnabled()) {
        } else {
            reportError(COMMAND_STORE_PICTURE, "Picture storage feature is disabled.");
        }
    }

    /**
     * Both the static switch and the device's telephony feature must allow it; the result is also
     * reported to the page in sdkReady.
     */
    private boolean isSmsEnabled() {
        return smsEnabled && telephonyAvailable;
    }

    /**
     * Reported to the page in sdkReady as a capability flag.
     */
    private boolean isCalendarEnabled() {
        return false;
    }

    private boolean isTelephoneEnabled() {
        return telephoneEnabled && telephonyAvailable;
    }

    private boolean isPictureStorageEnabled() {
        return false;
    }

    /**
     * Hands the decoded URL to whatever app handles a VIEW intent for it.
     */
    private void playVideo(String url) {
        openExternal(COMMAND_PLAY_VIDEO, Uri.parse(url));
    }

    private void createCalendarEvent(String event) {
        if (isCalendarEnabled()) {
        } else {
            reportError(COMMAND_CREATE_CALENDAR_EVENT, "Calendar event creation feature is disabled.");
        }
    }

    /**
     * "portrait" and "landscape" force the sensor variants. Any other value, such as "none", gives
     * UNSPECIFIED when change is allowed and LOCKED when not. Only the expanded states act on
     * state.applyOrientation, and the screen size is then refreshed.
     */
    private void applyOrientation(boolean isAllowOrientationChange, String forceOrientation) {
        if (forceOrientation.equals("portrait")) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        } else if (forceOrientation.equals("landscape")) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        } else {
            requestedOrientation = isAllowOrientationChange ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_LOCKED;
        }

        state.applyOrientation();
        updateScreenSize();
    }

    /**
     * The offsets are relative to the web view's current position. Without allow-offscreen, an
     * area larger than the app area is rejected and an overflowing one is shifted inside it. A
     * close area placed by the anchor must fit inside the dialog and the app area. Only a fully
     * valid result replaces the resize area and layout params.
     */
    private void applyResizeProperties(Rect resizeRect, String anchor, boolean isAllowOffscreen) {
        resetResizeRect();
        updateWebViewPosition();

        // With the web view at (0,100), the offsets (10,20,310,70) give dialog (10,120,310,170).
        int dialogLeft = resizeRect.left + webViewRect.left;
        int dialogTop = resizeRect.top + webViewRect.top;
        int dialogRight = dialogLeft + resizeRect.width();
        int dialogBottom = dialogTop + resizeRect.height();

        Rect dialogRect = new Rect(dialogLeft, dialogTop, dialogRight, dialogBottom);

        if (!isAllowOffscreen) {
            if (resizeRect.width() > appAreaRect.width() || resizeRect.height() > appAreaRect.height()) {
                reportError(COMMAND_SET_RESIZE_PROPERTIES, "resizeProperties would make ad larger than the app area.");
                return;
            }

            // With app area (0,0,360,640) and dialog (100,600,400,700): left stays 100, the width
            // shift of -40 moves it to 60, and the height shift of -60 moves top to 540, giving
            // (60,540,360,640).
            if (!appAreaRect.contains(dialogRect)) {
                dialogLeft = Math.max(dialogRect.left, appAreaRect.left);
                dialogTop = Math.max(dialogRect.top, appAreaRect.top);

                int widthShift = appAreaRect.right - dialogRect.right;
                if (widthShift < 0) {
                    dialogLeft += widthShift;
                }

                int heightShift = appAreaRect.bottom - dialogRect.bottom;
                if (heightShift < 0) {
                    dialogTop += heightShift;
                }

                dialogRight = dialogLeft + resizeRect.width();
                dialogBottom = dialogTop + resizeRect.height();
                dialogRect = new Rect(dialogLeft, dialogTop, dialogRight, dialogBottom);
            }

        }

        // A 50 dp square; the same value sizes the layout params and the close-area rectangle that
        // is checked below.
        final int closeSize = screen.dpToPx(50);
        RelativeLayout.LayoutParams closeImageParams = new RelativeLayout.LayoutParams(closeSize, closeSize);

        // Position of the close area inside the dialog, following the requested anchor
        int closeLeft = dialogLeft;
        int closeTop = dialogTop;

        // Only the exact value "center" centres both ways. Otherwise a suffix of left or center
        // sets the horizontal rule, anything else goes right, and a "bottom" prefix sets the
        // vertical rule, anything else top. "bottom-left" aligns left and bottom; an unknown value
        // like "xyz" aligns top-right.
        if (anchor.equals("center")) {
            closeImageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            closeLeft = dialogLeft + (dialogRect.width() - closeSize) / 2;
            closeTop = dialogTop + (dialogRect.height() - closeSize) / 2;
        } else {

            if (anchor.endsWith("left")) {
                closeImageParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            } else if (anchor.endsWith("center")) {
                closeImageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                closeLeft = dialogLeft + (dialogRect.width() - closeSize) / 2;
            } else {
                closeImageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                closeLeft = dialogRight - closeSize;
            }

            if (anchor.startsWith("bottom")) {
                closeImageParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                closeTop = dialogBottom - closeSize;
            } else {
                closeImageParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                closeTop = dialogTop;
            }
        }

        Rect imageRect = new Rect(closeLeft, closeTop, closeLeft + closeSize, closeTop + closeSize);

        // The size check comes first, so a too-small dialog is reported even if its close area
        // would also be off screen.
        if (dialogRect.width() < closeSize || dialogRect.height() < closeSize) {
            reportError(COMMAND_SET_RESIZE_PROPERTIES, "resizeProperties would make ad smaller than close area.");
        } else if (!appAreaRect.contains(imageRect)) {
            reportError(COMMAND_SET_RESIZE_PROPERTIES, "resizeProperties would position close area off screen.");
        } else {
            // resizeRect keeps dp coordinates for the delegate; the container is sized in pixels
            // and placed by margins in the full-window overlay.
            this.resizeRect = dialogRect;
            Rect dialogRectPx = screen.rectToPx(dialogRect);
            resizeContainerParams = new RelativeLayout.LayoutParams(dialogRectPx.width(), dialogRectPx.height());
            resizeContainerParams.leftMargin = dialogRectPx.left;
            resizeContainerParams.topMargin = dialogRectPx.top;
            this.closeImageParams = closeImageParams;
        }
    }

    public void notifyTracingEnabled() {
        callJs("setTracing(" + tracingEnabled + ")");
    }

    protected void notifyViewable() {
        callJs("setIsViewable(" + viewable + ")");
    }

    /**
     * Both the page-finished transition and the "loaded" command call this; only the later of the
     * two gets past both checks. Resetting the two rects forces updateWebViewPosition to resend
     * setMaxSize and setPosition before sdkReady.
     */
    protected void notifyReady() {
        if (!jsLoaded) {
            return;
        }
        if (state.getStateName().equals(STATE_LOADING)) {
            return;
        }

        appAreaRect = webViewRect = emptyRect;
        updateWebViewPosition();
        // The argument order is fixed: custom close, interstitial, quoted state name, viewable,
        // then the SMS, telephone, picture and calendar capability flags.
        callJs("sdkReady(" + useCustomClose + "," + isInterstitial + ",'" + state.getStateName() + "'," + viewable + "," + isSmsEnabled() + "," + isTelephoneEnabled() + "," + isPictureStorageEnabled() + ","
                + isCalendarEnabled() + ")");
    }

    /**
     * App area width and height first, then screen width and height, all in dp.
     */
    protected void notifyMaxSize() {
        callJs("setMaxSize(" + appAreaRect.width() + "," + appAreaRect.height() + "," + screenRect.width() + "," + screenRect.height() + ")");
    }

    protected void notifyDefaultPosition() {
        callJs("setDefaultPosition()");
    }

    protected void notifyPosition() {
        callJs("setPosition(" + webViewRect.left + "," + webViewRect.top + "," + webViewRect.width() + "," + webViewRect.height() + ")");
    }

    protected void notifyState() {
        callJs("setState('" + state.getStateName() + "')");
    }

    protected void traceJs(String msg) {
        trace("JS", msg);
    }

    protected void traceSdk(String msg) {
        trace("SDK", msg);
    }

    /**
     * The counter advances only when tracing is on, so numbers stay consecutive in the log.
     */
    protected void trace(String type, String msg) {
        if (tracingEnabled) {
            ++traceCount;
            LogInstrumentation.d("MRAID-TRACE-" + type, String.valueOf(traceCount) + ": " + msg);
        }
    }

    /**
     * Starts on the current state's activity. Any failure, such as no app handling the URI, is
     * reported to the page under the given command name.
     */
    private void openExternal(String command, Uri uri) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            getActivity().startActivity(i);
        } catch (Exception e) {
            reportError(command, "Exception attempting to open link. Exception=" + e.toString() + " URL=" + uri.toString());
        }
    }

    /**
     * close() first lets the current state tear itself down, for example by cancelling an earlier
     * fetch or leaving an expand, before the new load starts.
     */
    public void loadAd(String baseUrl) {
        close();
        setState(new LoadingState(baseUrl, new DefaultState()));
    }

    /**
     * On success the loaded page shows itself through an ActivityController instead of settling in
     * DefaultState.
     */
    protected void loadAdInActivity(String baseUrl, Activity activity) {
        setState(new LoadingState(baseUrl, new ActivityExpandState(activity)));
    }

    protected void resizeAd() {
        state.resize();
    }

    public void close() {
        state.close();
    }

    protected void expandWithUrl(String url) {
        state.expand(url);
    }

    /**
     * The position is refreshed on every call, but setIsViewable is sent only on an actual change.
     */
    public void setViewable(boolean isViewable) {
        updateWebViewPosition();

        if (viewable != isViewable) {
            viewable = isViewable;
            notifyViewable();
        }
    }

    /**
     * Stored for states created later, and applied at once to the current state; only the expanded
     * states act on it.
     */
    protected void setUseCustomClose(boolean shouldUseCustomClose) {
        useCustomClose = shouldUseCustomClose;
        state.applyCustomClose(shouldUseCustomClose);
    }

    public void openLink(String url) {
        state.openUrl(url);
    }

    /**
     * Only the UrlState family returns the page's innerHTML; the other states return null.
     */
    public String getHtmlContent() {
        return state.getContent();
    }

    protected void traceAd(String msg) {
        trace("AD", msg);
    }

    /**
     * The field is assigned before enter, so anything enter triggers, such as ReturnState's nested
     * setState, sees the new state as current. The page hears setState only when the name actually
     * changes.
     */
    private void setState(State state) {
        State previousState = this.state;
        this.state = state;
        state.enter(previousState);
        updateWebViewPosition();
        if (!state.getStateName().equals(previousState.getStateName())) {
            notifyState();
        }
    }

    protected void callJs(String cmdPart) {
        evaluateJs(cmdPart, true);
    }

    /**
     * For example, "setState('default')" becomes
     * "javascript:window.mraidBridge.setState('default');" and is loaded as a URL. The
     * instrumentation callback runs before loadUrl.
     */
    protected void evaluateJs(String cmdPart, boolean shouldTrace) {
        if (!jsLoaded) {
            return;
        }
        String js = "window.mraidBridge." + cmdPart + ";";
        if (shouldTrace) {
            traceSdk("Called " + js);
        }
        String urlJs = "javascript:" + js;
        WebViewInstrumentationCallbacks.loadUrlCalled(webView);
        webView.loadUrl(urlJs);
    }

    /**
     * Both strings are escaped because they are embedded between single quotes in the script.
     */
    public void reportError(String commandName, String message) {
        callJs("error('" + escapeJs(commandName) + "','" + escapeJs(message) + "')");
    }

    // Escapes text for a single-quoted JS string that is sent through a javascript: URL
    private static String escapeJs(String text) {
        // Backslashes are doubled first so the backslashes added afterwards are not doubled again.
        // % becomes \x25 because the javascript: URL is percent-decoded before it runs. For
        // example, 50% won't becomes 50\x25 won\'t.
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("%", "\\x25");
    }
}
