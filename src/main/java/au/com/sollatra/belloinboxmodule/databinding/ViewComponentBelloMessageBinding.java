/*
 * Wraps a layout whose root is itself a ComposeView. bind does no child lookups: it only casts the
 * root, so messageContainer and getRoot return the same view. inflate builds the view and passes
 * it to bind.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ViewComponentBelloMessageBinding implements ViewBinding {
    @NonNull
    private final ComposeView rootView;

    @NonNull
    public final ComposeView messageContainer;

    private ViewComponentBelloMessageBinding(@NonNull ComposeView rootView,
            @NonNull ComposeView messageContainer) {
        this.rootView = rootView;
        this.messageContainer = messageContainer;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewComponentBelloMessageBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewComponentBelloMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added only when attachToParent is true, so a true flag
        // needs a non-null parent.
        View root = inflater.inflate(ResourceIds.layout.view_component_bello_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewComponentBelloMessageBinding bind(@NonNull View rootView) {
        // There is no id lookup to fail, so a null root is rejected explicitly here. The message
        // names "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The whole layout is the ComposeView. Any other root type throws ClassCastException on
        // this cast.
        ComposeView messageContainer = (ComposeView) rootView;

        return new ViewComponentBelloMessageBinding((ComposeView) rootView, messageContainer);
    }
}
