/*
 * Exposes the spinner section views (a title, the ConstraintLayout root and an option Spinner) and
 * inflates LayoutIds.spinnerSection into them through the data binding library.
 */
package minolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SpinnerSectionBinding extends ViewDataBinding {
    /**
     * Slot 2 of the mapped views, found by its spinnerTitle id.
     */
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.Spinner optionSpinner;

    /**
     * Keeps the three views in parameter order, which the implementation fills from slots 2, 0 and
     * 1.
     */
    protected SpinnerSectionBinding(Object _bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.Spinner optionSpinner
        ) {
        super(_bindingComponent, root, localFieldCount  );
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.optionSpinner = optionSpinner;
    }

    /**
     * Uses the library's default binding component.
     */
    @NonNull
    public static SpinnerSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates LayoutIds.spinnerSection; if that layout binds to another binding class, the cast
     * throws ClassCastException.
     */
    @Deprecated
    @NonNull
    public static SpinnerSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (SpinnerSectionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.spinnerSection, root, attachToRoot, _bindingComponent);
    }
}
