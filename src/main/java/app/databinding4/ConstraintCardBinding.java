/*
 * Abstract data-binding base that keeps four views of a card layout as public final fields, set
 * once by a subclass constructor after the ViewDataBinding base receives the component, the root
 * view and the count of observed fields.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ConstraintCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * root0 is the layout's ConstraintLayout and is kept as rootLayout, separate from the root
     * View given to the super constructor.
     */
    protected ConstraintCardBinding(@Nullable Object component, @NonNull View root, int localFieldCount, android.widget.ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout root0, android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(component, root, localFieldCount);
        this.imageView = imageView;
        this.rootLayout = root0;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
