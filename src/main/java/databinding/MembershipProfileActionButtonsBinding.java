/*
 * Typed holder for the two primary action buttons, with a view model slot. A generated subclass
 * finds the buttons, passes them to the protected constructor and implements setViewModel.
 * getViewModel returns the last model stored, or null before any.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.LoginViewModel;

/**
 * Binding of the profile's primary action buttons (membership_profile_action_buttons): submit and
 * clear, bound to a {@link LoginViewModel}.
 */
public abstract class MembershipProfileActionButtonsBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;

    @NonNull
    public final Button clearButton;

    /**
     * Set through the subclass's setViewModel. The parent profile binding holds its own model in a
     * separate field.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    protected MembershipProfileActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button submitButton, Button clearButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.clearButton = clearButton;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
}
