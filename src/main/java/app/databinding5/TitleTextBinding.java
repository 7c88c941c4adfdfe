/*
 * Declares the binding for a title layout with no bound variables. Inflate methods create it from
 * LayoutIds.titleSection, and the constructor stores the title text view and its ConstraintLayout
 * container for callers.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class TitleTextBinding extends ViewDataBinding {

    @NonNull
    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TitleTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.titleSection, root, attachToRoot, component);
    }


    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout container;

    /**
     * The parameter names do not match their roles: container is the observed-field count passed
     * to ViewDataBinding, and root is stored as the container field.
     */
    protected TitleTextBinding(Object component, View parent, int container, TextView titleLabel, ConstraintLayout root) {
        super(component, parent, container);

        this.titleText = titleLabel;
        this.container = root;
    }
}
