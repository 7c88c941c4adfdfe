/*
 * Declares the binding for the form-group section layout. Inflate methods create it from
 * LayoutIds.formGroupSection, and subclasses implement setSectionData to fill the protected
 * sectionData field. The constructor stores three LinearLayout references that callers reach
 * through public final fields.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.FormGroupSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class FormGroupSectionBinding extends ViewDataBinding {

    @NonNull
    public static FormGroupSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormGroupSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if that layout id produces a subclass of this binding.
        return (FormGroupSectionBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.formGroupSection, root, attachToRoot, component);
    }

    public abstract void setSectionData(@Nullable FormGroupSectionViewData section);

    @Nullable
    @Bindable
    protected FormGroupSectionViewData sectionData;


    @NonNull
    public final LinearLayout firstGroup;
    @NonNull
    public final LinearLayout secondGroup;
    @NonNull
    public final LinearLayout thirdGroup;

    /**
     * The three groups are assigned in argument order; the subclass that calls this decides which
     * view lands in each.
     */
    protected FormGroupSectionBinding(Object component, View root, int index, LinearLayout firstGroup, LinearLayout secondGroup, LinearLayout thirdGroup) {
        super(component, root, index);
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
    }
}
