/*
 * Abstract data-binding base for a section layout that holds an action icon, a ConstraintLayout
 * container and subtitle and title text views. It passes the binding component, root and
 * observable field count up to ViewDataBinding.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SectionBinding extends ViewDataBinding {
                    public final ImageView actionIcon;
                    public final ConstraintLayout container;
                    public final TextView subtitleText;
                    public final TextView titleText;

        protected SectionBinding(Object bindingComponent, View root, int localFieldCount
                            , ImageView actionIcon
                            , ConstraintLayout container
                            , TextView subtitleText
                            , TextView titleText
) {
                // The fields are final and are assigned once from the views the subclass passes
                // in, so a subclass can use them in its constructor as soon as super returns.
                super(bindingComponent, root, localFieldCount);
                            this.actionIcon = actionIcon;
                            this.container = container;
                            this.subtitleText = subtitleText;
                            this.titleText = titleText;
                            }

}
