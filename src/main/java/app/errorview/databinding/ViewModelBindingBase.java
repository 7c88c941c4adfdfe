/*
 * Abstract data-binding base that declares two bindable variables, a primary EmptyMarker and a
 * secondary ItemBinder, for a layout whose only mapped view is its root; the constructor passes
 * straight to ViewDataBinding.
 */
package app.errorview.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.marker.EmptyMarker;
import app.ui.callback.ItemBinder;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ViewModelBindingBase extends ViewDataBinding {

    @Bindable
    protected EmptyMarker primaryModel;

    @Bindable
    protected ItemBinder secondaryModel;

    protected ViewModelBindingBase(
            Object _bindingComponent,
            View _root,
            int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
