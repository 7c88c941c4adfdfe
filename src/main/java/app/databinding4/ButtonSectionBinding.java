/*
 * Base binding for the button-section layout. It holds a root ConstraintLayout, a RecyclerView, a
 * title TextView and a bindable SpecialOfferListViewModel. Both static factories inflate
 * LayoutIds.buttonSection into a binding of this type, and a subclass supplies setViewModel and
 * the bind logic.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.LayoutIds;
import specialoffer.SpecialOfferListViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ButtonSectionBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView titleButton;
    @Bindable
    protected SpecialOfferListViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers and goes straight
     * to ViewDataBinding; the three views arrive already located in the inflated layout.
     */
    protected ButtonSectionBinding(Object component, View root, int localFieldCount, TextView titleButton, ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.titleButton = titleButton;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    public static ButtonSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component registered with DataBindingUtil, which is null if none was
        // set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonSectionBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast fails with ClassCastException if the inflated layout yields a different binding
        // class.
        return (ButtonSectionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.buttonSection, root, attachToRoot, component);
    }

    public abstract void setViewModel(SpecialOfferListViewModel specialOfferListViewModel);
}
