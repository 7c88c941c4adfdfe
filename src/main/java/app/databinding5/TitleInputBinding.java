/*
 * Abstract binding for a title-and-input layout that holds public final references to its
 * container, title text, subtitle text and edit text. It declares no bindable variables, and a
 * subclass passes the views in through the constructor.
 */
package app.databinding5;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class TitleInputBinding extends ViewDataBinding {

    /**
     * The arguments map one-to-one onto the fields of the same role, in this parameter order.
     */
    protected TitleInputBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, TextView titleText, TextView subtitleText, EditText inputText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputText = inputText;
    }


    public final ConstraintLayout container;

    public final TextView titleText;
    public final TextView subtitleText;
    public final EditText inputText;
}
