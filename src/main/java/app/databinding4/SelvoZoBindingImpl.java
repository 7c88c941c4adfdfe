/*
 * The views come from six mapped slots, and one observable field slot watches the view model so
 * that a whole-object change marks it dirty. setViewData and onFieldChange set flag 0x1 and
 * invalidateAll sets 0x2; either one makes executeBindings recompute the heading and the action
 * text together. Bits 0x4 to 0x200 are set only on the local copy of the flags, to record which
 * branch was taken.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.AppResources;
import app.cache.BR;

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData;
import au.com.sollatra.basemodule.widget.RecyclerViewPager;
import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.LinkTextViewData;
import au.com.sollatra.retailbasemodule.widget.pageindicator.RecyclerViewPagerIndicator;

import com.newrelic.agent.android.instrumentation.Instrumented;

import norbelix.RallaRelSectionViewModel;

/**
 * Binds a RallaRelSectionViewModel to a heading and an action line. The heading shows only
 * when a section title exists. The action text shows only when the link or the button supplies a
 * title.
 */
@Instrumented
public class SelvoZoBindingImpl extends SelvoZoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold the layout, pager and indicator, found by id. Slots 0 to 2 (container,
        // action text, heading) come from tags that the constructor clears.
        sViewsWithIds.put(AppResources.ViewResources.selvoZoLayout, 3);
        sViewsWithIds.put(AppResources.ViewResources.selvoZoPager, 4);
        sViewsWithIds.put(AppResources.ViewResources.selvoZoPagerIndicator, 5);
    }

    public SelvoZoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelvoZoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot that setViewData registers as field
        // 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (RecyclerViewPagerIndicator) bindings[5]
            , (TextView) bindings[2]
            , (RecyclerViewPager) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.actionText.setTag(null);
        this.headingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewData == variableId) {
            setViewData((RallaRelSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable RallaRelSectionViewModel viewData) {
        // Registers viewData as observable field 0 before storing it, which drops any observer on
        // the previous model. Its change events then reach onFieldChange.
        updateRegistration(0, viewData);
        this.mViewData = viewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the view model, is watched. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onViewDataChanged((RallaRelSectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewDataChanged(RallaRelSectionViewModel ViewData, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the view model dirty. A notice for a
            // single property returns false and triggers no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then clears the flags under the lock. A setViewData arriving during the pass
            // sets 0x1 again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local so the whole pass uses one object even if setViewData
        // runs meanwhile.
        RallaRelSectionViewModel viewData = mViewData;
        // The locals start null or 0 and are filled only when their flag branch runs. With no
        // dirty bits the final block is skipped and the views keep their old values.
        java.lang.String viewDataSectionTitle = null;
        java.lang.String viewDataLinkTextTitle = null;
        java.lang.String viewDataButtonViewDataTitle4 = null;
        java.lang.String actionTextText = null;
        int actionTextVisibility = 0;
        int headingTextVisibility = 0;
        boolean viewDataLinkTextTitleJavaLangObjectNull = false;
        boolean viewDataButtonViewDataTitle4JavaLangObjectNull = false;

        // 0x3 covers both a new or changed view model (0x1) and invalidateAll (0x2). In either
        // case every derived value is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            LinkTextViewData viewDataLinkText = null;

            // With a null view model both titles stay null, so the heading and the action text
            // both end up GONE.
            if (viewData != null) {
                // read viewData.sectionTitle
                viewDataSectionTitle = viewData.getSectionTitle();
                // read viewData.linkText
                viewDataLinkText = viewData.getLinkText();
            }

            // read viewData.sectionTitle != null
            boolean viewDataSectionTitleJavaLangObjectNull = (viewDataSectionTitle) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewDataSectionTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (viewDataLinkText != null) {
                // read viewData.linkText.title
                viewDataLinkTextTitle = viewDataLinkText.getTitle();
            }
            // read viewData.sectionTitle != null ? View.VISIBLE : View.GONE
            headingTextVisibility = ((viewDataSectionTitleJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            // read viewData.linkText.title == null
            viewDataLinkTextTitleJavaLangObjectNull = (viewDataLinkTextTitle) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                // A missing link title sets 0x28 so that the button title is read below. A present
                // link title sets 0x14 and the button is not consulted.
                if(viewDataLinkTextTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
        }

        // Runs only when the link title was null. Example: with the link title null and the button
        // title "More", button-null is false, so the action text shows "More".
        if ((dirtyFlags & 0x28L) != 0) {
            ButtonViewData viewDataButtonViewData = null;

            if (viewData != null) {
                // read viewData.buttonViewData
                viewDataButtonViewData = viewData.getButtonViewData();
            }
            // A null ButtonViewData leaves the title null, which counts as no button title.
            if (viewDataButtonViewData != null) {
                // read viewData.buttonViewData.title4
                viewDataButtonViewDataTitle4 = viewDataButtonViewData.getTitle();
            }
            // read viewData.buttonViewData.title4 == null
            viewDataButtonViewDataTitle4JavaLangObjectNull = ((dirtyFlags & 0x8L) != 0) && ((viewDataButtonViewDataTitle4) == (null));
        }

        // Example: a link title of "Shop" gives the text "Shop" and VISIBLE, whatever the button
        // holds. Both titles null gives null text and GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // the action text is hidden only when neither the link text nor the button has a title
            boolean actionTextHidden = viewDataLinkTextTitleJavaLangObjectNull && viewDataButtonViewDataTitle4JavaLangObjectNull;
            // read viewData.linkText.title == null ? viewData.buttonViewData.title4 : viewData.linkText.title
            actionTextText = ((viewDataLinkTextTitleJavaLangObjectNull) ? (viewDataButtonViewDataTitle4) : (viewDataLinkTextTitle));
            if((dirtyFlags & 0x3L) != 0) {
                if(actionTextHidden) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // GONE rather than INVISIBLE, so the hidden line takes no space.
            actionTextVisibility = ((actionTextHidden) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both lines are updated in one pass from the same model snapshot read at the top of
            // this method.
            TextViewBindingAdapter.setText(this.actionText, actionTextText);
            this.actionText.setVisibility(actionTextVisibility);
            TextViewBindingAdapter.setText(this.headingText, viewDataSectionTitle);
            this.headingText.setVisibility(headingTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
        flag 2 (0x4L): viewData.linkText.title != null
        flag 3 (0x8L): viewData.linkText.title == null
        flag 4 (0x10L): viewData.linkText.title != null
        flag 5 (0x20L): viewData.linkText.title == null
        flag 6 (0x40L): viewData.sectionTitle == null
        flag 7 (0x80L): viewData.sectionTitle != null
        flag 8 (0x100L): action text visible
        flag 9 (0x200L): action text hidden
    flag mapping end*/
}
