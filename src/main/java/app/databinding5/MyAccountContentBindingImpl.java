/*
 * Drives the visibility of a content area, an error view, a loading indicator and two texts from
 * three observables and a view-data object. It uses a bitmask of dirty flags so that only what
 * changed is recomputed. Setters and onFieldChange OR one bit into mDirtyFlags (0x1, 0x2 and 0x4
 * for local fields 0 to 2, 0x8 for view data) and request a rebind, while invalidateAll sets 0x10,
 * which every mask in executeBindings includes. executeBindings snapshots and clears the flags
 * under the lock, then reads the values and derives the visibilities. It then writes only to views
 * whose masks match.
 */
package app.databinding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.BindingAdapters;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.onboarding.model.OnBoardingViewData;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class MyAccountContentBindingImpl extends OnBoardingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 8 and 9 need id lookups. Slots 0 to 7 hold views that carry binding
        // expressions, and mapBindings finds them through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.g, 8);
        sViewsWithIds.put(ViewIds.d1, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The inner container whose visibility and constraint width percent executeBindings sets.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    public MyAccountContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MyAccountContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: the observable slots 0, 1 and 2 that the setters register and
        // onFieldChange dispatches.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (APIErrorViewComponent) bindings[7]
            , (ImageView) bindings[3]
            , (Toolbar) bindings[9]
            , (DotLoadingIndicatorView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Once mapBindings has used them, the layout tags on the tagged views are cleared.
        this.contentLayout.setTag(null);
        this.errorView.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.loadingIndicator.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already passes every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // Each known id is cast to its setter's type, so a value of another type throws
        // ClassCastException.
        if (BindingVariables.viewData == variableId) {
            setViewData((au.com.sollatra.myaccountmodule.ui.onboarding.model.OnBoardingViewData) variable);
        }
        else if (BindingVariables.expanded == variableId) {
            setExpanded((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BindingVariables.alpha == variableId) {
            setAlpha((androidx.databinding.ObservableFloat) variable);
        }
        else if (BindingVariables.loading == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable au.com.sollatra.myaccountmodule.ui.onboarding.model.OnBoardingViewData ViewData) {
        // There is no updateRegistration here, so edits inside the view data are not observed;
        // only a new setViewData call marks bit 0x8.
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewData);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable androidx.databinding.ObservableBoolean Expanded) {
        // Moves the slot 0 listener to the new observable, and a null argument only removes it.
        // Later changes arrive through onChangeVisible as bit 0x1.
        updateRegistration(0, Expanded);
        this.mLoading = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.expanded);
        super.requestRebind();
    }
    @Override
    public void setAlpha(@Nullable androidx.databinding.ObservableFloat Alpha) {
        // Slot 1; its later changes arrive through onChangeFraction as bit 0x2.
        updateRegistration(1, Alpha);
        this.mAlpha = Alpha;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.alpha);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // Slot 2; its later changes arrive through onChangeLoading as bit 0x4.
        updateRegistration(2, Loading);
        this.mExpanded = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.loading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFraction((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisible(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        // Observable primitives report a new value with fieldId _all, so only that id marks the
        // field dirty.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFraction(androidx.databinding.ObservableFloat Fraction, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear inside the lock, so a setter that runs during the bind sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnBoardingViewData viewDataViewData = mViewData;
        ObservableBoolean loadingExpanded = mLoading;
        ObservableFloat alphaFraction = mAlpha;
        ObservableBoolean expandedVisible = mExpanded;
        // When a source is null, the defaults apply: strings stay null, booleans stay false and
        // visibilities stay 0, which equals View.VISIBLE.
        String viewDataSubTitle = null;
        String viewDataContentTitle = null;
        boolean loadingExpandedGet = false;
        int contentVisibility = 0;
        int loadingVisibility = 0;
        float alphaFractionGet = 0.0F;
        boolean expandedVisibleGet = false;
        int errorVisibility = 0;
        int containerVisibility = 0;
        int intViewDataSubTitleEmptyVisible = 0;
        int intViewDataContentTitleEmptyVisible = 0;
        int subTitleVisibility = 0;
        int contentTitleVisibility = 0;

        if ((dirtyFlags & 0x18L) != 0) {
            if (viewDataViewData != null) {
                // read viewData.subTitle
                viewDataSubTitle = viewDataViewData.getSubTitle();
                // read viewData.contentTitle
                viewDataContentTitle = viewDataViewData.getContentTitle();
            }
        }

        // Mask 0x19 also covers view data, because the title visibilities below depend on both the
        // view data and mLoading's value.
        if ((dirtyFlags & 0x19L) != 0) {
            if (loadingExpanded != null) {
                loadingExpandedGet = loadingExpanded.get();
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (loadingExpandedGet) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80L;
                }
            }
            // 0x200000 and 0x800 are set only when loading is false. They gate the emptiness
            // checks below, which are skipped while both texts are hidden anyway.
            if ((dirtyFlags & 0x19L) != 0) {
                if (loadingExpandedGet) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                // When loading is true, the content and icon are GONE and the indicator is
                // VISIBLE; when it is false, the reverse holds.
                contentVisibility = loadingExpandedGet ? View.GONE : View.VISIBLE;
                loadingVisibility = loadingExpandedGet ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            if (alphaFraction != null) {
                alphaFractionGet = alphaFraction.get();
            }
        }

        // Mask 0x15 covers fields 0 and 2, because the container visibility below combines both
        // booleans.
        if ((dirtyFlags & 0x15L) != 0) {
            if (expandedVisible != null) {
                expandedVisibleGet = expandedVisible.get();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (expandedVisibleGet) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (expandedVisibleGet) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                errorVisibility = expandedVisibleGet ? View.VISIBLE : View.GONE;
            }
        }

        // the loading flag is read again when the error flag is unset
        if ((dirtyFlags & 0x80000L) != 0) {
            // This is needed when only bit 0x4 is dirty. In that case the 0x19 block was skipped,
            // and hideContainer would otherwise use the default false instead of the real loading
            // value.
            if (loadingExpanded != null) {
                loadingExpandedGet = loadingExpanded.get();
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (loadingExpandedGet) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (loadingExpandedGet) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800L;
                }
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            // The container hides when either value is true. For example, false and true gives
            // GONE, and false and false gives VISIBLE.
            boolean hideContainer = expandedVisibleGet ? true : loadingExpandedGet;
            if ((dirtyFlags & 0x15L) != 0) {
                if (hideContainer) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            containerVisibility = hideContainer ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x200800L) != 0) {
            if ((dirtyFlags & 0x200000L) != 0) {
                if (viewDataViewData != null) {
                    // read viewData.subTitle
                    viewDataSubTitle = viewDataViewData.getSubTitle();
                }
                // TextUtils.isEmpty treats null and zero-length text alike, so null view data also
                // hides the subtitle.
                boolean viewDataSubTitleEmpty = TextUtils.isEmpty(viewDataSubTitle);
                if ((dirtyFlags & 0x200000L) != 0) {
                    if (viewDataSubTitleEmpty) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                intViewDataSubTitleEmptyVisible = viewDataSubTitleEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (viewDataViewData != null) {
                    // read viewData.contentTitle
                    viewDataContentTitle = viewDataViewData.getContentTitle();
                }
                boolean viewDataContentTitleEmpty = TextUtils.isEmpty(viewDataContentTitle);
                if ((dirtyFlags & 0x800L) != 0) {
                    if (viewDataContentTitleEmpty) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                intViewDataContentTitleEmptyVisible = viewDataContentTitleEmpty ? View.GONE : View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // With loading false, a non-empty subtitle is VISIBLE and a null one is GONE. With
            // loading true, the subtitle is GONE whatever its content.
            subTitleVisibility = !loadingExpandedGet ? intViewDataSubTitleEmptyVisible : View.GONE;
            contentTitleVisibility = loadingExpandedGet ? View.GONE : intViewDataContentTitleEmptyVisible;
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            this.icon.setVisibility(contentVisibility);
            this.loadingIndicator.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.errorView.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView1.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Only mask 0x12 reaches this, so an alpha change touches no other view; a null
            // observable passes 0.0.
            BindingAdapters.setConstraintWidthPercent(this.mboundView1, alphaFractionGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // When the view data is null, both setters receive null.
            TextViewBindingAdapter.setText(this.titleText, viewDataContentTitle);
            TextViewBindingAdapter.setText(this.subtitleText, viewDataSubTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // These are gated by 0x19 rather than 0x18, because the visibilities also change with
            // the loading observable.
            this.titleText.setVisibility(contentTitleVisibility);
            this.subtitleText.setVisibility(subTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
