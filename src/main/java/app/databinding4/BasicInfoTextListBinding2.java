/*
 * Binds a view model's odometer, cylinder-and-engine and transmission values and details to three
 * icons, three text views and three container layouts, and shows a tooltip when an icon is tapped.
 * Setters and field-change callbacks set bits in dirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits and writes the views they cover. The viewData
 * variable is read only inside onClick, at tap time, so its bit drives no view update. Icon click
 * listeners are attached only on a full invalidation, because they look up the current model each
 * time they fire.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.imageloading.BindingAdapters;

@Instrumented
public class BasicInfoTextListBinding2 extends BasicInfoTextListBinding implements app.callback.ClickListener.ClickCallback {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps the ids of the three image views to slots 10, 11 and 12 of the bindings array that
     * mapBindings fills, so the constructor can read them by index.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(app.cache.ViewResources.odometerImage, 10);
        viewsWithIds.put(app.cache.ViewResources.cylAndEngineImage, 11);
        viewsWithIds.put(app.cache.ViewResources.transmissionImage, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutA;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutB;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutC;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback7a;
    @Nullable
    private final android.view.View.OnClickListener mCallback7b;

    // dirty flag
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 13-slot array with the views it finds by tag
     * or through the id map above. The private constructor then unpacks that array by index.
     */
    public BasicInfoTextListBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }
    /**
     * Passes 1 as the local field count, the single observable slot used for the view model. Each
     * setTag(null) clears the marker tag the inflated layout put on a bound view, and setRootTag
     * associates the root with this binding. invalidateAll at the end schedules the first full
     * bind.
     */
    private BasicInfoTextListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[9]
                );
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.quaternaryIcon.setTag(null);
        this.quinaryIcon.setTag(null);
        this.senaryIcon.setTag(null);
        this.layoutA = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutA.setTag(null);
        this.layoutB = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.layoutB.setTag(null);
        this.layoutC = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.layoutC.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new app.callback.ClickListener(this, 1);
        // Source ids: mCallback7 sends 1 (odometer), this one sends 3 (transmission) and
        // mCallback7b sends 2 (cylinder and engine). These match the branches in onClick and the
        // icons each listener is attached to in executeBindings.
        mCallback7a = new app.callback.ClickListener(this, 3);
        mCallback7b = new app.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x4. Since 0x4 passes
                // both the 0x5 and 0x4 tests in executeBindings, the next pass rewrites every view
                // and reattaches the listeners.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including the -1 start value present before
     * the constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not use, so the caller can tell the variable was
     * ignored. A value of the wrong type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.cache.BindingVariables.viewData == variableId) {
            setViewData((app.tooltip.TooltipHost) variable);
        }
        else if (app.cache.BindingVariables.viewModel == variableId) {
            setViewModel((au.com.sollatra.retailbasemodule.sectionview.zalbetia.sections.basicinfotextlist.viewmodel.BasicInfoTextListSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, but executeBindings tests only 0x5 and 0x4, so no view is rewritten. onClick
     * picks up the new host the next time an icon is tapped.
     */
    @Override
    public void setViewData(@Nullable app.tooltip.TooltipHost ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.cache.BindingVariables.viewData);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable au.com.sollatra.retailbasemodule.sectionview.zalbetia.sections.basicinfotextlist.viewmodel.BasicInfoTextListSectionViewModel ViewModel) {
        // Points local field slot 0 at the new model, so its property changes arrive in
        // onFieldChange with localFieldId 0. Bit 0x1 then makes executeBindings reread all six
        // strings.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.cache.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field registered here, so any other id returns false and asks
        // for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((au.com.sollatra.retailbasemodule.sectionview.zalbetia.sections.basicinfotextlist.viewmodel.BasicInfoTextListSectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(au.com.sollatra.retailbasemodule.sectionview.zalbetia.sections.basicinfotextlist.viewmodel.BasicInfoTextListSectionViewModel ViewModel, int fieldId) {
        // Only a change reported for BindingVariables.field dirties the model; any other property
        // id returns false and leaves the views as they are.
        if (fieldId == app.cache.BindingVariables.field) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the shared flags inside the lock, so a change that arrives while views
        // are being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int layoutAVisibility = 0;
        int quaternaryIconVisibility = 0;
        // Read once so the whole pass works from one model even if setViewModel runs meanwhile.
        au.com.sollatra.retailbasemodule.sectionview.zalbetia.sections.basicinfotextlist.viewmodel.BasicInfoTextListSectionViewModel viewModel = mViewModel;
        java.lang.String ViewModelOdometerValue = null;
        int layoutCVisibility = 0;
        java.lang.String ViewModelCylAndEngineValue = null;
        java.lang.String ViewModelCylAndEngineDetail = null;
        java.lang.String ViewModelOdometerDetail = null;
        java.lang.String ViewModelTransmissionValue = null;
        int layoutBVisibility = 0;
        java.lang.String ViewModelTransmissionDetail = null;
        int quinaryIconVisibility = 0;
        int senaryIconVisibility = 0;
        boolean hasOdometerValue = false;
        boolean hasCylAndEngineValue = false;
        boolean hasTransmissionDetail = false;
        boolean hasCylAndEngineDetail = false;
        boolean hasOdometerDetail = false;
        boolean hasTransmissionValue = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model all six strings stay null, so every icon and container below
                // becomes GONE and the three texts are set to null.
                if (viewModel != null) {
                    // read viewModel.odometerValue
                    ViewModelOdometerValue = viewModel.getOdometerValue();
                    // read viewModel.cylAndEngineValue
                    ViewModelCylAndEngineValue = viewModel.getCylAndEngineValue();
                    // read viewModel.cylAndEngineDetail
                    ViewModelCylAndEngineDetail = viewModel.getCylAndEngineDetail();
                    // read viewModel.odometerDetail
                    ViewModelOdometerDetail = viewModel.getOdometerDetail();
                    // read viewModel.transmissionValue
                    ViewModelTransmissionValue = viewModel.getTransmissionValue();
                    // read viewModel.transmissionDetail
                    ViewModelTransmissionDetail = viewModel.getTransmissionDetail();
                }

                    // Each has-flag is just a null test, so an empty string still counts as
                    // present and makes its view visible.
                    hasOdometerValue = (ViewModelOdometerValue) != (null);

                    hasCylAndEngineValue = (ViewModelCylAndEngineValue) != (null);

                    hasTransmissionDetail = (ViewModelTransmissionDetail) != (null);

                    hasCylAndEngineDetail = (ViewModelCylAndEngineDetail) != (null);

                    hasOdometerDetail = (ViewModelOdometerDetail) != (null);

                    hasTransmissionValue = (ViewModelTransmissionValue) != (null);
                // These branches record in the local copy which way each null test went, using the
                // paired bits listed in the flag mapping. For example, a null odometer value adds
                // 0x8 and a non-null one adds 0x10.
                if((dirtyFlags & 0x5L) != 0) {
                    if(hasOdometerValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(hasCylAndEngineValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(hasCylAndEngineDetail) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(hasOdometerDetail) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(hasTransmissionValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(hasTransmissionDetail) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // Icons follow their value strings and containers follow their detail strings.
                    // For example, with a null cylinder value and a non-null cylinder detail,
                    // quaternaryIcon is GONE while layoutB is VISIBLE.
                    quaternaryIconVisibility = hasCylAndEngineValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    quinaryIconVisibility = hasOdometerValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    senaryIconVisibility = hasTransmissionValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    layoutAVisibility = hasOdometerDetail ? android.view.View.VISIBLE : android.view.View.GONE;
                    layoutCVisibility = hasTransmissionDetail ? android.view.View.VISIBLE : android.view.View.GONE;
                    layoutBVisibility = hasCylAndEngineDetail ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs on a model change (0x1) or a full invalidation (0x4). primaryText, secondaryText
        // and tertiaryText take the cylinder, odometer and transmission details. Each icon has its
        // visibility set before its value is passed to loadLogo.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, ViewModelCylAndEngineDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, ViewModelOdometerDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, ViewModelTransmissionDetail);
            this.quaternaryIcon.setVisibility(quaternaryIconVisibility);
            BindingAdapters.loadLogo(this.quaternaryIcon, ViewModelCylAndEngineValue);
            this.quinaryIcon.setVisibility(quinaryIconVisibility);
            BindingAdapters.loadLogo(this.quinaryIcon, ViewModelOdometerValue);
            this.senaryIcon.setVisibility(senaryIconVisibility);
            BindingAdapters.loadLogo(this.senaryIcon, ViewModelTransmissionValue);
            this.layoutA.setVisibility(layoutAVisibility);
            this.layoutB.setVisibility(layoutBVisibility);
            this.layoutC.setVisibility(layoutCVisibility);
        }
        // Listeners are attached only when 0x4 is set, which invalidateAll does. A model change
        // alone (0x1) leaves them in place, since onClick reads mViewModel at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.quaternaryIcon.setOnClickListener(mCallback7b);
            this.quinaryIcon.setOnClickListener(mCallback7);
            this.senaryIcon.setOnClickListener(mCallback7a);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Ignores any source id other than the three given to the listeners in the constructor.
        if (sourceId != 1 && sourceId != 2 && sourceId != 3) {
            return;
        }
        // localize variables for thread safety
        // viewData
        app.tooltip.TooltipHost viewData = this.mViewData;
        // viewModel
        au.com.sollatra.retailbasemodule.sectionview.zalbetia.sections.basicinfotextlist.viewmodel.BasicInfoTextListSectionViewModel viewModel = mViewModel;
        // A tap before both the tooltip host and the model are set does nothing.
        if (viewData == null || viewModel == null) {
            return;
        }
        // Id 1 shows the odometer icon's tooltip, 2 the cylinder-and-engine one, and the remaining
        // id 3 the transmission one. The tapped view is passed along with each icon value.
        if (sourceId == 1) {
            viewData.showTooltip(callbackArg_0, viewModel.getOdometerIcon());
        }
        else if (sourceId == 2) {
            viewData.showTooltip(callbackArg_0, viewModel.getCylAndEngineIcon());
        }
        else {
            viewData.showTooltip(callbackArg_0, viewModel.getTransmissionIcon());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewData
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.odometerValue == null
        flag 4 (0x10L): viewModel.odometerValue != null
        flag 5 (0x20L): viewModel.transmissionDetail == null
        flag 6 (0x40L): viewModel.transmissionDetail != null
        flag 7 (0x80L): viewModel.transmissionValue == null
        flag 8 (0x100L): viewModel.transmissionValue != null
        flag 9 (0x200L): viewModel.odometerDetail == null
        flag 10 (0x400L): viewModel.odometerDetail != null
        flag 11 (0x800L): viewModel.cylAndEngineValue == null
        flag 12 (0x1000L): viewModel.cylAndEngineValue != null
        flag 13 (0x2000L): viewModel.cylAndEngineDetail == null
        flag 14 (0x4000L): viewModel.cylAndEngineDetail != null
    flag mapping end*/
}
