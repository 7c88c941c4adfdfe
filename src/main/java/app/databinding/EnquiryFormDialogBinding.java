/*
 * Abstract data-binding holder for an enquiry dialog layout. It exposes a loading indicator, a
 * RecyclerView, a ConstraintLayout container and three TextViews as final fields, and it keeps an
 * EnquiryFormDialogViewModel in the bindable field mViewModel. Subclasses implement setViewModel.
 * The static inflate methods create the layout through the data-binding runtime and return it
 * typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LargeResourceIds;

import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class EnquiryFormDialogBinding extends ViewDataBinding {
  @NonNull
  public final DotLoadingIndicatorView enquiryFormLoadingIndicatorView;

  @NonNull
  public final RecyclerView enquiryFormRecyclerView;

  @NonNull
  public final ConstraintLayout thankYouContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView userNameTitle;

  /**
   * Written by a subclass's setViewModel; this class itself never reads it.
   */
  @Bindable
  protected EnquiryFormDialogViewModel mViewModel;

  protected EnquiryFormDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotLoadingIndicatorView loadingIndicator, RecyclerView recyclerView,
      ConstraintLayout containerLayout, TextView titleText, TextView messageText,
      TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views are assigned by argument position, not by parameter name: the third view argument
    // becomes thankYouContainer and the sixth becomes userNameTitle, so callers must keep the
    // declared order.
    this.enquiryFormLoadingIndicatorView = loadingIndicator;
    this.enquiryFormRecyclerView = recyclerView;
    this.thankYouContainer = containerLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.userNameTitle = submitButton;
  }

  public abstract void setViewModel(@Nullable EnquiryFormDialogViewModel viewModel);

  @NonNull
  public static EnquiryFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnquiryFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout params while the view stays
    // detached; the cast assumes the runtime returns a binding of this type for the layout id.
    return (EnquiryFormDialogBinding)inflateInternal(inflater, LargeResourceIds.ENQUIRY_FORM_DIALOG, root, attachToRoot, component);
  }
}
