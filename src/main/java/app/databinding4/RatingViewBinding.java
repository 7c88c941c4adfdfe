/*
 * Concrete data binding for a rating section layout. The public constructor maps the layout into a
 * nine-slot array, and the private one casts the slots into the parent class's fields. A
 * RatingViewModel set through setRatingViewModel is observed at local field 0, so setting it or a
 * viewModelProperty change from it sets dirty bit 0x1, while invalidateAll sets 0x4.
 * executeBindings writes heading, sub-heading and overall rating text when either bit is present.
 * The section view passed to setViewData is only stored.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class RatingViewBinding extends RatingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views found by id fill slots 4 to 8; slots 0 to 3 are the container and the three
     * texts, whose binding tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.cache.ViewResources.ratingHeaderLayout, 4);
        sViewsWithIds.put(app.cache.ViewResources.ratingProgress, 5);
        sViewsWithIds.put(app.cache.ViewResources.ratingInfoButton, 6);
        sViewsWithIds.put(app.cache.ViewResources.ratingStarsLayout, 7);
        sViewsWithIds.put(app.cache.ViewResources.ratingDivider, 8);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the flags with 0x4.
     */
    private long mDirtyFlags = -1L;

    public RatingViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RatingViewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 1 observed local field, the rating model registered in setRatingViewModel; slot 0 is the
        // root LinearLayout that becomes ratingContainer.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.ratingContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Requests the first full bind, so the three texts are written once a rebind runs, even if
        // no model has been set.
        invalidateAll();
    }
    /**
     * Marks dirty only for the viewModelProperty id; any other property change returns false and
     * causes no rebind.
     */
    private boolean onChangeViewModel(au.com.sollatra.retailbasemodule.sectionview.rating.RatingViewModel ViewModel, int fieldId) {
        if (fieldId == app.cache.BindingVariables.viewModelProperty) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the section view without a dirty bit or rebind request, so setting it alone changes
     * no view.
     */
    @Override
    public void setViewData(@Nullable rating.view.RatingSectionView viewData) {
        this.viewData = viewData;
    }
    @Override
    public void setRatingViewModel(@Nullable au.com.sollatra.retailbasemodule.sectionview.rating.RatingViewModel ratingViewModel) {
        // Re-points the observer at local slot 0 to the new model, so its later property changes
        // arrive in onFieldChange.
        updateRegistration(0, ratingViewModel);
        this.ratingViewModel = ratingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.cache.BindingVariables.ratingViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeading = null;
        au.com.sollatra.retailbasemodule.sectionview.rating.RatingViewModel viewModel = ratingViewModel;
        java.lang.String viewModelOverallRatingStr = null;
        java.lang.String viewModelSubHeading = null;

        // 0x5 is the model bit 0x1 plus the invalidateAll bit 0x4. After invalidateAll alone the
        // flags are 0x4, so the texts are still rewritten, and with no model set they become null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.heading
                    viewModelHeading = viewModel.getHeading();
                    // read viewModel.overallRatingStr
                    viewModelOverallRatingStr = viewModel.getOverallRatingStr();
                    // read viewModel.subHeading
                    viewModelSubHeading = viewModel.getSubHeading();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubHeading);
            // valueText shows the overall rating string as the model formats it; this binding does
            // no formatting itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelOverallRatingStr);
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
        // Only local field 0 exists, matching the single registration made in setRatingViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((au.com.sollatra.retailbasemodule.sectionview.rating.RatingViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewData and ratingViewModel ids; any other id returns false and leaves
        // the binding unchanged.
        if (app.cache.BindingVariables.viewData == variableId) {
            setViewData((rating.view.RatingSectionView) variable);
        }
        else if (app.cache.BindingVariables.ratingViewModel == variableId) {
            setRatingViewModel((au.com.sollatra.retailbasemodule.sectionview.rating.RatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
