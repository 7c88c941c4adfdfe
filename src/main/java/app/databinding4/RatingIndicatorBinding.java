/*
 * Abstract data binding for a rating indicator layout. It holds six views and a bindable
 * MiviNixViewModel, and leaves setViewModel to a concrete subclass. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the rating indicator layout id; the three-argument form
 * supplies the default binding component.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.retailbasemodule.sectionview.mivinix.viewcomponent.RatingIndicatorView;
import mivinix.viewmodel.MiviNixViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class RatingIndicatorBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final RatingIndicatorView ratingIndicator;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Group detailsGroup;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Protected so that a subclass's setViewModel can store the model it receives here.
     */
    @Bindable
    protected MiviNixViewModel viewModel;

    protected RatingIndicatorBinding(@Nullable Object component, @NonNull View root, int localFieldCount, android.widget.ImageView icon, au.com.sollatra.retailbasemodule.sectionview.mivinix.viewcomponent.RatingIndicatorView ratingIndicator, android.widget.Button actionButton, androidx.constraintlayout.widget.Group detailsGroup, android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(component, root, localFieldCount);
        this.icon = icon;
        this.ratingIndicator = ratingIndicator;
        this.actionButton = actionButton;
        this.detailsGroup = detailsGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setViewModel(@Nullable mivinix.viewmodel.MiviNixViewModel viewModel);

    @NonNull
    public static RatingIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload, so both entry points inflate the same way and
        // differ only in the component passed.
        return RatingIndicatorBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RatingIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the class the data binding library creates for this layout
        // extends RatingIndicatorBinding.
        return (RatingIndicatorBinding)ViewDataBinding.inflateInternal(inflater, app.cache.LayoutIds.ratingIndicator, root, attachToRoot, component);
    }
}
