/*
 * Declares the bound view and data slot for the barcode footer layout, and inflates that layout
 * into its concrete binding. Callers inflate first, then call setSectionData. The concrete binding
 * turns the section's logo list into logo views inside root.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class BarCodeFooterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout root;
    @Bindable
    protected au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeFooterSectionViewData mBindingData;

    protected BarCodeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
    public abstract void setSectionData(@Nullable au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeFooterSectionViewData sectionData);

    public static BarCodeFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so binding adapters come from whatever
        // component is set as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BarCodeFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BarCodeFooterBinding)inflateInternal(inflater, LayoutIds.barCodeFooter, root, attachToRoot, component);
    }
}
