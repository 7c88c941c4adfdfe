/*
 * Abstract binding for the webView layout that exposes a WebView and a caption TextView and
 * declares no data variables. inflate lets ViewDataBinding build the layout and its concrete
 * subclass.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.AppResources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView caption;

  /**
   * Stores the two views as passed. The subclass supplies the WebView from slot 2 and the caption
   * from slot 1.
   */
  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.caption = caption;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, AppResources.LayoutIds.webView, root, attachToRoot, component);
  }

}
