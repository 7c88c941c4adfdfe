/*
 * Declares the data-binding handle for the API error layout. It exposes the layout's error view
 * component and holds two bindable variables: an error-actions handler and the error data. A
 * concrete subclass implements the setters for these variables, marks them dirty and pushes them
 * into the component. Instances come from the static inflate methods, which inflate the layout
 * through the data-binding runtime and return the concrete binding it creates.
 */
package app.errorview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.error.mapping.ErrorViewActions;

import au.com.sollatra.basemodule.LayoutIds;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ApiErrorViewBinding extends ViewDataBinding {
    @NonNull
    public final APIErrorViewComponent errorView;

    @Bindable
    protected ErrorViewActions errorHandler;

    @Bindable
    protected APIErrorViewData errorData;

    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks. errorView
     * is the component the runtime found in the inflated layout.
     */
    protected ApiErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        APIErrorViewComponent errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
    }

    public abstract void setErrorHandler(@Nullable ErrorViewActions errorHandler);

    public abstract void setErrorData(@Nullable APIErrorViewData errorData);

    @NonNull
    public static ApiErrorViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the process-wide default binding component, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApiErrorViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The runtime inflates the layout for this id, attaches it to root only when attachToRoot
        // is true, and returns the matching concrete binding.
        return ViewDataBinding.<ApiErrorViewBinding>inflateInternal(inflater, LayoutIds.apiErrorView, root,
                attachToRoot, component);
    }
}
