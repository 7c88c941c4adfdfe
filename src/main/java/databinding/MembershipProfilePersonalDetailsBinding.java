/*
 * Typed holder for the reset and first-step buttons of the secondary row, with a view model slot.
 * PersonalDetailsBindingImpl supplies setViewModel and the view lookup. getViewModel returns the
 * last model stored, or null before any.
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
 * Binding of the profile's secondary actions (membership_profile_personal_details): reset and the
 * first step, bound to a {@link LoginViewModel}.
 */
public abstract class MembershipProfilePersonalDetailsBinding extends ViewDataBinding {

    @NonNull
    public final Button resetButton;

    @NonNull
    public final Button firstStepButton;

    /**
     * Filled by the subclass setter, which also marks the binding dirty and notifies the viewModel
     * property.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    protected MembershipProfilePersonalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button resetButton, Button firstStepButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resetButton = resetButton;
        this.firstStepButton = firstStepButton;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
}
