/*
 * Binds an APIErrorViewData and a listener to the error view's buttons and text views, using a bit
 * mask of pending changes. Each setter stores its value, ORs in a bit under the object lock,
 * notifies the property and requests a rebind. executeBindings takes the mask and clears it, then
 * applies only the parts that changed. Bit 8 wires the click listeners, bits 4 or 8 push texts and
 * visibilities, and bits 2 or 8 rebind the background. Clicks come back through ClickCallback ids
 * 1 to 4, and onClick turns them into calls on the listener.
 */
package app.errorview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.sollatra.basemodule.BindingVariables;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData;
import app.callback.ClickCallback;
import app.error.mapping.ErrorBindingAdapters;
import app.error.mapping.ErrorViewActions;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ErrorViewBindingImpl extends ErrorViewBinding implements ClickCallback.Listener {

    private static final IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = null;

    private final LinearLayout rootLayout;

    private final TextView subtitleText;

    private final View.OnClickListener primaryClickListener;

    private final View.OnClickListener retryClickListener;

    private final View.OnClickListener dismissClickListener;

    private final View.OnClickListener actionClickListener;

    // Dirty bits: 1 listener, 2 index, 4 error data, 8 full rebind
    private long pendingFlags = -1L;

    public ErrorViewBindingImpl(
            DataBindingComponent component,
            View root
    ) {
        // Eight slots are mapped: index 0 is the root LinearLayout, indices 1 to 6 are the views
        // passed to the superclass, and index 7 is the subtitle.
        this(
                component,
                root,
                ViewDataBinding.mapBindings(
                        component,
                        root,
                        8,
                        INCLUDES,
                        VIEW_IDS
                )
        );
    }

    private ErrorViewBindingImpl(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        // Slot order: 1 message, 2 title, 3 primary, 4 close, 5 secondary, 6 action; changing the
        // layout's view order means changing these indices.
        super(
                component,
                root,
                0,
                (Button) bindings[3],
                (Button) bindings[5],
                (Button) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (Button) bindings[4]
        );

        // Each mapped view's tag is cleared once it has been matched to its slot.
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        actionButton.setTag(null);
        titleText.setTag(null);
        messageText.setTag(null);
        closeButton.setTag(null);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        subtitleText = (TextView) bindings[7];
        subtitleText.setTag(null);

        setRootTag(root);

        // These ids must match the onClick cases: primary uses 1 (showError), close 2
        // (showMembership), secondary 3 (showContact) and action 4 (showRetry), as wired in
        // executeBindings.
        primaryClickListener = new ClickCallback(this, 1);
        retryClickListener = new ClickCallback(this, 2);
        dismissClickListener = new ClickCallback(this, 3);
        actionClickListener = new ClickCallback(this, 4);

        invalidateAll();
    }

    @Override
    public void setListener(ErrorViewActions listener) {
        this.listener = listener;

        // The lock is the same one executeBindings takes, so a bit set here is either seen by the
        // current pass or kept for the next.
        synchronized (this) {
            pendingFlags |= 1L;
        }

        notifyPropertyChanged(BindingVariables.callback);
        super.requestRebind();
    }

    @Override
    public void setErrorViewData(APIErrorViewData errorViewData) {
        this.errorViewData = errorViewData;

        synchronized (this) {
            pendingFlags |= 4L;
        }

        notifyPropertyChanged(BindingVariables.errorViewData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;

        synchronized (this) {
            // Taking the mask and zeroing it in one locked step means a setter called during the
            // pass sets a fresh bit for a later pass and loses nothing.
            flags = pendingFlags;
            pendingFlags = 0L;
        }

        int indexValue = index;
        APIErrorViewData data = errorViewData;

        int shouldSubtitle = 0;
        String title = null;
        String subtitle = null;
        String primaryText = null;
        Boolean showActionObj = null;
        int showTitle = 0;
        int showMessage = 0;
        int showRetry = 0;
        int actionVisibility = 0;
        String message = null;

        // 0xC is 4 or 8, so a data change or a full rebind. With null data, every text stays null
        // and every flag false, so all optional views end up hidden.
        if ((flags & 0xCL) != 0L) {
            if (data != null) {
                title = data.getTitle();
                showActionObj = data.getCanRefresh();
                subtitle = data.getErrorId();
                showRetry = data.getShowRetry() ? 1 : 0;
                boolean hasPrimary = data.getShowError();
                primaryText = data.getButtonText();
                showTitle = data.getShowContact() ? 1 : 0;
                message = data.getMessage();
                showMessage = hasPrimary ? 1 : 0;
            }

            if ((flags & 0xCL) != 0L) {
                flags |= showRetry != 0 ? 32L : 16L;
            }
            if ((flags & 0xCL) != 0L) {
                flags |= showMessage != 0 ? 512L : 256L;
            }
            if ((flags & 0xCL) != 0L) {
                flags |= showTitle != 0 ? 2048L : 1024L;
            }

            // safeUnbox turns a null getCanRefresh result into false, so the action button is
            // hidden rather than causing a NullPointerException.
            boolean showAction = safeUnbox(showActionObj);

            // A null error id hides the subtitle (8, View.GONE); any non-null id, even an empty
            // one, shows it (0, View.VISIBLE).
            shouldSubtitle = subtitle == null ? 1 : 0;

            // The flags become visibilities: 1 becomes 0 (VISIBLE) and 0 becomes 8 (GONE). For
            // example, getShowRetry true gives 1, then 0, so the close button is shown.
            showRetry = showRetry != 0 ? 0 : 8;
            showMessage = showMessage != 0 ? 0 : 8;
            showTitle = showTitle != 0 ? 0 : 8;

            if ((flags & 0xCL) != 0L) {
                flags |= showAction ? 8192L : 4096L;
            }
            if ((flags & 0xCL) != 0L) {
                flags |= shouldSubtitle != 0 ? 128L : 64L;
            }

            actionVisibility = showAction ? View.VISIBLE : View.GONE;
            shouldSubtitle = shouldSubtitle != 0 ? 8 : 0;
        }

        // Listeners are attached only on bit 8, so they are set once after invalidateAll and not
        // again on later data changes.
        if ((flags & 0x8L) != 0L) {
            primaryButton.setOnClickListener(primaryClickListener);
            secondaryButton.setOnClickListener(dismissClickListener);
            actionButton.setOnClickListener(actionClickListener);
            closeButton.setOnClickListener(retryClickListener);
        }

        if ((flags & 0xCL) != 0L) {
            // getShowError drives the primary button, getShowContact the secondary button,
            // getShowRetry the close button, and getCanRefresh the action button, whose label
            // comes from getButtonText.
            primaryButton.setVisibility(showMessage);
            secondaryButton.setVisibility(showTitle);
            TextViewBindingAdapter.setText(actionButton, primaryText);
            actionButton.setVisibility(actionVisibility);
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(messageText, message);
            closeButton.setVisibility(showRetry);
            TextViewBindingAdapter.setText(subtitleText, subtitle);
            subtitleText.setVisibility(shouldSubtitle);
        }

        // 0xA is 2 or 8: the background is rebound on an index change or a full rebind, not on a
        // data change alone.
        if ((flags & 0xAL) != 0L) {
            ErrorBindingAdapters.bindErrorBackground(rootLayout, indexValue);
        }
    }

    public void setIndex(int index) {
        this.index = index;

        synchronized (this) {
            pendingFlags |= 2L;
        }

        notifyPropertyChanged(BindingVariables.index);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits with 8; every mask in executeBindings
            // includes 8, so the next pass rebinds everything.
            pendingFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void onClick(int which, View view) {
        ErrorViewActions action;

        switch (which) {
            case 1:
                action = listener;
                if (action != null) {
                    action.showError(view, errorViewData);
                }
                break;

            case 2:
                action = listener;
                if (action != null) {
                    action.showMembership(view, errorViewData);
                }
                break;

            case 3:
                action = listener;
                if (action != null) {
                    action.showContact(view, errorViewData);
                }
                break;

            case 4:
                action = listener;
                if (action != null) {
                    action.showRetry(view, errorViewData);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BindingVariables.callback == variableId) {
            setListener((ErrorViewActions) value);
            return true;
        }

        if (BindingVariables.index == variableId) {
            // The Integer cast unboxes, so a null value throws NullPointerException and a value
            // that is not an Integer throws ClassCastException.
            setIndex((Integer) value);
            return true;
        }

        if (BindingVariables.errorViewData == variableId) {
            setErrorViewData((APIErrorViewData) value);
            return true;
        }

        // Returning false tells the caller that this layout does not declare the variable id.
        return false;
    }
}
