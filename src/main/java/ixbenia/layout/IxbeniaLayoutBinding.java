/*
 * Binds a layout whose root is a ConstraintLayout to typed references to its progress bar and web
 * view. The inflate methods pass the new root to bind. For a view that is already inflated, call
 * bind directly. bind looks each child up once and keeps it in a final field.
 */
package ixbenia.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.ixbenia.sdk.d_2;
import co.ixbenia.sdk.f_2;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
/**
 * View binding for a layout holding a progress bar and a web view.
 */
public final class IxbeniaLayoutBinding implements X2.a_2 {
    private final ConstraintLayout rootView;

    public final ProgressBar progressBar;

    public final WebView webView;

    private IxbeniaLayoutBinding(ConstraintLayout rootView, ProgressBar progressBar, WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout parameters from a parent.
     */
    public static IxbeniaLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so parent still supplies layout parameters. The root is added to
     * parent only when attachToParent is true, so parent must be non-null in that case.
     */
    public static IxbeniaLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(f_2.a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labelled block lets each failed lookup jump straight to the throw with the name of the
     * missing view. The progress bar is checked first, so when both views are absent the message
     * names it. A root that is not a ConstraintLayout fails the cast with ClassCastException.
     */
    public static IxbeniaLayoutBinding bind(View rootView) {
        String missingId;
        missingId: {
            ProgressBar progressBar = rootView.findViewById(d_2.a);
            if (progressBar == null) {
                missingId = "progressBar";
                break missingId;
            }

            WebView webView = rootView.findViewById(d_2.b);
            if (webView == null) {
                missingId = "webview";
                break missingId;
            }

            return new IxbeniaLayoutBinding((ConstraintLayout) rootView, progressBar, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
