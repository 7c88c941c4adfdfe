/*
 * Declares the views of a dialog actions layout (a ConstraintLayout, two buttons, and title,
 * subtitle and footer texts) and inflates LayoutIds.dialogActions into the matching concrete
 * binding. inflate picks the default binding component. The subclass locates the views and passes
 * them to the constructor.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class DialogActionsBinding extends ViewDataBinding {

    /**
     * Set from the root1 argument, which need not be the view given to ViewDataBinding as the
     * binding's root.
     */
    public final ConstraintLayout root;
    public final Button leftButton;
    public final Button rightButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * root goes to the superclass, while root1 fills the field of the same name. A subclass can
     * pass different views for the two.
     */
    protected DialogActionsBinding(
       Object bindingComponent, View root, int localFieldCount,
       ConstraintLayout root1, Button leftButton, Button rightButton, TextView titleText,
       TextView subtitleText, TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public static DialogActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both entry points share one inflation path.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogActionsBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding built for this layout is of another
        // type.
        return (DialogActionsBinding) inflateInternal(inflater, LayoutIds.dialogActions, root, attachToRoot, component);
    }

}
