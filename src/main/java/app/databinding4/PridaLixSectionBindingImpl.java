/*
 * Keeps a PridaLix section view in step with its view model. The view model is observed in slot 0,
 * and each change or invalidateAll marks dirtyFlags and schedules a pass. executeBindings reads
 * the indicator flag, section title and view height once, and turns nulls into false, 0 or GONE.
 * It then writes indicator visibility, pager height, and title text and visibility.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.imageloading.BindingAdapters;
import au.com.sollatra.basemodule.widget.RecyclerViewPager;
import au.com.sollatra.retailbasemodule.sectionview.pridalix.PridaLixSectionViewModel;
import au.com.sollatra.retailbasemodule.widget.pageindicator.RecyclerViewPagerIndicator;
import resources.BR;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binds an PridaLixSectionViewModel. It sets indicator visibility, pager height, and the title
 * text and visibility.
 */
@Instrumented
public class PridaLixSectionBindingImpl extends PridaLixSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id-only views exist: the root and the three bound views fill all four slots.
        sViewsWithIds = null;
    }

    // bit 0: view model changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    public PridaLixSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root container in 0, the title in 1, the pager in 2 and the indicator in
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PridaLixSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by setViewModel for the view model.
        super(bindingComponent, root, 1
            , (RecyclerViewPagerIndicator) bindings[3]
            , (RecyclerViewPager) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.indicator.setTag(null);
        this.pager.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks a full rebind; executeBindings does the same work for bit 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the PridaLix view model id is accepted; other ids return false.
        if (BR.pridaLixViewModel == variableId) {
            setViewModel((au.com.sollatra.retailbasemodule.sectionview.pridalix.PridaLixSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(au.com.sollatra.retailbasemodule.sectionview.pridalix.PridaLixSectionViewModel ViewModel) {
        // Swaps the observer from the old view model to the new one, so only the current object's
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        // The lock pairs with executeBindings, which copies and clears the flags under the same
        // monitor.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pridaLixViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((au.com.sollatra.retailbasemodule.sectionview.pridalix.PridaLixSectionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(au.com.sollatra.retailbasemodule.sectionview.pridalix.PridaLixSectionViewModel ViewModel, int fieldId) {
        // Only a BR._all notification counts; a single-property change returns false and no rebind
        // follows.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing here means a change landing during the view writes sets a new bit and is
            // bound in a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PridaLixSectionViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelShowIndicator = null;
        java.lang.String viewModelSectionTitle = null;
        java.lang.Integer viewModelGetViewHeight = null;
        boolean viewModelShowIndicatorUnboxed = false;
        boolean viewModelSectionTitleNotNull = false;
        int viewModelGetViewHeightJavaLangIntegerNullIntegerDefaultValue0 = 0;
        int viewShowIndicatorAndroidVISIBLEAndroidVGONE = 0;
        int viewModelSectionTitleAndroidVISIBLEAndroidVGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model, all three values stay null and take their fallbacks
                // below.
                if (viewModel != null) {
                    // read viewModel.shouldShowIndicator()
                    viewModelShowIndicator = viewModel.shouldShowIndicator();
                    // read viewModel.getSectionTitle()
                    viewModelSectionTitle = viewModel.getSectionTitle();
                    // read viewModel.getViewHeight()
                    viewModelGetViewHeight = viewModel.getViewHeight();
                }

                // safeUnbox turns a null Boolean into false, so a missing flag hides the
                // indicator.
                viewModelShowIndicatorUnboxed = ViewDataBinding.safeUnbox(viewModelShowIndicator);
                // read viewModel.getSectionTitle() != null
                viewModelSectionTitleNotNull = (viewModelSectionTitle) != (null);
                // read viewModel.getViewHeight() ?: 0
                viewModelGetViewHeightJavaLangIntegerNullIntegerDefaultValue0 = ViewDataBinding.safeUnbox(viewModelGetViewHeight);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowIndicatorUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSectionTitleNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModel.shouldShowIndicator() ? View.VISIBLE : View.GONE
                viewShowIndicatorAndroidVISIBLEAndroidVGONE = (viewModelShowIndicatorUnboxed) ? (View.VISIBLE) : (View.GONE);
                // read (viewModel.getSectionTitle() != null) ? View.VISIBLE : View.GONE
                viewModelSectionTitleAndroidVISIBLEAndroidVGONE = (viewModelSectionTitleNotNull) ? (View.VISIBLE) : (View.GONE);
        }
        // Example: title "Deals", a null indicator flag and height 240 give titleView VISIBLE with
        // "Deals", the indicator GONE, and 240 passed for the pager. A null height would pass 0
        // instead.
        if ((dirtyFlags & 0x3L) != 0) {

            this.indicator.setVisibility(viewShowIndicatorAndroidVISIBLEAndroidVGONE);
            // The height arrives already unboxed; how it is applied to the pager is left to
            // BindingAdapters.setLayoutHeight.
            BindingAdapters.setLayoutHeight(this.pager, viewModelGetViewHeightJavaLangIntegerNullIntegerDefaultValue0);
            TextViewBindingAdapter.setText(this.titleView, viewModelSectionTitle);
            // The title view is GONE only for a null title; an empty string keeps it VISIBLE.
            this.titleView.setVisibility(viewModelSectionTitleAndroidVISIBLEAndroidVGONE);
        }
    }
}
