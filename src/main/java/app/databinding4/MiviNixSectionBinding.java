/*
 * Keeps a section's views in step with a MiviNixViewModel and the Boolean LiveData it returns from
 * getSignInInProgress. Each change is recorded as a bit in mDirtyFlags: 0x1 when the LiveData
 * changes, 0x2 when the model is replaced or reports a whole-object change, and 0x4 for a full
 * invalidation. requestRebind schedules executeBindings, which takes and clears those bits under
 * the lock and refreshes only the views that the set bits touch. The constructor must create the
 * click callback before invalidateAll, because the first full pass is the one that attaches it to
 * the action button.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import au.com.sollatra.retailbasemodule.sectionview.mivinix.viewcomponent.RatingIndicatorView;
import app.callback.ClickListener;
import resources.BR;
import app.cache.ViewResources;
import mivinix.viewmodel.MiviNixViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binds the seller reviews section to a MiviNixViewModel. It sets the title, message and
 * button text and the title's visibility, and it swaps the rating indicator with the shimmer while
 * loading. Slot 0 observes loadingState and slot 1 observes the view model.
 */
@Instrumented
public class MiviNixSectionBinding extends RatingIndicatorBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 6 of the seven-entry bindings array is filled by looking up this view id. The
        // constructor passes that view to the superclass as an ImageView, and no data is bound to
        // it here.
        sViewsWithIds.put(ViewResources.miviNixImage, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Single click forwarder with source id 1. It is set on the action button during a
     * full-invalidation pass and calls onClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // flag 0 (0x1L): viewModel.loadingState
    // flag 1 (0x2L): viewModel
    // flag 2 (0x4L): invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Collects the inflated views into a seven-entry array, indices 0 to 6, which the private
     * constructor casts by position.
     */
    public MiviNixSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MiviNixSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slot 0 for the loading LiveData and slot 1 for the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (ImageView) bindings[6], (RatingIndicatorView) bindings[2],
                (Button) bindings[4], (Group) bindings[5], (TextView) bindings[3], (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tags that the mapping step read to find these views.
        this.mboundView0.setTag(null);
        this.ratingIndicator.setTag(null);
        this.actionButton.setTag(null);
        this.detailsGroup.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Associates this binding with the root view, so the data binding runtime can find the
        // binding from the view later.
        setRootTag(root);
        // Assigned before invalidateAll so that the scheduled full pass has a listener to attach.
        mCallback = new ClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x4 and schedules the first pass, which fills
        // every view.
        invalidateAll();
    }

    /**
     * Runs when the model in slot 1 notifies. Only a whole-object change (BR.__all) marks 0x2 and
     * returns true; any other field id returns false and leaves the views as they are.
     */
    private boolean onChangeViewModel(MiviNixViewModel viewModel, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        // viewModel
        MiviNixViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The field was read into a local once, so a concurrent setViewModel cannot swap it
        // between the check and the call. A click with no model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSignInClicked();
        }
    }

    @Override
    public void setViewModel(@Nullable MiviNixViewModel ViewModel) {
        // Moves observation slot 1 from the previous model to this one, so notifications from the
        // old model stop marking this binding dirty; null simply drops the observation.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread the title, message, button text and loading
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change made while this pass runs
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.loadingState.getValue()
        Boolean loadingStateLoading = null;
        // safeUnbox(viewModel.loadingState.getValue())
        boolean viewModelLoadingValue = false;
        // viewModel.signInMessage
        String viewModelSignInMessage = null;
        // viewModel
        MiviNixViewModel viewModel = this.viewModel;
        // viewModel.signInButtonText
        String viewModelSignInButtonText = null;
        // viewModel.loadingState
        LiveData<Boolean> viewModelLoadingState = null;
        // viewModel.title
        String viewModelTitle = null;
        // viewModel.title != null ? VISIBLE : GONE
        int viewModelTitleTextViewVISIBLEGONEN0 = 0;
        // viewModel.loadingState.loading () ? VISIBLE : GONE
        int viewModelLoadingValue__VISIBLE_GONE = 0;
        // viewModel.title != null
        boolean viewModelTitleJavaLangObjectNull = false;
        // viewModel.loadingState.loading () ? GONE : VISIBLE
        int viewModelLoadingValue__GONE_VISIBLE = 0;

        // Worked case: a model swap leaves 0x2, which passes both this test and the 0x6 test
        // below, so text and visibility all refresh. A LiveData change alone leaves 0x1, which
        // passes here but fails 0x6, so only the two visibilities are recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // With no model, all three strings stay null, so the title check below yields GONE
                // for the subtitle.
                if (viewModel != null) {
                    // read viewModel.signInMessage
                    viewModelSignInMessage = viewModel.getSignInMessage();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.signInButtonText
                    viewModelSignInButtonText = viewModel.getSignInButtonText();
                }

                // read viewModel.title != null
                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelTitleJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.title != null ? VISIBLE : GONE
                viewModelTitleTextViewVISIBLEGONEN0 = ((viewModelTitleJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }

            // The LiveData is fetched on every pass, including a bare 0x1 change, so a model that
            // returns a different instance is picked up.
            if (viewModel != null) {
                // read viewModel.loadingState
                viewModelLoadingState = viewModel.getSignInInProgress();
            }
            // Points observation slot 0 at the current LiveData, or drops it when the model or its
            // LiveData is null. LiveData changes reach onFieldChange only while the binding has a
            // lifecycle owner.
            updateLiveDataRegistration(0, viewModelLoadingState);

            if (viewModelLoadingState != null) {
                // read viewModel.loadingState.getValue()
                loadingStateLoading = viewModelLoadingState.getValue();
            }

            // read safeUnbox(viewModel.loadingState.getValue())
            viewModelLoadingValue = safeUnbox(loadingStateLoading);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

            // read viewModel.loadingState.loading () ? VISIBLE : GONE
            viewModelLoadingValue__VISIBLE_GONE = ((viewModelLoadingValue) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.loadingState.loading () ? GONE : VISIBLE
            viewModelLoadingValue__GONE_VISIBLE = ((viewModelLoadingValue) ? (View.GONE) : (View.VISIBLE));
        }
        // When loading is true, the rating indicator is hidden and the details group is shown.
        // When it is false, the reverse applies, which is also the result when no model is set.
        if ((dirtyFlags & 0x7L) != 0) {
            this.ratingIndicator.setVisibility(viewModelLoadingValue__GONE_VISIBLE);
            this.detailsGroup.setVisibility(viewModelLoadingValue__VISIBLE_GONE);
        }
        // Only a full invalidation attaches the click listener; because mCallback never changes,
        // later passes skip this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback);
        }
        // The action button takes signInButtonText, titleText takes signInMessage, and
        // subtitleText takes title, shown only when the title is non-null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, viewModelSignInButtonText);
            TextViewBindingAdapter.setText(this.titleText, viewModelSignInMessage);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitle);
            this.subtitleText.setVisibility(viewModelTitleTextViewVISIBLEGONEN0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means a pass is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x4 alone satisfies every test in
                // executeBindings (0x7, 0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 comes from updateLiveDataRegistration and 1 from
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((MiviNixViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a BR.__all notification marks 0x1 and returns true. The next pass then rereads the
     * loading value without touching any text.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((MiviNixViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
