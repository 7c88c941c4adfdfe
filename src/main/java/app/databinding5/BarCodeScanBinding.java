/*
 * Declares the views and data slot of the barcode scan layout: an image and a hint text. It also
 * holds a BarCodeForScanSectionViewData that a concrete binding applies to those views. The static
 * inflate methods build that binding from LayoutIds.barCodeScan, and callers then pass the section
 * through setSection.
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
public abstract class BarCodeScanBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView barcodeImage;
    @NonNull
    public final android.widget.TextView scanHint;
    @Bindable
    protected au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeForScanSectionViewData mSection;

    protected BarCodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView barcodeImage
        , android.widget.TextView scanHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeImage = barcodeImage;
        this.scanHint = scanHint;
    }
    public abstract void setSection(@Nullable au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeForScanSectionViewData section);

    public static BarCodeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BarCodeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for LayoutIds.barCodeScan is of this type;
        // otherwise it throws ClassCastException.
        return (BarCodeScanBinding)inflateInternal(inflater, LayoutIds.barCodeScan, root, attachToRoot, component);
    }
}
