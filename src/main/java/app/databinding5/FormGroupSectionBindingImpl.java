/*
 * Holds the form-group layout's three linear groups and accepts section data, but writes nothing
 * to the views: executeBindings only clears dirtyFlags. invalidateAll sets bit 2 and schedules a
 * pass whose only effect is to clear it again.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.FormGroupSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class FormGroupSectionBindingImpl extends FormGroupSectionBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * The ids of the first and second groups map to slots 1 and 2; slot 0 is the remaining bound
     * view.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(ViewIds.firstGroup, 1);
        viewIdMap.put(ViewIds.secondGroup, 2);
    }

    public FormGroupSectionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap));
    }


    public void setSectionData(@Nullable FormGroupSectionViewData section) {
        this.sectionData = section;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        return false;
    }

    /**
     * Only the form-group section id is accepted; any other id returns false with nothing stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.formGroupSection == variableId) {
            setSectionData((FormGroupSectionViewData) variable);
            return true;
        }
        return false;
    }

    private FormGroupSectionBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View rootView,
            @Nullable Object[] objects) {

        // Argument order matters: slot 1 becomes firstGroup, slot 2 secondGroup and slot 0
        // thirdGroup, which is the view whose binding tag is cleared below.
        super(bindingComponent,
                rootView, 0,
                (LinearLayout) objects[1],
                (LinearLayout) objects[2],
                (LinearLayout) objects[0]);

        this.thirdGroup.setTag(null);
        setRootTag(rootView);
        // Leaves dirtyFlags at 2 until the scheduled pass clears it.
        invalidateAll();
    }
}
