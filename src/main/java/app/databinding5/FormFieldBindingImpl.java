/*
 * Binds one form-field row to a FormGroupItemState. The label, hint and input text come from the
 * item's nested view data, the value text comes from its observable value, and that text's
 * visibility comes from its observable enabled flag. executeBindings registers the two observables
 * in local slots 0 and 1, so a set() on either one arrives in onFieldChange. That call sets the
 * matching dirty bit and leads to a rebind that refreshes only the dependent views. Replacing the
 * whole item sets the item bit, which reruns every part.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;
import app.garage.FormGroupItemState;

import au.com.sollatra.myaccountmodule.ui.garage.detail.model.FormGroupItemViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class FormFieldBindingImpl extends FormFieldBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The container is found by its id and lands in slot 4. The other views come from layout
        // tags, with the root at slot 0.
        sViewsWithIds.put(ViewIds.container, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // object mDirtyFlags
    // bit 0: item.enabled, bit 1: item.value, bit 2: item, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    public FormFieldBindingImpl(@NonNull DataBindingComponent bindingComponent
            , @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormFieldBindingImpl(DataBindingComponent bindingComponent, View root
           , Object[] bindings) {
        // The local field count of 2 reserves the two observer slots used by updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[4], (TextView) bindings[2]
                , (TextView) bindings[3], (EditText) bindings[1]);
        this.labelView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((FormGroupItemState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable FormGroupItemState item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers must match the first argument of the updateRegistration
                // calls: 0 for enabled and 1 for value.
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisible(androidx.databinding.ObservableBoolean object, int fieldId) {
        // ObservableBoolean and ObservableField report set() with the _all id, so that is the only
        // change accepted. Returning true tells the base class that a rebind is needed.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValue(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemEnabledGet = null;
        FormGroupItemViewData iitem = null;
        androidx.databinding.ObservableField<java.lang.String> itemValue = null;
        int valueViewVISIBLEValueViewGONE = 0;
        FormGroupItemState item = mItem;
        androidx.databinding.ObservableBoolean itemEnabled = null;
        java.lang.String itemValueGetGet = null;
        java.lang.String iitemLabel = null;
        java.lang.String iitemPlaceholder = null;
        java.lang.String iitemValue = null;

        // Masks: 0xd covers enabled, item or full invalidate. 0xe covers value, item or full
        // invalidate. 0xc covers only item or full invalidate, because the nested view data is not
        // observed.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {


                    if (item != null) {
                        // read item.enabled
                        itemEnabled = item.getEnabled();
                    }
                    // Called even when itemEnabled is null, so a new item without an enabled field
                    // drops the registration left over from the previous item.
                    updateRegistration(0, itemEnabled);


                    // safeUnbox turns a null item, field or value into false, so the value text is
                    // GONE unless enabled holds true. For example, enabled holding true gives
                    // VISIBLE.
                    if (itemEnabled != null) {
                        // read item.enabled.get()
                        itemEnabledGet = itemEnabled.get();
                    }


                    // read safeUnbox(item.enabled.get())
                    boolean itemEnabledGetBoolean1 = safeUnbox(itemEnabledGet);

                if ((dirtyFlags & 0xdL) != 0) {
                    if (itemEnabledGetBoolean1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(item.enabled.get()) ? View.VISIBLE : View.GONE
                    valueViewVISIBLEValueViewGONE = ((itemEnabledGetBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                }
                updateRegistration(1, itemValue);


                if (itemValue != null) {
                    // read item.value.get()
                    itemValueGetGet = itemValue.get();
                }
            }


            // The nested view data has no observer, so its label, placeholder and value are read
            // only when the item itself is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (item != null) {
                        // read item.item
                        iitem = item.getItem();
                    }


                    if (iitem != null) {
                        // read item.item.label
                        iitemLabel = iitem.getLabel();
                        // read item.item.placeholder
                        iitemPlaceholder = iitem.getPlaceholder();
                        // read item.item.value
                        iitemValue = iitem.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, iitemLabel);
            // The input field gets the placeholder as its hint and the nested value as its text.
            // valueView, below, shows the observable value instead.
            this.inputField.setHint(iitemPlaceholder);
            TextViewBindingAdapter.setText(this.inputField, iitemValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, itemValueGetGet);
        }
        // Example: enabled.set(false) sets bit 0x1. Since 0x1 & 0xd is non-zero, the visibility is
        // rewritten. Since 0x1 & 0xe and 0x1 & 0xc are both zero, no text is touched.
        if ((dirtyFlags & 0xdL) != 0) {
            this.valueView.setVisibility(valueViewVISIBLEValueViewGONE);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 alone is enough, because every mask includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
