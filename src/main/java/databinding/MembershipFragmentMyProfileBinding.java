/*
 * Declares the typed view fields and the view model slot for the profile screen, and leaves
 * dirty-flag handling and setViewModel to a generated subclass. The subclass finds the views and
 * passes them up through the protected constructor. It also stores the model in mViewModel when
 * setViewModel is called, and getViewModel reads it back. The two action rows are held as their
 * own bindings, so their buttons are reached through them.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.LoginViewModel;

import com.facebook.login.widget.LoginButton;

/**
 * Binding of the profile layout (membership_fragment_my_profile): its toolbar with the close
 * button, the message and progress, the Facebook, retry and second-step buttons, and the two
 * included action rows, bound to a {@link LoginViewModel}.
 */
public abstract class MembershipFragmentMyProfileBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout toolbarContainer;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LoginButton facebookLoginButton;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final Button secondStepButton;

    /**
     * Binding of the included membership_profile_action_buttons row; the submit and clear buttons
     * live there.
     */
    @NonNull
    public final MembershipProfileActionButtonsBinding primaryActions;

    @NonNull
    public final MembershipProfilePersonalDetailsBinding secondaryActions;

    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The views arrive already found and cast by the subclass; this constructor only stores them.
     */
    protected MembershipFragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout toolbarContainer, ImageView closeButton, TextView messageText, ProgressBar progressBar,
        LoginButton facebookLoginButton, Button retryButton, Button secondStepButton,
        MembershipProfileActionButtonsBinding primaryActions,
        MembershipProfilePersonalDetailsBinding secondaryActions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarContainer = toolbarContainer;
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.facebookLoginButton = facebookLoginButton;
        this.retryButton = retryButton;
        this.secondStepButton = secondStepButton;
        this.primaryActions = primaryActions;
        this.secondaryActions = secondaryActions;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
}
