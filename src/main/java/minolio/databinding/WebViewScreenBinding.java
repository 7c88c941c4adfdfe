/*
 * Holds the views of a web view screen, a toolbar, the WebView and empty, error and loading views,
 * and creates the binding by inflating LayoutIds.webViewScreen. Subclasses pass the views in
 * through the protected constructor, and callers use the public final fields.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.error.ErrorView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

public abstract class WebViewScreenBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final DotLoadingIndicatorView loadingIndicator;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    /**
     * Subclasses must pass the views in this order; each field is assigned once here.
     */
    protected WebViewScreenBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, WebView webView, EmptyView emptyView, ErrorView errorView, DotLoadingIndicatorView loadingIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.loadingIndicator = loadingIndicator;
    }

    @NonNull
    public static WebViewScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebViewScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding created for LayoutIds.webViewScreen extends
        // WebViewScreenBinding; attachToRoot follows the usual LayoutInflater meaning.
        return (WebViewScreenBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.webViewScreen, root, attachToRoot, bindingComponent);
    }
}
