/*
 * Looks up a web view section's WebView and ScrollView under a LinearLayout root and exposes them
 * as final fields. inflate builds the layout detached and attaches the root itself, so the binding
 * wraps the inflated view rather than the parent. bind throws a NullPointerException that names
 * the first required id it cannot find.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache.LayoutIds;
import app.cache.ViewResources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class WebViewSectionBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ScrollView scrollView;

    private WebViewSectionBinding(@NonNull LinearLayout rootView, @NonNull WebView webView,
            @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.webView = webView;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout parameters without attaching, so root is the
        // layout's own view. When attachToParent is true, parent must be non-null for the addView
        // call below.
        View root = inflater.inflate(LayoutIds.webViewSection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewSectionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so after a break, id holds the missing one
        // for the error message.
        missingId: {
            id = ViewResources.webView;
            WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = ViewResources.scrollView;
            ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout unchecked; any other root type throws
            // ClassCastException.
            return new WebViewSectionBinding((LinearLayout) rootView, webView, scrollView);
        }
        // Turns the numeric id into its resource name so the message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
