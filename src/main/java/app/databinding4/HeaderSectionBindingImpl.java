/*
 * Binds a HeaderSectionViewModel to the header section layout. It maps seventeen view slots from
 * the inflated tree, watches the view model as observable slot 0, and copies its header view data
 * into seven text views when a pass runs. setViewModel, onChangeViewModel and invalidateAll only
 * set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock, reads the title, state, sale status, display price and silo data, and
 * writes text, visibility and label colour. A null at any level of that chain leaves the dependent
 * values null, so the matching views are cleared or hidden rather than failing.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.imageloading.BindingAdapters;
import au.com.sollatra.retailbasemodule.common.viewdata.displayprice.DisplayPriceViewData;
import au.com.sollatra.retailbasemodule.common.viewdata.section.header.HeaderSectionViewData;
import au.com.sollatra.retailbasemodule.common.viewdata.section.header.salestatus.SaleStatusVD;
import au.com.sollatra.retailbasemodule.common.viewdata.section.header.silo.SiloViewData;
import header.HeaderSectionViewModel;
import resources.BR;
import app.cache.ViewResources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class HeaderSectionBindingImpl extends HeaderSectionBindingBase {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing nested
     * to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no binding expression. These
     * fill slots 8 to 16, after the root in slot 0 and the seven bound text views in slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResources.headerContent, 8);
        sViewsWithIds.put(ViewResources.headerTopRow, 9);
        sViewsWithIds.put(ViewResources.headerPriceLayout, 10);
        sViewsWithIds.put(ViewResources.headerPriceRow, 11);
        sViewsWithIds.put(ViewResources.headerInfoRow, 12);
        sViewsWithIds.put(ViewResources.headerLabel, 13);
        sViewsWithIds.put(ViewResources.headerStatusRow, 14);
        sViewsWithIds.put(ViewResources.headerDivider, 15);
        sViewsWithIds.put(ViewResources.headerSiloRow, 16);
    }

    /**
     * The root ConstraintLayout from slot 0, kept here only so its tag can be reset.
     */
    private final ConstraintLayout rootLayout;

    // bit 0: view model changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills an array of 17 slots, one per tagged or
     * id-mapped view, which the private constructor then casts to the expected view types.
     */
    public HeaderSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed to super reserves the single observable slot that setViewModel uses for the
     * view model. Each cast must match the slot's real view type or construction fails with
     * ClassCastException.
     */
    private HeaderSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (ConstraintLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[6]
            , (View) bindings[15]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Resets the tags the layout put on bound views so mapBindings could find them; the seven
        // bound text views below get the same reset.
        this.rootLayout.setTag(null);
        this.postInfoView.setTag(null);
        this.preInfoView.setTag(null);
        this.priceView.setTag(null);
        this.saleStatusView.setTag(null);
        this.stateView.setTag(null);
        this.titleView.setTag(null);
        this.siloView.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding can find
        // it later; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Bit 1 alone is enough, because executeBindings treats
            // either bit 0 or bit 1 as a reason to rebind everything.
            dirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it inline, so several changes made in a row
        // can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones starting value, means a bind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the header view model id is accepted; any other id returns false so the caller
        // knows this layout has no such variable.
        if (BR.headerSectionViewModel == variableId) {
            setViewModel((header.HeaderSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(header.HeaderSectionViewModel ViewModel) {
        // Moves the observer from any previous view model to the new one in slot 0, so callbacks
        // from the old object stop reaching onFieldChange. A null argument just drops the
        // registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Set under the lock because executeBindings may copy and clear the flags at the same
            // moment.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerSectionViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so any other local field id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((header.HeaderSectionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(header.HeaderSectionViewModel ViewModel, int fieldId) {
        // Only a whole-object notification with field id BR._all marks the view model dirty. A
        // change reported for a single named property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change arriving while views are being
        // written then sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HeaderSectionViewModel viewModel = this.viewModel;
        // Every value below starts as null, false or 0. A missing view model or missing nested
        // data therefore falls through to cleared text and hidden views.
        HeaderSectionViewData viewModelHeaderSectionViewData = null;
        String viewModelHeaderSectionViewDataTitle = null;
        SaleStatusVD viewModelHeaderSectionViewDataSaleStatusVD = null;
        DisplayPriceViewData viewModelHeaderSectionViewDataDisplayPriceData = null;
        SiloViewData viewModelHeaderSectionViewDataSilo = null;
        String viewModelHeaderSectionViewDataState = null;
        String viewModelHeaderSectionViewDataSaleStatusVDText = null;
        boolean viewModelHeaderSectionViewDataSaleStatusVDNull = false;
        String viewModelHeaderSectionViewDataDisplayPriceDataPostInfo = null;
        String viewModelHeaderSectionViewDataDisplayPriceDataPreInfo = null;
        String viewModelHeaderSectionViewDataDisplayPriceDataPrice = null;
        String viewModelHeaderSectionViewDataSiloSiloColor = null;
        String viewModelHeaderSectionViewDataSiloSiloText = null;
        boolean viewModelHeaderSectionViewDataDisplayPriceDataPostInfoNotNull = false;
        boolean viewModelHeaderSectionViewDataDisplayPriceDataPreInfoNotNull = false;
        int viewModelHeaderSectionViewDataSaleStatusVDNullViewGONEViewVISIBLE = 0;
        int viewModelHeaderSectionViewDataDisplayPriceDataPostInfoNotNullViewVISIBLEViewGONE = 0;
        int viewModelHeaderSectionViewDataDisplayPriceDataPreInfoNotNullViewVISIBLEViewGONE = 0;

        // Either low bit forces every field to be read again; there is no per-property tracking.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerSectionViewData
                    viewModelHeaderSectionViewData = viewModel.getHeaderSectionViewData();
                }

                // All five parts of the header data are read together; if the view model or its
                // header data is null, all five stay null.
                if (viewModelHeaderSectionViewData != null) {
                    // read viewModel.headerSectionViewData.title
                    viewModelHeaderSectionViewDataTitle = viewModelHeaderSectionViewData.getTitle();
                    // read viewModel.headerSectionViewData.saleStatusVD
                    viewModelHeaderSectionViewDataSaleStatusVD = viewModelHeaderSectionViewData.getSaleStatusVD();
                    // read viewModel.headerSectionViewData.displayPriceData
                    viewModelHeaderSectionViewDataDisplayPriceData = viewModelHeaderSectionViewData.getDisplayPriceData();
                    // read viewModel.headerSectionViewData.silo
                    viewModelHeaderSectionViewDataSilo = viewModelHeaderSectionViewData.getSilo();
                    // read viewModel.headerSectionViewData.state
                    viewModelHeaderSectionViewDataState = viewModelHeaderSectionViewData.getState();
                }

                if (viewModelHeaderSectionViewDataSaleStatusVD != null) {
                    // read viewModel.headerSectionViewData.saleStatusVD.text
                    viewModelHeaderSectionViewDataSaleStatusVDText = viewModelHeaderSectionViewDataSaleStatusVD.getText();
                }

                // read (viewModel.headerSectionViewData.saleStatusVD) == (null)
                viewModelHeaderSectionViewDataSaleStatusVDNull = (viewModelHeaderSectionViewDataSaleStatusVD) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHeaderSectionViewDataSaleStatusVDNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // With no display price data, price, pre-info and post-info all stay null. That
                // later hides both info views and clears the price text.
                if (viewModelHeaderSectionViewDataDisplayPriceData != null) {
                    // read viewModel.headerSectionViewData.displayPriceData.postInfo
                    viewModelHeaderSectionViewDataDisplayPriceDataPostInfo = viewModelHeaderSectionViewDataDisplayPriceData.getPostInfo();
                    // read viewModel.headerSectionViewData.displayPriceData.preInfo
                    viewModelHeaderSectionViewDataDisplayPriceDataPreInfo = viewModelHeaderSectionViewDataDisplayPriceData.getPreInfo();
                    // read viewModel.headerSectionViewData.displayPriceData.price
                    viewModelHeaderSectionViewDataDisplayPriceDataPrice = viewModelHeaderSectionViewDataDisplayPriceData.getPrice();
                }
                // Silo colour and text stay null unless the silo object exists, and both values
                // still reach the silo view below.
                if (viewModelHeaderSectionViewDataSilo != null) {
                    // read viewModel.headerSectionViewData.silo.siloColor
                    viewModelHeaderSectionViewDataSiloSiloColor = viewModelHeaderSectionViewDataSilo.getSiloColor();
                    // read viewModel.headerSectionViewData.silo.siloText
                    viewModelHeaderSectionViewDataSiloSiloText = viewModelHeaderSectionViewDataSilo.getSiloText();
                }

                // read (viewModel.headerSectionViewData.saleStatusVD == null) ? View.GONE : View.VISIBLE
                viewModelHeaderSectionViewDataSaleStatusVDNullViewGONEViewVISIBLE = (viewModelHeaderSectionViewDataSaleStatusVDNull) ? (View.GONE) : (View.VISIBLE);
                // read viewModel.headerSectionViewData.displayPriceData.postInfo != null
                viewModelHeaderSectionViewDataDisplayPriceDataPostInfoNotNull = (viewModelHeaderSectionViewDataDisplayPriceDataPostInfo) != (null);
                // read viewModel.headerSectionViewData.displayPriceData.preInfo != null
                viewModelHeaderSectionViewDataDisplayPriceDataPreInfoNotNull = (viewModelHeaderSectionViewDataDisplayPriceDataPreInfo) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHeaderSectionViewDataDisplayPriceDataPostInfoNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHeaderSectionViewDataDisplayPriceDataPreInfoNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Example: preInfo "From" with postInfo null makes preInfoView VISIBLE showing
                // "From", and postInfoView GONE with its text set to null.
                viewModelHeaderSectionViewDataDisplayPriceDataPostInfoNotNullViewVISIBLEViewGONE = (viewModelHeaderSectionViewDataDisplayPriceDataPostInfoNotNull) ? (View.VISIBLE) : (View.GONE);
                viewModelHeaderSectionViewDataDisplayPriceDataPreInfoNotNullViewVISIBLEViewGONE = (viewModelHeaderSectionViewDataDisplayPriceDataPreInfoNotNull) ? (View.VISIBLE) : (View.GONE);
        }
        // Writes use the same mask as the reads, so a pass with no low bit set leaves every view
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.postInfoView, viewModelHeaderSectionViewDataDisplayPriceDataPostInfo);
            this.postInfoView.setVisibility(viewModelHeaderSectionViewDataDisplayPriceDataPostInfoNotNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.preInfoView, viewModelHeaderSectionViewDataDisplayPriceDataPreInfo);
            this.preInfoView.setVisibility(viewModelHeaderSectionViewDataDisplayPriceDataPreInfoNotNullViewVISIBLEViewGONE);
            // priceView has no visibility rule, so a null price leaves it visible with no text.
            TextViewBindingAdapter.setText(this.priceView, viewModelHeaderSectionViewDataDisplayPriceDataPrice);
            TextViewBindingAdapter.setText(this.saleStatusView, viewModelHeaderSectionViewDataSaleStatusVDText);
            // saleStatusView is GONE only when the sale status object itself is null. An object
            // with null text stays VISIBLE with empty text.
            this.saleStatusView.setVisibility(viewModelHeaderSectionViewDataSaleStatusVDNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.stateView, viewModelHeaderSectionViewDataState);
            TextViewBindingAdapter.setText(this.titleView, viewModelHeaderSectionViewDataTitle);
            TextViewBindingAdapter.setText(this.siloView, viewModelHeaderSectionViewDataSiloSiloText);
            // The silo colour string, possibly null, goes to BindingAdapters.setLabelTextColor
            // after the silo text is set.
            BindingAdapters.setLabelTextColor(this.siloView, viewModelHeaderSectionViewDataSiloSiloColor);
        }
    }
}
