/*
 * Holds the header, action button, empty, error, loading, title and list views of the list screen
 * layout as public fields, set once in the constructor from the views that its subclass passes in.
 * The static factories always return a ListScreenBindingImpl. inflate builds the view from
 * LayoutIds.listScreenBase, adds it to root only on request, and passes it to bind, which wraps it
 * with the default binding component. No bindable variable is declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cache.LayoutIds;

/**
 * Views and variables of the list_screen_base layout, which ListScreenBindingImpl binds.
 */
public abstract class ListBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout listHeaderLayout;

  @NonNull
  public final android.widget.ImageButton listActionButton;

  @NonNull
  public final au.com.sollatra.basemodule.widget.empty.EmptyView listEmptyView;

  @NonNull
  public final au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent listErrorView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listRecyclerView;

  @NonNull
  public final android.widget.TextView listTitleText;

  @NonNull
  public final au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView listLoadingIndicator;

  protected ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout listHeaderLayout, android.widget.ImageButton listActionButton, au.com.sollatra.basemodule.widget.empty.EmptyView listEmptyView, au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent listErrorView, androidx.recyclerview.widget.RecyclerView listRecyclerView, android.widget.TextView listTitleText, au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView listLoadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listHeaderLayout = listHeaderLayout;
    this.listActionButton = listActionButton;
    this.listEmptyView = listEmptyView;
    this.listErrorView = listErrorView;
    this.listRecyclerView = listRecyclerView;
    this.listTitleText = listTitleText;
    this.listLoadingIndicator = listLoadingIndicator;
  }

  /**
   * Inflates the layout and binds it straight to ListScreenBindingImpl, without a lookup in the data-binding
   * mapper.
   */
  @NonNull
  public static ListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root with false lets root, when not null, shape the view's layout params while the
    // view stays detached.
    View view = inflater.inflate(LayoutIds.listScreenBase, root, false);
    if (attachToRoot) {
      // Reached only when attachToRoot is true; a null root then throws NullPointerException.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListBindingBase inflate(@NonNull LayoutInflater inflater) {
    // With no root, the layout's top-level layout params have no container to come from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBindingBase bind(@NonNull View view) {
    // Calls the ListScreenBindingImpl constructor on each call; no existing binding stored on the
    // view is looked up here.
    return new ListScreenBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
