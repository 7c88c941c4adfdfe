/*
 * Base binding for the equote section. It keeps the quote TextView and the EQuoteSectionViewModel
 * variable, leaves setViewModel to EQuoteSectionBindingImpl, and offers inflate and bind helpers
 * that always build that class with the default binding component.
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
import au.com.sollatra.retailbasemodule.sectionview.editorialquote.EQuoteSectionViewModel;

/**
 * Binding of the equote_section layout, bound to a EQuoteSectionViewModel.
 */
public abstract class EQuoteSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView quoteText;

  @Bindable
  protected EQuoteSectionViewModel mViewModel;

  protected EQuoteSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView quoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quoteText = quoteText;
  }

  public abstract void setViewModel(@Nullable EQuoteSectionViewModel viewModel);

  @Nullable
  public EQuoteSectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout and binds it straight to its binding class, without a lookup in the
   * data-binding mapper.
   */
  @NonNull
  public static EQuoteSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates detached and attaches afterwards only on request. A true attachToRoot with a null
    // root fails at addView.
    View view = inflater.inflate(LayoutIds.equoteSection, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static EQuoteSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EQuoteSectionBinding bind(@NonNull View view) {
    // A new binding is made on every call, even for a view that was bound before.
    return new EQuoteSectionBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
