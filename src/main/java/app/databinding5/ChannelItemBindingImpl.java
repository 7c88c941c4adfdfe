/*
 * Shows a ChannelsViewData as a channel row: its title goes into the title view, and its enabled
 * value checks or unchecks the switch. setViewData stores the data and marks bit 1, and
 * invalidateAll marks bit 2. executeBindings applies both values whenever either bit is set. The
 * icon is only mapped by id and gets no binding here.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;

import au.com.sollatra.myaccountmodule.ui.preferences.model.ChannelsViewData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ChannelItemBindingImpl extends ChannelItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the icon is found by id; the root, title and switch are found by binding tags at
        // slots 0 to 2.
        sViewsWithIds.put(ViewIds.channelIcon, 3);
    }
    
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ChannelItemBindingImpl(DataBindingComponent component, @NonNull View view) {
        // 4 slots: root at 0, title at 1, switch at 2 and icon at 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }
    
    private ChannelItemBindingImpl(DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // The 0 means no observable listener slots. Changes inside a ChannelsViewData are not
        // watched, so it must be set again to refresh the row.
        super(component, view, 0, (ImageView) bindings[3], (SwitchMaterial) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.toggle.setTag((Object) null);
        this.titleView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Notifies under the item id, the same id setVariable accepts.
     */
    public void setViewData(@Nullable ChannelsViewData object) {
        viewData = object;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        super.notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean enabled = false;
        String title = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A null data object leaves title null and enabled false, so the row clears its text and
        // shows the switch off.
        ChannelsViewData data = viewData;
        if ((dirtyFlags & 3L) != 0L) {
            if (data != null) {
                title = data.getTitle();
                // safeUnbox turns a null Boolean into false instead of throwing.
                enabled = safeUnbox(data.getEnabled());
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(toggle, enabled);
            TextViewBindingAdapter.setText(titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, since executeBindings tests bits 1 and 2 together.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        if (BindingVariables.item == variableId) {
            setViewData((ChannelsViewData) value);
            return true;
        }
        return false;
    }

}
