/*
 * Shows a ticket field's title as the hint of a text input layout and keeps it current by
 * observing both the field view model and its titleInPortal observable. setViewData registers the
 * model in slot 0. executeBindings registers slot 1 on whatever titleInPortal the current model
 * holds, so a later change to the model or to the hint marks the binding dirty through
 * onFieldChange. The bits are 0x1 for the model, 0x2 for the hint field and 0x4 for a full
 * invalidation.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import forms.TicketFieldViewModel;

@Instrumented
public class TextInputBindingImpl extends TextInputFieldBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final FrameLayout container;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the edit text is found by id; slot 0, the root, and slot 1, the input layout, are found
    // by their binding tags.
    sViewsWithIds.put(ViewIds.inputEditText, 2);
  }

  public TextInputBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TextInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves two observable slots: 0 for the view model and 1 for its hint field.
    super(bindingComponent, root, 2
        , (TextInputLayout) bindings[1]
        , (TextInputEditText) bindings[2]
        );
    this.inputLayout.setTag(null);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      // The variable named viewModel is stored through setViewData into the viewData field.
      setViewData((TicketFieldViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewData(@Nullable TicketFieldViewModel viewData) {
    // Registering replaces any earlier model in slot 0, so changes on a model bound before no
    // longer mark this binding dirty.
    updateRegistration(0, viewData);
    this.viewData = viewData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((TicketFieldViewModel) object, fieldId);
      case 1 :
        return onChangeViewModelHint((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(TicketFieldViewModel viewModel, int fieldId) {
    // Only a change reported for all properties marks the model dirty; a notification for one
    // specific property id returns false and schedules nothing.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHint(ObservableField<String> viewModelHint, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelHintGet = null;
    TicketFieldViewModel viewData = this.viewData;
    ObservableField<String> viewModelHint = null;

    // Any of the three bits causes the hint to be read again; a null model gives a null field and
    // so a null hint.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewData != null) {
          viewModelHint = viewData.titleInPortal;
        }
        // Runs even when the field is null, which empties slot 1 so that the hint field of a model
        // bound before stops being observed.
        updateRegistration(1, viewModelHint);

        if (viewModelHint != null) {
          viewModelHintGet = viewModelHint.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.inputLayout.setHint(viewModelHintGet);
    }
  }
}
