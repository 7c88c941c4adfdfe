/*
 * Exposes the views of the icon row layout as final fields and inflates that layout through the
 * data binding library. The three-argument inflate fills in the default binding component and
 * delegates to the four-argument one. That overload inflates LayoutIds.iconRow and casts the
 * result. A concrete subclass resolves the views and passes them into the protected constructor in
 * its parameter order.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class IconRowBinding extends ViewDataBinding {
    /**
     * The views arrive already resolved; _localFieldCount is the number of observable slots the
     * base class reserves, and IconRowLayoutBinding passes 0.
     */
    protected IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerView
        , ConstraintLayout containerLayout
        , ImageView iconImage
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final View dividerView;
    public final ConstraintLayout containerLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;

    public static IconRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If the binding created for this layout is not an IconRowBinding, the cast throws
        // ClassCastException.
        return (IconRowBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.iconRow, root, attachToRoot, component);
    }
}
