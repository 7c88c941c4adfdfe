/*
 * Declares the binding for the button_card layout: it holds five view references and a bindable
 * MembershipDriverViewModel, and its factory methods inflate that layout through
 * ViewDataBinding.inflateInternal. ButtonCardBindingImpl extends it, implements setViewModel and
 * turns the view model into view text; callers inflate first, then hand in a view model.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;
import membership.driver.MembershipDriverViewModel;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ButtonCardBinding2 extends ViewDataBinding {

    public final Button actionButton;
    public final MaterialCardView card;
    public final RelativeLayout container;
    public final LinearLayout row;
    public final TextView subtitle;

    /**
     * Read by the subclass's executeBindings; it is assigned in setViewModel, which also registers
     * the object and flags it dirty.
     */
    @Bindable
    protected MembershipDriverViewModel viewModel;

    protected ButtonCardBinding2(Object component, View view, int fieldLimit, Button actionButton, MaterialCardView card, RelativeLayout container, LinearLayout row, TextView subtitle) {
        super(component, view, fieldLimit);
        this.actionButton = actionButton;
        this.card = card;
        this.container = container;
        this.row = row;
        this.subtitle = subtitle;
    }

    /**
     * Uses the default DataBindingComponent; inflateWithComponent is the variant that takes one
     * explicitly.
     */
    public static ButtonCardBinding2 inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Deprecated
    public static ButtonCardBinding2 inflateWithComponent(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.button_card, root, attachToRoot, component);
    }

    public abstract void setViewModel( MembershipDriverViewModel viewModel);

}
