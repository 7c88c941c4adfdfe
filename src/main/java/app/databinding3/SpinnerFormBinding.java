/*
 * Gives typed access to the seven views of the spinner form layout: label, helper and error texts,
 * a spinner, a Material text input, a container and a divider. The three-argument inflate supplies
 * the default component and delegates to the four-argument one. That overload inflates
 * LayoutIds.spinnerForm and casts the result. A concrete subclass passes the already-resolved
 * views into the protected constructor.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

import com.google.android.material.textfield.TextInputEditText;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SpinnerFormBinding extends ViewDataBinding {
    /**
     * Subclasses must pass views in this parameter order; dividerView comes fourth here even
     * though its field is declared last.
     */
    protected SpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelText
        , TextView helperText
        , Spinner optionSpinner
        , View dividerView
        , TextView errorText
        , TextInputEditText inputField
        , ConstraintLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.helperText = helperText;
        this.optionSpinner = optionSpinner;
        this.dividerView = dividerView;
        this.errorText = errorText;
        this.inputField = inputField;
        this.containerLayout = containerLayout;
    }
    public final TextView labelText;
    public final TextView helperText;
    public final Spinner optionSpinner;
    public final TextView errorText;
    public final TextInputEditText inputField;
    public final ConstraintLayout containerLayout;
    public final View dividerView;

    public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A binding of another type for this layout makes the cast throw ClassCastException.
        return (SpinnerFormBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.spinnerForm, root, attachToRoot, component);
    }
}
