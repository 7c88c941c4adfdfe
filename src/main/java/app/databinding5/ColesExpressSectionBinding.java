/*
 * Declares the binding for this section layout. The inflate methods create it from its layout id,
 * and subclasses implement the two setters that fill the protected sectionData and listener
 * fields. The constructor receives the image view found by the subclass's view mapping.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;
import au.com.sollatra.myaccountmodule.ui.colesexpress.ColesExpressViewComponent;
import au.com.sollatra.myaccountmodule.ui.colesexpress.model.ColesExpressSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Base binding for the Coles Express section. setListener takes a ColesExpressActions.
 */
@Instrumented
public abstract class ColesExpressSectionBinding extends ViewDataBinding {

    @NonNull
    public static ColesExpressSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ColesExpressSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout id is bound to a subclass of this type.
        return (ColesExpressSectionBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.colesExpressSection, root, attachToRoot, component);
    }

    public abstract void setSectionData(@Nullable ColesExpressSectionViewData section);

    public abstract void setListener(@Nullable ColesExpressViewComponent.ColesExpressActions actions);

    @Nullable
    @Bindable
    protected ColesExpressSectionViewData sectionData;

    @Nullable
    @Bindable
    protected ColesExpressViewComponent.ColesExpressActions listener;


    /**
     * Public so callers can reach the image directly; the bind pass never writes to it.
     */
    @NonNull
    public final ImageView image;

    /**
     * index is the observed-field count handed to ViewDataBinding.
     */
    protected ColesExpressSectionBinding(Object component, View root, int index, ImageView image) {
        super(component, root, index);
        this.image = image;
    }
}
