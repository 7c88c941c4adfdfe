/*
 * Concrete data binding for a listing card layout. The public constructor maps the layout into an
 * eight-slot array, and the private one casts each slot into the parent class's fields. A
 * ListingCardViewModel set through setCardViewData is observed at local field 0, so both setting
 * it and a viewModelProperty change from it set dirty bit 0x1; invalidateAll sets 0x4.
 * executeBindings copies and clears the flags under the lock, then writes label, subtitle, title
 * and value text when either bit is set. The presenter is stored but marks nothing dirty.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ListingCardBinding extends CardSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three views found by id to slots 5, 6 and 7 of the array that mapBindings fills;
     * slots 0 to 4 hold the views whose binding tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.cache.ViewResources.listingCardGuideline, 5);
        sViewsWithIds.put(app.cache.ViewResources.listingCardStartImage, 6);
        sViewsWithIds.put(app.cache.ViewResources.listingCardEndImage, 7);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ListingCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListingCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot that
        // setCardViewData uses.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (au.com.sollatra.basemodule.widget.cardview.CSCardView) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the binding tags that mapBindings read, now that the views are held in fields.
        this.label.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        this.card.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the texts come from whatever cardViewData holds when it
        // runs.
        invalidateAll();
    }
    /**
     * Only a change reported with the viewModelProperty id marks the card dirty; any other field
     * id returns false and leaves the flags alone.
     */
    private boolean onChangeCardViewModel(listingcard.viewmodel.ListingCardViewModel CardViewModel, int fieldId) {
        if (fieldId == app.cache.BindingVariables.viewModelProperty) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCardViewData(@Nullable listingcard.viewmodel.ListingCardViewModel cardViewData) {
        // Moves the observer at local slot 0 from the previous model to this one, so later
        // property changes reach onFieldChange.
        updateRegistration(0, cardViewData);
        this.cardViewData = cardViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.cache.BindingVariables.cardViewData);
        super.requestRebind();
    }
    /**
     * Only stores the presenter: no dirty bit is set and no rebind is requested, so the views do
     * not change.
     */
    public void setPresenter(@Nullable app.inhouse.InHouseAdapter presenter) {
        this.viewData = presenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardViewDataLabel = null;
        listingcard.viewmodel.ListingCardViewModel cardViewData = this.cardViewData;
        java.lang.String cardViewDataValue = null;
        java.lang.String cardViewDataSubtitle = null;
        java.lang.String cardViewDataTitle = null;

        // 0x5 combines the model bit 0x1 and the invalidateAll bit 0x4. For example, after
        // setCardViewData(null) the flags are 0x1, the four strings stay null, and all four texts
        // are set to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (cardViewData != null) {
                    // read cardViewData.title
                    cardViewDataTitle = cardViewData.getTitle();
                    // read cardViewData.value
                    cardViewDataValue = cardViewData.getValue();
                    // read cardViewData.subtitle
                    cardViewDataSubtitle = cardViewData.getSubtitle();
                    // read cardViewData.label
                    cardViewDataLabel = cardViewData.getLabel();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, cardViewDataLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, cardViewDataSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cardViewDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, cardViewDataValue);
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, by setCardViewData, so any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCardViewModel((listingcard.viewmodel.ListingCardViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than presenter and cardViewData, telling the
        // caller the variable was not taken.
        if (app.cache.BindingVariables.presenter == variableId) {
            setPresenter((app.inhouse.InHouseAdapter) variable);
        }
        else if (app.cache.BindingVariables.cardViewData == variableId) {
            setCardViewData((listingcard.viewmodel.ListingCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
