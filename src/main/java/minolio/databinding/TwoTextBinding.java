/*
 * Abstract binding for the two-text layout, holding its two text views. Its inflate helpers
 * inflate LayoutIds.combineText and cast the result; it declares no variables.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * This sets the view binding from the two texts layout
 */
@Instrumented
public abstract class TwoTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * Subclasses pass the first and then the second text view.
     */
    protected TwoTextBinding(Object bindingComponent, View root, int localFieldCount,
                             TextView firstText,
                             TextView secondText
                             ){
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot){
        // Delegates to inflateWithComponent with DataBindingUtil's default component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TwoTextBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if inflating combineText produces a TwoTextBinding.
        return (TwoTextBinding) inflateInternal(inflater, LayoutIds.combineText, root, attachToRoot, component);
    }


}
