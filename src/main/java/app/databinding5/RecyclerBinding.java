/*
 * Abstract binding that holds a root ConstraintLayout, a RecyclerView and a bindable
 * FormGroupItemState view model. It declares no inflate method and no abstract setter; the
 * subclass supplies the views and the view-model setter.
 */
package app.databinding5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.garage.FormGroupItemState;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    /**
     * Written by the subclass setter; nothing in this class reads it.
     */
    @Bindable
    protected FormGroupItemState viewModel;

    protected RecyclerBinding(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              ConstraintLayout rootLayout,
                              RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
