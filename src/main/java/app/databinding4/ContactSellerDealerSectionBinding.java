/*
 * Binds a contact section view model to a relative layout whose three text views show a section
 * title, a number for display and a call-connect code. The public constructor maps the root's
 * views into six slots, hands slots 4 and 5 to the parent class and keeps slots 0 to 3 here.
 * setViewData and setVariable store the model, register it as observed field 0 and set dirty bit
 * 0x1; a change notification for the whole model object also sets 0x1. executeBindings then takes
 * and clears the dirty bits and pushes the three strings into the text views.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ContactSellerDealerSectionBinding extends RelativeImageButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views that carry no binding expression are found by resource id; each entry maps an id to
     * its slot in the bindings array, so the contact layout lands in slot 4 and the contact button
     * in slot 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sparseViewIds;
    static {
        includedLayouts = null;
        sparseViewIds = new android.util.SparseIntArray();
        sparseViewIds.put(app.cache.ViewResources.contactLayout, 4);
        sparseViewIds.put(app.cache.ViewResources.contactButton, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView descriptionView;
    @NonNull
    private final android.widget.TextView footerView;

    public ContactSellerDealerSectionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must cover every slot index used below, 0 through 5; mapBindings fills the array
        // that the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sparseViewIds));
    }
    private ContactSellerDealerSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single registration slot 0
        // used by setViewData.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag only served as a marker for locating the view, so each bound view has its tag
        // reset to null once it is stored.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.footerView = (android.widget.TextView) bindings[3];
        this.footerView.setTag(null);
        // setRootTag ties this binding to the root view; invalidateAll then marks everything dirty
        // so the first pass fills the views even before a model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the field's initial all-ones value with
                // just the invalidate-all bit 0x2, which the 0x3 mask in executeBindings still
                // catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setViewData, a model change or invalidateAll, means
            // executeBindings has not run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (app.cache.BindingVariables.contactSellerDealerViewModel == variableId) {
            setViewData((app.contactseller2.ContactSellerDealerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewData(@Nullable app.contactseller2.ContactSellerDealerViewModel ViewData) {
        // Registering under local field 0 makes change notifications from the model arrive through
        // onFieldChange, replacing whatever was observed in that slot before.
        updateRegistration(0, ViewData);
        this.model = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.cache.BindingVariables.contactSellerDealerViewModel);
        // requestRebind schedules executeBindings rather than running it here, so the dirty bit
        // set above is what tells the later pass to reread the model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onViewDataChanged((app.contactseller2.ContactSellerDealerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewDataChanged(app.contactseller2.ContactSellerDealerViewModel ViewData, int fieldId) {
        // Only a change reported for the whole object marks the model dirty; a change reported for
        // a single property id returns false and triggers no rebind.
        if (fieldId == app.cache.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock so that a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewDataContactSellerDealerSectionNumberForDisplay = null;
        java.lang.String viewDataContactSellerDealerSectionTitle = null;
        au.com.sollatra.retailbasemodule.common.viewdata.section.contactsellerdealer.ContactSellerDealerSectionVD contactSellerDealerSectionVD = null;
        java.lang.String viewDataContactSellerDealerSectionCallConnectCode = null;
        app.contactseller2.ContactSellerDealerViewModel viewData = model;

        // Mask 0x3 covers the model bit 0x1 and the invalidate-all bit 0x2; either one leads to
        // rereading every string.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewData != null) {
                    // read viewData.contactSellerDealerSection
                    contactSellerDealerSectionVD = viewData.getContactSellerDealerSection();
                }
                // A null model or a null section leaves all three strings null, and the text views
                // below are then set with null.
                if (contactSellerDealerSectionVD != null) {
                    // read viewData.contactSellerDealerSection.numberForDisplay
                    viewDataContactSellerDealerSectionNumberForDisplay = contactSellerDealerSectionVD.getNumberForDisplay();
                    // read viewData.contactSellerDealerSection.title
                    viewDataContactSellerDealerSectionTitle = contactSellerDealerSectionVD.getTitle();
                    // read viewData.contactSellerDealerSection.callConnectCode
                    viewDataContactSellerDealerSectionCallConnectCode = contactSellerDealerSectionVD.getCallConnectCode();
                }
        }
        // Values are gathered first and written only afterwards, so all three text views are
        // updated together from the same snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewDataContactSellerDealerSectionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewDataContactSellerDealerSectionNumberForDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, viewDataContactSellerDealerSectionCallConnectCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
