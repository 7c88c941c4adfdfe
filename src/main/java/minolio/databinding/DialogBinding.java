/*
 * Declares the dialog's three views and the two variables its layout binds: a cancel callback of
 * the video upload dialog and the sell page state view model. inflate builds the
 * DialogLoadingBinding subclass, which implements both setters. The getters only return what that
 * subclass has stored, so each is null until its setter has run.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import au.com.sollatra.globalapp.R;
import au.com.sollatra.globalsellmodule.ui.dialog.UploadVideoDialogFragment;
import au.com.sollatra.globalsellmodule.viewmodel.SellerPageStateViewModel;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The upload/loading dialog: title, progress bar and message, bound to the sell page state.
 */
@Instrumented
public abstract class DialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView messageText;

    /**
     * Stored by the subclass's setDialogState; null means no callback is bound.
     */
    @Nullable
    protected UploadVideoDialogFragment.CancelCallback dialogState;

    @Nullable
    protected SellerPageStateViewModel viewModel;

    protected DialogBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ProgressBar progressBar, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates minolio_dialog.xml and binds it with DialogLoadingBinding; the views are found by their binding tags.
     */
    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.minolio_dialog, parent, false);
        // Built on the detached root; the root is attached only when attachToParent is true and
        // parent is non-null.
        DialogBinding binding = new DialogLoadingBinding(null, root);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return binding;
    }

    /**
     * Both setters are left to DialogLoadingBinding, and each fills its own field, so setting one
     * never sets the other.
     */
    public abstract void setDialogState(@Nullable UploadVideoDialogFragment.CancelCallback dialogState);

    public abstract void setViewModel(@Nullable SellerPageStateViewModel viewModel);

    @Nullable
    public UploadVideoDialogFragment.CancelCallback getDialogState() {
        return dialogState;
    }

    @Nullable
    public SellerPageStateViewModel getViewModel() {
        return viewModel;
    }
}
