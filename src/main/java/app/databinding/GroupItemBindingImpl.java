/*
 * Data-binding implementation for a group row: it stores a GroupViewData and a toggle listener,
 * records in a bit mask which of them changed, and redraws only the affected views when
 * executeBindings runs. Bit 1 marks the view data, bit 2 the listener and bit 4 a full refresh;
 * each setter sets its bit and requests a rebind, and the constructor forces a first full pass.
 * Row clicks reach the current listener through a click adapter, so swapping the listener needs no
 * view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.detail.button.RefinementIconBinding;
import app.callback.ClickListenerAdapter;
import refinement.ui.RefinementGroupViewHolder;
import app.resources2.BindingVariables;
import app.resources2.ViewIds;

import au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group.GroupViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class GroupItemBindingImpl extends ItemBindingBase2 implements ClickListenerAdapter.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback4;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Views reached by id, mapped to their slot in the array that mapBindings fills; the slots
        // not listed here (0 to 3) are located through the binding tags the layout carries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.groupItemSecondaryImage, 4);
        sViewsWithIds.put(ViewIds.groupItemContentLayout, 5);
        sViewsWithIds.put(ViewIds.groupItemSecondaryButton, 6);
        sViewsWithIds.put(ViewIds.groupItemPrimaryButton, 7);
        sViewsWithIds.put(ViewIds.groupItemButtonsLayout, 8);
        sViewsWithIds.put(ViewIds.groupItemDivider, 9);
    }

    public GroupItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 10 is the total slot count, one per bound view, indexed 0 through 9.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override // app.callback.ClickListenerAdapter.ClickCallback
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read at click time, so whichever listener was set last is called; a null listener makes
        // the click a no-op.
        RefinementGroupViewHolder.ToggleClickListener toggleClickListener = this.groupListener;
        if (toggleClickListener != null) {
            toggleClickListener.onClick();
        }
    }

    @Override // databinding.ItemBindingBase2
    public void setListener(RefinementGroupViewHolder.ToggleClickListener toggleClickListener) {
        this.groupListener = toggleClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override // databinding.ItemBindingBase2
    public void setGroupViewData(GroupViewData groupViewData) {
        this.groupViewData = groupViewData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.groupViewData);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GroupViewData groupViewData = this.groupViewData;
        // Mask 5 covers bit 1 (new view data) and bit 4 (full refresh). Example: after only
        // setGroupViewData the flags are 1, so icon and title are rebound but the click listener
        // is not reset; after invalidateAll the flags are 4, so both branches run.
        long groupViewDataDirtyFlags = dirtyFlags & 5;
        // Null view data gives a null title rather than an exception.
        String normalizedDisplayName = (groupViewDataDirtyFlags == 0 || groupViewData == null) ? null : groupViewData.getNormalizedDisplayName();
        if (groupViewDataDirtyFlags != 0) {
            RefinementIconBinding.bindGroupIcon(this.iconView, groupViewData);
            TextViewBindingAdapter.setText(this.titleView, normalizedDisplayName);
        }
        // The click adapter is fixed for the binding's life, so it is only attached on a full
        // refresh.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback4);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 already triggers everything bits 1 and 2 would, so
            // dropping them loses no work.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.groupViewData == variableId) {
            setGroupViewData((GroupViewData) variable);
            return true;
        }
        // Unknown ids return false so the caller can see the variable was not taken; a value of
        // the wrong type for a known id fails with ClassCastException.
        if (BindingVariables.listener != variableId) {
            return false;
        }
        setListener((RefinementGroupViewHolder.ToggleClickListener) variable);
        return true;
    }

    private GroupItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (Button) objArr[7], (Button) objArr[6], (LinearLayout) objArr[8], (LinearLayout) objArr[0], (View) objArr[9], (ImageView) objArr[2], (ImageView) objArr[4], (TextView) objArr[3], (LinearLayout) objArr[5], (ConstraintLayout) objArr[1]);
        // All bits set until invalidateAll narrows the mask to 4 just below.
        this.mDirtyFlags = -1L;
        // Clearing these tags removes the binding markers used while mapping the views.
        this.footerLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Click adapter carrying source id 1 back into onClick, which ignores both the id and the
        // view.
        this.mCallback4 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }
}
