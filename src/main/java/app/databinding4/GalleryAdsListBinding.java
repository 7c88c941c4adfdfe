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

/**
 * Base class for the gallery ads list layout. It has no bindable variable, so it only exposes
 * views.
 */
@Instrumented
public abstract class GalleryAdsListBinding extends ViewDataBinding {

  /**
   * Unlike rootLayout, recyclerView and titleText are nullable, so check them before use.
   */
  @Nullable
  public final RecyclerView recyclerView;
  @NonNull
  public final ConstraintLayout rootLayout;
  @Nullable
  public final TextView titleText;

  protected GalleryAdsListBinding(Object obj, View view, int i, RecyclerView recyclerView, ConstraintLayout constraintLayout, TextView textView) {
    super(obj, view, i);
    this.recyclerView = recyclerView;
    this.rootLayout = constraintLayout;
    this.titleText = textView;
  }

  @Deprecated
  public static GalleryAdsListBinding inflateWithComponent(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
    // The cast assumes galleryAdsList inflates to this binding type.
    return (GalleryAdsListBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.galleryAdsList, viewGroup, z, obj);
  }

  public static GalleryAdsListBinding inflate(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }
}
