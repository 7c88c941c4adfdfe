/*
 * Data-binding implementation that copies a text-area view model into the input and the text view
 * above it. setViewData and invalidateAll mark dirty flags and request a rebind. executeBindings
 * later clears the flags and writes the label, placeholder and value, or clears all three when the
 * data is null. The slot 2 view is never written here. onFieldChange returns false, so changes
 * inside the view model show only after setViewData or invalidateAll is called again.
 */
package minolio.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextAreaSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binds a FormControlTextAreaSectionViewData to minolio_text_area_section: its label above the
 * input, its value and placeholder in the input. The error label (slot 2) starts empty.
 */
@Instrumented
public class TextAreaSectionBindingImpl extends TextAreaSectionBinding {

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before the first bind.
     * Bit 0x1 marks new view data and 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1;

    public TextAreaSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots 1 to 3 are tagged binding_1 (input), binding_2 (error label), binding_3 (hint).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    /**
     * mapBindings collected four slots, and slot 0 is not passed on. Zero local fields are
     * declared because nothing in the view model is observed.
     */
    private TextAreaSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find the views.
        // setRootTag then ties the root to this binding.
        root.setTag(null);
        input.setTag(null);
        label.setTag(null);
        hint.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show the cleared state until view data arrives.
        invalidateAll();
    }

    @Override
    public void setViewData(@Nullable FormControlTextAreaSectionViewData viewData) {
        this.viewData = viewData;
        synchronized(this) {
            // Flags change only while holding this binding's lock, the same lock executeBindings
            // takes to reset them.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any earlier bits. This is enough because
            // executeBindings rewrites every view whichever bit is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variableId is accepted as the view data. Null is taken too and clears the views. Any
        // other type returns false, leaving the value unbound.
        if (variable == null || variable instanceof FormControlTextAreaSectionViewData) {
            setViewData((FormControlTextAreaSectionViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before viewData is read. A setViewData that arrives during this
            // pass sets them again, which leads to another rebind.
            mDirtyFlags = 0;
        }
        FormControlTextAreaSectionViewData data = viewData;
        if (data != null) {
            // The label goes into the hint view, and the placeholder becomes the input's hint
            // text.
            hint.setText(data.getLabel());
            input.setHint(data.getPlaceholder());
            input.setText(data.getValue());
        } else {
            hint.setText(null);
            input.setHint(null);
            input.setText(null);
        }
    }
}
