/*
 * Holds the toolbar and web view of the product web view dialog, plus the view model slot. A
 * generated subclass supplies the setter, and the getter returns the last model set, or null
 * before any.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.zenvanex.ZenvaNexViewModel;

/**
 * Binding of the product web view dialog layout (membership_fragment_product_webview): its toolbar
 * and web view, bound to a {@link ZenvaNexViewModel}.
 */
public abstract class MembershipFragmentProductWebviewBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Filled by the subclass's setViewModel; it is null until then.
     */
    @Bindable
    protected ZenvaNexViewModel mViewModel;

    /**
     * Stores views that the subclass has already found.
     */
    protected MembershipFragmentProductWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable ZenvaNexViewModel viewModel);

    @Nullable
    public ZenvaNexViewModel getViewModel() {
        return mViewModel;
    }
}
