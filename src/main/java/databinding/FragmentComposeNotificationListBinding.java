/*
 * Base binding for the notification list layout; the concrete class passes the compose view in
 * through this constructor. Both inflate methods go through ViewDataBinding.inflateInternal with
 * the layout id from LayoutIds, and that call creates the binding class the data binding mapper
 * registers for the layout, so its result is cast to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.notificationsmodule.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Abstract binding for the notification list layout (fragment_compose_notification_list). It
 * exposes the compose view the list is drawn in and has no variables.
 */
@Instrumented
public abstract class FragmentComposeNotificationListBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView composeView;

    protected FragmentComposeNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ComposeView composeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

    @NonNull
    public static FragmentComposeNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set for the app, which is null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentComposeNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the mapper returns this type for the layout id; if the id maps to
        // another binding, this line throws ClassCastException.
        return (FragmentComposeNotificationListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutFragmentComposeNotificationList, root, attachToRoot, component);
    }
}
