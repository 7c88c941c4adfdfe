/*
 * Base binding for the galno_mex layout. It holds three TextViews and a GalnoMexSectionViewModel
 * variable, whose setter GalnoMexBindingImpl implements. The inflate overloads inflate without
 * attaching, add the view to the parent when asked, and call bind, which always constructs
 * GalnoMexBindingImpl with the default binding component.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cache.LayoutIds;
import app.evrivex.GalnoMexSectionViewModel;

/**
 * Binding of the galno_mex layout, bound to a GalnoMexSectionViewModel.
 */
public abstract class GalnoMexBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView galnoMex;

  @Bindable
  protected GalnoMexSectionViewModel mViewModel;

  protected GalnoMexBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView descriptionText, TextView galnoMex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.galnoMex = galnoMex;
  }

  public abstract void setViewModel(@Nullable GalnoMexSectionViewModel viewModel);

  @Nullable
  public GalnoMexSectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout and binds it straight to its binding class, without a lookup in the
   * data-binding mapper.
   */
  @NonNull
  public static GalnoMexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflating with attach set to false while still passing root gives the view root's layout
    // params. A true attachToRoot then needs a non-null root for addView.
    View view = inflater.inflate(LayoutIds.galnoMex, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static GalnoMexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalnoMexBinding bind(@NonNull View view) {
    // Creates a new binding each time, tied to the view passed in.
    return new GalnoMexBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
