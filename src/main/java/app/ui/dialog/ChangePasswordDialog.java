/*
 * Password-change dialog built as an AlertDialog with current, new and confirm password fields and
 * a progress bar. newInstance stores hasPassword under the "canChange" argument; onViewCreated
 * reads it back, and onResume shows the current-password row only when it is true. The positive
 * button's click listener is set in the show listener rather than on the builder, so a tap runs
 * submit() without the dialog closing itself. submit validates the fields in order, switches to
 * the progress view, then asks the session service for the account name.
 */
package app.ui.dialog;

import membership.MembershipIds;
import membership.MembershipStrings;
import membership.MembershipStyles;
import membership.MembershipLayouts;
import membership.ServiceProvidersKt;

import app.membership.lanvira.MembershipSession;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import au.com.sollatra.basemodule.BaseFragment2;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.functional.UnaryFunction;

import kotlin.Unit;

@Instrumented
public class ChangePasswordDialog extends BaseFragment2 {
    private LinearLayout container;
    private LinearLayout contentLayout;
    private EditText currentPasswordField;
    private EditText newPasswordField;
    private EditText confirmPasswordField;
    private ProgressBar progressBar;
    /**
     * Whether the account already has a password. It stays false until onViewCreated copies the
     * argument, and it controls both the current-password row and that field's validation in
     * submit.
     */
    private boolean canChange = false;

    /**
     * Sets the given error on an empty field and returns false. Any non-empty text passes,
     * including whitespace only; for example, a single space is accepted.
     */
    private boolean validateNotEmpty(EditText field, String message) {
        String value = field.getText().toString();
        if (value.isEmpty()) {
            field.setError(message);
            return false;
        }
        return true;
    }

    @Override
    public String tagName() {
        return ChangePasswordDialog.class.getSimpleName();
    }

    /**
     * The flag is passed through the arguments Bundle rather than a constructor, so the fragment
     * framework keeps it when the fragment is recreated.
     */
    public static ChangePasswordDialog newInstance(boolean hasPassword) {
        final ChangePasswordDialog dialog = new ChangePasswordDialog();
        final Bundle args = new Bundle();
        args.putBoolean("canChange", hasPassword);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int layoutId() {
        // Same layout that onCreateDialog inflates for the dialog body.
        return membership.MembershipLayouts.changePasswordDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the current-password row for accounts without a password; for example,
        // newInstance(false) leaves it GONE.
        container.setVisibility((this.canChange) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are absent when the dialog is created without newInstance; canChange then
        // stays false.
        if (getArguments() != null) {
            if (getArguments().containsKey("canChange")) {
                this.canChange = getArguments().getBoolean("canChange", false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the membership dialog theme, the same theme given to the AlertDialog.Builder in
        // onCreateDialog.
        setStyle(STYLE_NORMAL, MembershipStyles.dialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an attached activity this falls back to the default dialog, and none of the view
        // fields are assigned.
        if (getActivity() == null) return super.onCreateDialog(savedInstanceState);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), MembershipStyles.dialogTheme);
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated with a null parent because the AlertDialog, not a container view, hosts this
        // layout.
        final View root = inflater.inflate(membership.MembershipLayouts.changePasswordDialog, null, false);

        container = root.findViewById(MembershipIds.currentPasswordLayout);
        contentLayout = root.findViewById(MembershipIds.contentLayout);
        currentPasswordField = root.findViewById(MembershipIds.currentPassword);
        newPasswordField = root.findViewById(MembershipIds.newPassword);
        confirmPasswordField = root.findViewById(MembershipIds.confirmPassword);
        progressBar = root.findViewById(MembershipIds.progressBar);

        builder.setTitle(MembershipStrings.changePasswordTitle);
        builder.setView(root);
        builder.setNegativeButton(MembershipStrings.cancel, (dialogInterface, which) -> {
            onNegativeClick(dialogInterface, which);
        });
        // A null listener here only creates the button; its click handling is installed in
        // onDialogShow.
        builder.setPositiveButton(MembershipStrings.submit, null);
        final AlertDialog dialog = builder.create();

        // The positive button can be looked up only after the dialog is shown, so its listener is
        // set from the show listener.
        dialog.setOnShowListener(dialogInterface -> {
            onDialogShow(dialogInterface);
        });
        return dialog;
    }

    private void onDialogShow(final DialogInterface dialogInterface) {
        AlertDialog dialog = (AlertDialog)dialogInterface;
        // Replacing the button's click listener drops AlertDialog's default dismiss-on-tap, so
        // invalid input keeps the dialog open.
        final Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(view -> {
            onPositiveClick(view);
        });
    }

    private void onNegativeClick(final DialogInterface dialogInterface,
                                 final int which) {
        ChangePasswordDialog.this.dismiss();
    }

    private void onPositiveClick(View view) {
        submit();
    }

    /**
     * Swaps the progress bar and the form: loading shows the bar and hides contentLayout, and the
     * reverse otherwise. The null checks cover the activity-less path of onCreateDialog.
     */
    private void setProgressVisible(boolean loading) {
        if (progressBar != null) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (contentLayout != null) {
            contentLayout.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
    }

    private void submit() {
        // The confirm field is checked only when the new password is non-empty. For example, if
        // both are empty, only the new-password field gets an error.
        final boolean newValid = validateNotEmpty(newPasswordField, "Field cannot be empty");
        final boolean confirmValid = newValid && validateNotEmpty(confirmPasswordField, "Field cannot be empty");
        if (!newValid || !confirmValid) return;

        if (newValid && confirmValid) {
            // Compared as exact strings, so "abc" and "abc " count as different.
            if (!newPasswordField.getText().toString().equals(confirmPasswordField.getText().toString())) {
                confirmPasswordField.setError("Passwords do not match");
                return;
            }
        }
        // The current password is required only when canChange is true. Its check runs after the
        // match check, so a mismatch is reported first.
        if (canChange && !validateNotEmpty(currentPasswordField, "Field cannot be empty")) return;
        setProgressVisible(true);
        if (this.getContext() != null) {
            // Looks up the membership session for this context; with no context or no session, no
            // request is made.
            final MembershipSession session = ServiceProvidersKt.getLanviRaService(this.getContext());
            if (session != null) {
                session.fetchAccountName(new UnaryFunction<String, Unit>() {
                    @Override
                    public Unit invoke(final String input) {
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }
}
