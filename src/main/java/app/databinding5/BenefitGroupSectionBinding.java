/*
 * Declares the binding type for the benefit-group section layout. Static inflate methods create it
 * from LayoutIds.benefitGroupSection. Subclasses implement setSectionData and setListener, which
 * write the two protected @Bindable fields that the getters read back.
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
import au.com.sollatra.myaccountmodule.ui.bravotra.BenefitItemListener;
import au.com.sollatra.myaccountmodule.ui.bravotra.model.BenefitGroupSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class BenefitGroupSectionBinding extends ViewDataBinding {

    @NonNull
    public static BenefitGroupSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as the default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BenefitGroupSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; the cast
        // holds only while that layout id maps to a subclass of this type.
        return (BenefitGroupSectionBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.benefitGroupSection, root, attachToRoot, component);
    }

    public abstract void setSectionData(@Nullable BenefitGroupSectionViewData section);

    public abstract void setListener(@Nullable BenefitItemListener listener);

    @Nullable
    @Bindable
    protected BenefitGroupSectionViewData sectionData;

    public BenefitGroupSectionViewData getSectionData() {
        return sectionData;
    }

    @Nullable
    @Bindable
    protected BenefitItemListener listener;

    public BenefitItemListener getListener() {
        return listener;
    }


    /**
     * index is the count of observed fields passed to ViewDataBinding.
     */
    protected BenefitGroupSectionBinding(Object component, View root, int index) {
        super(component, root, index);
    }
}
