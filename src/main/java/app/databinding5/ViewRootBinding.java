/*
 * Binds the view root layout, exposing a single placeholder view, and inflates that layout without
 * a parent.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ViewRootBinding extends ViewDataBinding {

    @NonNull
    public final View placeholderView;

    protected ViewRootBinding(Object component, View root, int index, View placeholderView) {
        super(component, root, index);
        this.placeholderView = placeholderView;
    }

    @NonNull
    public static ViewRootBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRootBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given and attachToParent is false, so the caller must add the returned root
        // to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.viewRoot, null, false, component);
    }
}
