/*
 * Declares a single RadioButton view for a radio button layout and inflates LayoutIds.radioButton
 * into its concrete binding. inflate supplies the default binding component and casts what
 * inflateInternal returns.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class RadioButtonBinding extends ViewDataBinding {

    public final RadioButton radioButton;

    /**
     * The root parameter goes to ViewDataBinding, and the radio button is stored as given.
     */
    protected RadioButtonBinding(
            Object bindingComponent, View root, int localFieldCount,
            RadioButton radioButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
    }

    public static RadioButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RadioButtonBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding built for this layout is of another
        // type.
        return (RadioButtonBinding) inflateInternal(inflater, LayoutIds.radioButton, root, attachToRoot, component);
    }

}
