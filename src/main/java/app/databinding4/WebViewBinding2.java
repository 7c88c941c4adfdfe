/*
 * Holds a FrameLayout root and the single WebView it must contain. The inflate overloads inflate
 * the web_view2 layout id, optionally attach it, and then call bind. bind finds the WebView by
 * ViewResources.webView, or reports the missing id by name in a NullPointerException.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.cache.LayoutIds;
import app.cache.ViewResources;

/**
 * Binding of the web_view2 layout: its root and the views callers reach by id.
 */
public final class WebViewBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  private WebViewBinding2(@NonNull FrameLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and calling addView separately means parent is used only for
    // layout params unless attachToParent is set. A true flag with a null parent throws in
    // addView.
    View root = inflater.inflate(LayoutIds.webView2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding2 bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the error below, with
    // id already set.
    missingId: {
      id = ViewResources.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      // A root of any other type fails here with ClassCastException.
      return new WebViewBinding2((FrameLayout) rootView, webView);
    }
    // The error carries the resource name rather than the number, so a missing view is named in
    // the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
