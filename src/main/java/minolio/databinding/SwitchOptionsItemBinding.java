/*
 * Base binding for a switch-options row. The constructor passes the bookkeeping arguments to
 * ViewDataBinding and stores the single RadioButton, and mSwitchOptionsItem is the @Bindable data
 * field a subclass fills.
 */
package minolio.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.globalsellmodule.domain.entity.SwitchOptionsItemViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SwitchOptionsItemBinding extends ViewDataBinding {

    protected SwitchOptionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

  public final RadioButton radioButton;

    @Bindable
    protected SwitchOptionsItemViewData mSwitchOptionsItem;

}
