/*
 * Abstract binding for the upgrade prompt dialog layout. It holds five text views and two bindable
 * variables, a button listener and the prompt settings, which are set through abstract setters; it
 * also inflates the layout through the data binding runtime.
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

import config.data.UpgradePromptScreenSettingData;
import au.com.sollatra.retailbasemodule.utils.UpgradePromptDialogFragment;
import app.cache.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class UpgradePromptBinding extends ViewDataBinding {
    @NonNull public final TextView cancelView;
    @NonNull public final TextView confirmView;
    @NonNull public final TextView footerView;
    @NonNull public final TextView messageView;
    @NonNull public final TextView titleView;

    /**
     * Protected, so only subclasses read them when filling the views. Outside code sets them
     * through setListener and setPromptData.
     */
    @Bindable protected UpgradePromptDialogFragment.ButtonClickListener mListener;
    @Bindable protected UpgradePromptScreenSettingData mPromptData;

    protected UpgradePromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelView, TextView confirmView, TextView footerView, TextView messageView,
            TextView titleView) {
        // The views are public and final, so callers reach them directly after inflate.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.footerView = footerView;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    public abstract void setListener(@Nullable UpgradePromptDialogFragment.ButtonClickListener listener);

    public abstract void setPromptData(@Nullable UpgradePromptScreenSettingData promptData);

    @NonNull
    public static UpgradePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpgradePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the binding created for LayoutIds.upgradePrompt does not
        // extend this class.
        return (UpgradePromptBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.upgradePrompt, root, attachToRoot, component);
    }

}
