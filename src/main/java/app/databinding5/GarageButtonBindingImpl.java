/*
 * Puts the title of a garage section's read-more button into the title view. The empty view,
 * content layout, action view and pager are only mapped by id and passed up to GarageItemsBinding.
 * setViewData marks bit 1 and invalidateAll marks bit 2. When either is set, executeBindings
 * rewrites the title by walking from the view data to its read-more button and then to that
 * button's title.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;

import au.com.sollatra.basemodule.widget.RecyclerViewPager;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class GarageButtonBindingImpl extends GarageItemsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    @NonNull
    private final ConstraintLayout rootLayout;
    
    static {
        // These ids map to slots 2 to 5; slot 0 (root) and slot 1 (title) are found by binding
        // tags.
        sViewsWithIds.put(ViewIds.emptyView, 2);
        sViewsWithIds.put(ViewIds.contentLayout, 3);
        sViewsWithIds.put(ViewIds.actionView, 4);
        sViewsWithIds.put(ViewIds.pager, 5);
    }
    
    private long dirtyFlags = -1L;

    public GarageButtonBindingImpl(DataBindingComponent component, @NonNull View view) {
        // 6 slots in total: two tagged views and four mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }
    
    private GarageButtonBindingImpl(DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // The 0 means no observable slots. The argument order follows the GarageItemsBinding
        // constructor: empty view, title, content layout, pager, action view.
        super(component, view, 0, (View) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[3], (RecyclerViewPager) bindings[5], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewData(@Nullable ItemsGarageViewData object) {
        viewData = object;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies under the garageItems id, matching setVariable.
        super.notifyPropertyChanged(BindingVariables.garageItems);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String buttonTitle = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemsGarageViewData data = viewData;
        if ((dirtyFlags & 3L) != 0L) {
            // A null view data or a null read-more button leaves buttonTitle null, which clears
            // the title text.
            MyAccountButtonViewData buttonViewData = data != null ? data.getReadMoreButton() : null;
            if (buttonViewData != null) {
                buttonTitle = buttonViewData.getTitle();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(titleView, buttonTitle);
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
            // Assigned, not ORed: bit 2 is enough to make executeBindings set the title.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Any other id returns false; a value of the wrong type throws ClassCastException from the
        // cast.
        if (BindingVariables.garageItems == variableId) {
            setViewData((ItemsGarageViewData) value);
            return true;
        }
        return false;
    }

}
