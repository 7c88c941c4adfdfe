/*
 * Binds a RefinementResultItemDataView to a list row, writing the category's display name into
 * titleText and the category item's name into countText. Every other view is only looked up and
 * handed to the superclass. The static table maps view ids to slots in the array that mapBindings
 * fills, and the private constructor casts those slots into the superclass's view fields. Pending
 * work is tracked in mDirtyFlags: setViewModel sets 0x1 and invalidateAll sets 0x2.
 * executeBindings takes the flags and zeroes them under the lock, then reads the item and writes
 * both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources2.BindingVariables;
import app.resources2.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class RefinementResultItemBindingImpl extends RefinementResultItemBinding  {

    /**
     * No included layouts, so mapBindings resolves only the ids listed below plus the tagged
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0, 1 and 2 are absent from this table. The constructor reads them as the card,
        // titleText and countText and clears their tags, so those three are found through their
        // binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.category_item_expand_collapse, 3);
        sViewsWithIds.put(ViewIds.category_group_expand_collapse, 4);
        sViewsWithIds.put(ViewIds.category_group_icon, 5);
        sViewsWithIds.put(ViewIds.category_group_icon_open, 6);
        sViewsWithIds.put(ViewIds.category_group_icon_closed, 7);
        sViewsWithIds.put(ViewIds.category_group_settings_icon, 8);
        sViewsWithIds.put(ViewIds.category_group_settings_icon_touch, 9);
        sViewsWithIds.put(ViewIds.separator, 10);
        sViewsWithIds.put(ViewIds.search_filters_items, 11);
        sViewsWithIds.put(ViewIds.category_group_section_dividing_line, 12);
        sViewsWithIds.put(ViewIds.search_filter_items, 13);
        sViewsWithIds.put(ViewIds.category_item_section_dividing_line, 14);
    }
    /**
     * All bits set, so hasPendingBindings reports true until the first executeBindings clears the
     * flags.
     */
    private long mDirtyFlags = -1L;

    public RefinementResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, covering indices 0 to 14, where 14 is the highest index used in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RefinementResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: nothing is registered for change callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (au.com.sollatra.basemodule.widget.cardview.CSCardView) bindings[0]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the texts are written even before any item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Since executeBindings tests the mask 0x3, the 0x2 bit
                // alone is enough to rewrite both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable id is accepted; any other id returns false so the caller knows
        // nothing was applied. The cast is unchecked, so a value of another type throws
        // ClassCastException.
        if (BindingVariables.item == variableId) {
            setViewModel((au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView Item) {
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's item property hear of the change before the rebind is
        // requested.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-bind sets fresh flags
        // and triggers another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activeStateFilterDisplayName1 = null;
        au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView item = viewModel;
        java.lang.String categoryItemName = null;
        au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView.CategoryItemDataView itemCategoryItemDataView = null;
        au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView.CategoryDataView itemCategoryDataView = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, or a null sub-view inside it, the matching string stays null,
                // and the TextView is set to null text.
                if (item != null) {
                    // read item.categoryItemDataView
                    itemCategoryItemDataView = item.getCategoryItemDataView();
                    // read item.categoryDataView
                    itemCategoryDataView = item.getCategoryDataView();
                }


                if (itemCategoryItemDataView != null) {
                    // read item.categoryItemDataView.name
                    categoryItemName = itemCategoryItemDataView.getName();
                }
                if (itemCategoryDataView != null) {
                    // read item.categoryDataView.displayName
                    activeStateFilterDisplayName1 = itemCategoryDataView.getDisplayName();
                }
        }
        // Example: after setViewModel alone, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so both texts
        // are rewritten. After invalidateAll it is 0x2, which gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text, so rebinding the same item does not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, activeStateFilterDisplayName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, categoryItemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
