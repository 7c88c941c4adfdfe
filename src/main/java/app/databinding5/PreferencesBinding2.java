package app.databinding5;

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
import au.com.sollatra.globalapp.R;
import au.com.sollatra.myaccountmodule.ui.preferences.PreferencesFragment;
import com.newrelic.agent.android.instrumentation.Instrumented;
import preferences.PreferenceItem;

/**
 * The unsubscribe row of the preferences screen: a title, a tappable subtitle and a footer, filled
 * from a PreferenceItem; taps go to the listener.
 */
@Instrumented
public abstract class PreferencesBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView footer;

    @Bindable
    @Nullable
    protected PreferenceItem mPreferenceItem;

    @Bindable
    @Nullable
    protected PreferencesFragment.AccountItemsClickHandler mListener;

    protected PreferencesBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root,
            TextView title,
            TextView subtitle,
            TextView footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    /** Sets the item whose texts the row shows. */
    public abstract void setPreferenceItem(@Nullable PreferenceItem preferenceItem);

    @Nullable
    public PreferenceItem getPreferenceItem() {
        return mPreferenceItem;
    }

    /** Sets who hears taps on the subtitle. */
    public abstract void setListener(@Nullable PreferencesFragment.AccountItemsClickHandler listener);

    @Nullable
    public PreferencesFragment.AccountItemsClickHandler getListener() {
        return mListener;
    }

    /** The item the row shows, under the name the preferences screen uses. */
    @Nullable
    public PreferenceItem getViewData() {
        return mPreferenceItem;
    }

    public void setViewData(@Nullable PreferenceItem viewData) {
        setPreferenceItem(viewData);
    }

    @NonNull
    public static PreferencesBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PreferencesBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.preferences_unsubscribe is bound to a subclass of this type.
        return (PreferencesBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.preferences_unsubscribe, root,
                attachToRoot, component);
    }

    @NonNull
    public static PreferencesBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreferencesBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (PreferencesBinding2) ViewDataBinding.bind(component, view, R.layout.preferences_unsubscribe);
    }
}
