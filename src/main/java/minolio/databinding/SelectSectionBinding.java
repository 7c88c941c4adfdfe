/*
 * Abstract binding for the select section layout. It exposes the root layout, spinner, title and
 * label views, holds the bindable FormControlSelectSectionViewData, and offers inflate helpers for
 * LayoutIds.selectSection. Subclasses implement setViewData and decide how a new value reaches the
 * views; getViewData returns whatever was last stored.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binding for the select section layout.
 */
@Instrumented
public abstract class SelectSectionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView titleView;

    @Bindable
    protected FormControlSelectSectionViewData viewData;

    /**
     * The parameter order rootLayout, spinner, titleView, labelView differs from the field order,
     * and subclasses must pass the views in this order.
     */
    protected SelectSectionBinding(Object bindingComponent, View root, int localFieldCount,
                                   ConstraintLayout rootLayout,
                                   Spinner spinner,
                                   TextView titleView,
                                   TextView labelView
                                   ){
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.spinner = spinner;
        this.titleView = titleView;
        this.labelView = labelView;
    }

    @NonNull
    public static SelectSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot){
        // Delegates to inflateWithComponent with DataBindingUtil's default component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectSectionBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if inflating selectSection produces a SelectSectionBinding.
        return (SelectSectionBinding) inflateInternal(inflater, LayoutIds.selectSection, root, attachToRoot, component);
    }

    @Nullable
    public FormControlSelectSectionViewData getViewData() { return viewData; }

    public abstract void setViewData(@Nullable FormControlSelectSectionViewData viewData);
}
