package com.ralnoro.ia.android.sdk;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Convenience methods that are applied only where the actionbar API is available
 */
@Instrumented
public class ActionBarHelper
{
    /**
     * Resolved once at class load; null when android.app.ActionBar is absent, which makes every
     * helper below a no-op and setActionBarShown return false.
     */
    private static ActionBarApi helper = createHelper();

    private static ActionBarApi createHelper()
    {
        try
        {
        	// Only a presence check; ActionBarApi is touched after it succeeds.
        	Class.forName("android.app.ActionBar");
            return new ActionBarApi();
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /** Returns true if actionbar is available **/
    protected static boolean isSupported() { return helper != null; }
    
    /** Enables overview mode on the webview **/ 
    protected static void enableOverviewMode(WebView wv) { if (isSupported()) { helper.enableOverviewModeOn(wv); } }
    
    /** Sets view transparency **/
    protected static void applyAlpha(View v, float f) { if (isSupported()) { helper.setViewAlpha(v, f); } }
    
    /** Sets actionbar visibility **/
    protected static boolean setActionBarShown(Activity activity, boolean show) { if (isSupported()) { return  helper.setActionBarVisible(activity, show); } return false; }

}
