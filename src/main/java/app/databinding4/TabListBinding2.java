/*
 * Binds a tab's optional action button: from the observed TabViewModel it follows the view data to
 * its button data, sets the button's title and style, and hides the button when there is none.
 * setTab registers the tab as observed field 0 and marks bit 0x1, and a whole-object change notice
 * from the tab marks the same bit through onFieldChange. executeBindings clears the bits under the
 * lock and updates the button when the tab bit or the full-rebind bit 0x2 is set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import rallarel.ButtonBindings;
import app.cache.AppResources.BindingVariables;
import app.cache.AppResources.ViewResources;

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData;
import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD;
import au.com.sollatra.retailbasemodule.sectionview.tablist.tab.newtab.TabViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class TabListBinding2 extends TabListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The recycler view has an id but no bound expression, so it is found by id into slot 2;
        // slots 0 and 1 come from the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResources.tab_list_recycler_view, 2);
    }
    /**
     * Holds the root from slot 0; the parent constructor receives only the button and the recycler
     * view.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public TabListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared on the bound views only; the recycler view in slot 2 keeps its own.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value, so the first pass runs only
                // through the 0x3 checks.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.tab == variableId) {
            setTab((TabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTab(@Nullable TabViewModel Tab) {
        // Moves the listener from the previous tab to this one before storing it; passing null
        // drops the listener, and the next bind hides the button.
        updateRegistration(0, Tab);
        this.tab = Tab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.tab);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
        {
                return onChangeTabItem(((TabViewModel) object), fieldId);
            }
            default :
                return false;
        }
    }
    private boolean onChangeTabItem(TabViewModel TabItem, int fieldId) {
        // Only a whole-object change notice triggers a rebind; notices for single properties
        // return false.
        if (fieldId == BindingVariables._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonViewData itemActionButton = null;
        java.lang.String itemActionButtonTitle = null;
        int actionButtonVisibility = 0;
        TabListSectionVD.TabViewData itemViewData = null;
        TabViewModel tab = this.tab;

        // Example: a tab whose view data has no button data leaves itemActionButton null, so the
        // title stays null and the button is set to GONE; with button data present the button is
        // VISIBLE and shows its title.
        if ((dirtyFlags & 0x3L) != 0) {
                if (tab != null) {
                    itemViewData = tab.getViewData();
                }
                if (itemViewData != null) {
                    itemActionButton = itemViewData.getButtonViewData();
                }
                boolean itemActionButtonNull = itemActionButton == null;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemActionButtonNull) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
                if (itemActionButton != null) {
                    itemActionButtonTitle = itemActionButton.getTitle();
                }
                actionButtonVisibility = itemActionButtonNull
                        ? View.GONE
                        : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, itemActionButtonTitle);
            // The style helper receives the button data as it is, null included, and visibility is
            // applied last.
            ButtonBindings.setRelatedButtonStyle(this.actionButton, itemActionButton);
            this.actionButton.setVisibility(actionButtonVisibility);
        }
    }
    // dirtyFlag
    //         flag mapping
    //             flag 0 (0x1L): tab
    //             flag 1 (0x2L): null
    //         flag mapping end
}
