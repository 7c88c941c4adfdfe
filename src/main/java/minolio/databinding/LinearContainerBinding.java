/*
 * Holds an outer LinearLayout, a ConstraintLayout and a title text for a container layout, as a
 * base that a subclass fills with views it has already located. It has no inflate helpers.
 */
package minolio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class LinearContainerBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;

    /**
     * The root parameter goes to ViewDataBinding; the three views are stored as given, without
     * checks.
     */
    protected LinearContainerBinding(
            Object bindingComponent, View root, int localFieldCount,
            LinearLayout containerLayout, ConstraintLayout contentLayout, TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

}
