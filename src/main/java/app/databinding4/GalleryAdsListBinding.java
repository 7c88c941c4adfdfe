/*
 * Abstract binding for the galleryAdsList layout that holds the root ConstraintLayout plus a
 * RecyclerView and a title TextView, both of which are marked nullable. inflate passes
 * DataBindingUtil's default component to inflateWithComponent, whose cast requires the binding
 * created for LayoutIds.galleryAdsList to extend this class.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class GalleryAdsListBinding extends ViewDataBinding {

  @Nullable
  public final RecyclerView recyclerView;
  @NonNull
  public final ConstraintLayout rootLayout;
  @Nullable
  public final TextView titleText;

  /**
   * Arguments come as recycler, root, title; GalleryAdsListBindingImpl reads them from mapped
   * slots 2, 0 and 1.
   */
  protected GalleryAdsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ConstraintLayout constraintLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = constraintLayout;
    this.titleText = textView;
  }

  @Deprecated
  public static GalleryAdsListBinding inflateWithComponent(LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whatever inflateInternal builds for the layout; attachToRoot adds the inflated view
    // to root.
    return (GalleryAdsListBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.galleryAdsList, root, attachToRoot, component);
  }

  public static GalleryAdsListBinding inflate(LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
