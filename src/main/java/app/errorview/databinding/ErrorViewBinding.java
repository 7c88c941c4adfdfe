/*
 * Abstract data-binding class for the error view layout. It holds six view references, plus three
 * bindable variables: a listener, an index and the error data. inflate fills in the default
 * binding component and passes to inflateWithComponent, which inflates LayoutIds.errorView through
 * ViewDataBinding.inflateInternal and casts the result. Subclasses must supply the listener and
 * error-data setters, which mark the binding dirty.
 */
package app.errorview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.basemodule.LayoutIds;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData;
import app.error.mapping.ErrorViewActions;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ErrorViewBinding extends ViewDataBinding {

    public final Button primaryButton;

    public final Button secondaryButton;

    public final Button actionButton;

    public final TextView titleText;

    public final TextView messageText;

    public final Button closeButton;

    @Bindable
    protected ErrorViewActions listener;

    /**
     * No setter is declared here; ErrorViewBindingImpl adds setIndex, which callers reach through
     * that class or through setVariable.
     */
    @Bindable
    protected int index;

    @Bindable
    protected APIErrorViewData errorViewData;

    /**
     * _localFieldCount is how many observable fields ViewDataBinding tracks; ErrorViewBindingImpl
     * passes 0.
     */
    protected ErrorViewBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button primaryButton,
            Button secondaryButton,
            Button actionButton,
            TextView titleText,
            TextView messageText,
            Button closeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.closeButton = closeButton;
    }

    public abstract void setListener(ErrorViewActions listener);

    public abstract void setErrorViewData(APIErrorViewData errorViewData);

    public static ErrorViewBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        return inflateWithComponent(
                inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    public static ErrorViewBinding inflateWithComponent(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component
    ) {
        // The cast holds only if the binding that inflateInternal creates for LayoutIds.errorView
        // is an ErrorViewBinding; otherwise a ClassCastException is thrown here.
        return (ErrorViewBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.errorView,
                root,
                attachToRoot,
                component
        );
    }
}
