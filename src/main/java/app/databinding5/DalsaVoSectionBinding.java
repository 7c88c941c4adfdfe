/*
 * Binds a fourteen-view section layout to the view fields of TextBoxBinding without writing any
 * data into those views. The constructor maps the inflated hierarchy into an indexed array, casts
 * each slot to its view type and passes them to the superclass, then schedules a first binding
 * pass. The item and listener variables arrive through setVariable and are only stored.
 * executeBindings just clears the pending flag, so no view is updated from them in this class.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;
import app.myaccount.ui.BravoTraClickHandler;

import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData;
import au.com.sollatra.retailbasemodule.sectionview.dalsavo.DalsaVoSectionViewComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class DalsaVoSectionBinding extends TextBoxBinding  {

    /**
     * This layout includes no other layouts, so mapBindings receives null for included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 has no entry
     * because it holds the root, cast below to the container.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.textBoxHeader, 1);
        sViewsWithIds.put(ViewIds.textBoxCard, 2);
        sViewsWithIds.put(ViewIds.textBoxTopLayout, 3);
        sViewsWithIds.put(ViewIds.textBoxTopDivider, 4);
        sViewsWithIds.put(ViewIds.textBoxBottomDivider, 5);
        sViewsWithIds.put(ViewIds.textBoxMiddleDivider, 6);
        sViewsWithIds.put(ViewIds.textBoxMiddleLayout, 7);
        sViewsWithIds.put(ViewIds.textBoxBody, 8);
        sViewsWithIds.put(ViewIds.textBoxIcon, 9);
        sViewsWithIds.put(ViewIds.textBoxBottomLayout, 10);
        sViewsWithIds.put(ViewIds.textBoxButton, 11);
        sViewsWithIds.put(ViewIds.textBoxFooterIcon, 12);
        sViewsWithIds.put(ViewIds.textBoxFooter, 13);
    }

    public DalsaVoSectionBinding(DataBindingComponent
                                             bindingComponent, View root) {
        // The 14 is the slot count: the root at index 0 plus the thirteen id-mapped views at
        // indices 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DalsaVoSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false. The casts must follow the superclass parameter order, not slot
        // order; for example, slot 11 goes first as the button.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[11]
                , (CardView) bindings[2]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[6]
                , (ImageView) bindings[12]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[10]
                , (View) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (DalsaVoSectionViewComponent) bindings[8]
                , (DalsaVoSectionViewComponent) bindings[13]
                , (View) bindings[5]
                , (DalsaVoSectionViewComponent) bindings[1]
        );
        // Clears the tag the mapping step read from the container, and setRootTag then tags the
        // root with this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListener(BravoTraClickHandler listener) {

        // Stored without a dirty bit or a rebind request, so setting the listener does not by
        // itself schedule a binding pass.
        this.mListener = listener;
    }

    public void setViewData(TextBoxViewData viewData) {

        // Like the listener, the view data is only stored; nothing in executeBindings reads mItem.
        this.mItem = viewData;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit this class ever sets; any nonzero value keeps hasPendingBindings
            // true until the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so a caller can tell that this binding has no such variable.
        boolean variableVariableSet = true;
        if (BindingVariables.item == variableId) {
            setViewData((TextBoxViewData) variable);
        } else if (BindingVariables.listener == variableId) {
            setListener((BravoTraClickHandler) variable);
        } else {
            variableVariableSet = false;
        }
        return variableVariableSet;
    }

}
