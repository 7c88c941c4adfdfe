/*
 * Holds the single Material button of the sign-in method button layout. It also holds two bindable
 * inputs, a SignInMethodsAdapter listener and a SignInMethodViewData, which a concrete subclass
 * stores and binds. Callers get an instance through the inflate overloads, which inflate
 * LayoutIds.signInMethodButton through the data binding library and cast the result.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

import com.sollatra.au.globalmembershipmodule.ui.enter.model.SignInMethodViewData;
import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import signinmethods.SignInMethodsAdapter;

@Instrumented
public abstract class SignInMethodButtonBinding extends ViewDataBinding {
    @Bindable protected SignInMethodsAdapter.SignInMethodListener presenter;
    @Bindable protected SignInMethodViewData signInMethodViewData;
    protected SignInMethodButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton continueButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
    }
    public final MaterialButton continueButton;

    public static SignInMethodButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the library's default binding component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignInMethodButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the layout produces a binding of another type.
        return (SignInMethodButtonBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.signInMethodButton, root, attachToRoot, component);
    }
}
