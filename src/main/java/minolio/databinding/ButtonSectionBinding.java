/*
 * Abstract binding for a button section made of a primary button, a container and three labels,
 * bound to a SellerMarkAsSoldViewModel. The inflate methods build it from LayoutIds.buttonSection
 * through ViewDataBinding.inflateInternal, and subclasses implement setViewModel;
 * ButtonSectionBindingImpl uses it to observe the view model and schedule a rebind that sets each
 * view's text and visibility.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import au.com.sollatra.globalsellmodule.ui.viewcomponent.BaseButtonView;
import au.com.sollatra.globalsellmodule.viewmodel.SellerMarkAsSoldViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ButtonSectionBinding extends ViewDataBinding {

    @NonNull
    public final BaseButtonView primaryButton;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView subtitleLabel;
    /**
     * Current view model, written by the subclass's setViewModel; null binds null text and hides
     * the button and all three labels.
     */
    @Bindable
    protected SellerMarkAsSoldViewModel mViewModel;

    /**
     * ButtonSectionBindingImpl passes 1 here, one observable slot for the view model.
     */
    protected ButtonSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseButtonView primaryButton
        , LinearLayout buttonContainer
        , TextView priceLabel
        , TextView titleLabel
        , TextView subtitleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.buttonContainer = buttonContainer;
        this.priceLabel = priceLabel;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
    }

    @NonNull
    public static ButtonSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButtonSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the layout id maps to a binding of another type.
        return (ButtonSectionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.buttonSection, root, attachToRoot, component);
    }
    /**
     * The {@link SellerMarkAsSoldViewModel ViewModel} used in data binding.
     */
    public abstract void setViewModel(@Nullable SellerMarkAsSoldViewModel mViewModel);
}
