/*
 * Holds the spinner and its label for a ticket field layout, together with the ticket field view
 * model they display. How setViewModel stores and applies that model is left to a concrete
 * subclass.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.myaccountmodule.ui.zendesk.support.feedback.ui.viewcomponent.TaggerSpinner;

import com.newrelic.agent.android.instrumentation.Instrumented;

import forms.TicketFieldViewModel;

@Instrumented
public abstract class TaggerSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final TaggerSpinner spinner;

  @NonNull
  public final TextView label;

  @Bindable
  protected TicketFieldViewModel mViewModel;

  protected TaggerSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TaggerSpinner spinner, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.label = label;
  }

  public abstract void setViewModel(@Nullable TicketFieldViewModel viewModel);
}
