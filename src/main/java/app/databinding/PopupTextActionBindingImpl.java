/*
 * Keeps the popup's title text, toolbar title and toolbar and divider visibility in step with
 * three observables read from PopupTextActionViewModel. Each observable is registered under a
 * local field slot (0 title, 1 content, 2 the show-as-dialog flag). A change to one ORs its bit
 * into mDirtyFlags through onFieldChange, while setViewModel and invalidateAll set wider bits.
 * executeBindings snapshots and clears the flags, then re-reads and re-applies only the groups
 * whose mask overlaps the snapshot, so every change must first set a bit and then request a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.BindingVariables;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class PopupTextActionBindingImpl extends PopupTextActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings locates views by their binding tags: root in slot 0,
        // toolbar 1, divider 2, titleText 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupTextActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root and the three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupTextActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields registered in executeBindings (slots 0 to
        // 2). onFieldChange must handle each slot number.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Each bound view's tag is cleared once its slot is taken, and setRootTag then attaches
        // this binding to the root.
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.divider.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside all three group masks (0x19, 0x1a, 0x1c), so the next pass
                // re-reads and re-applies every expression.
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
        // Only the viewModel id is accepted; any other id returns false and nothing is stored.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.utils.PopupTextActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.utils.PopupTextActionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 also lies in every group mask, so a new view model, or null, re-reads all three
            // observables and moves each registration to the new objects.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that the bindable viewModel changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 title, 1 content, 2 the
        // show-as-dialog flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-object notification (_all) dirties the title group (0x1). Any other fieldId
        // returns false and no rebind follows.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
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
        // Reading and clearing the flags in one locked step means a change that arrives mid-pass
        // sets a fresh bit for the next rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.utils.PopupTextActionViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubtitleGet = null;
        boolean viewModelVisibleGet = false;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;

        // 0x1f is the union of the five input bits, so this block is skipped only when nothing
        // relevant changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is invalidate-all, viewModel or title. For example, if only the title field
            // fires, the flags are 0x1, and 0x1 & 0x19 is nonzero while 0x1 & 0x1a and 0x1 & 0x1c
            // are zero, so only titleText is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registering null (no view model or no field) drops any earlier listener in
                    // slot 0; otherwise it listens to the current field.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0x1a is invalidate-all, viewModel or the content observable (bit 0x2).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelSubtitle = viewModel.getContent();
                    }
                    // The content observable is registered in slot 1, so its changes reach
                    // onChangeViewModelSubtitle.
                    updateRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            // 0x1c is invalidate-all, viewModel or the show-as-dialog observable (bit 0x4).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowAsDialog
                        viewModelVisible = viewModel.isShowAsDialog();
                    }
                    // Slot 2 listens to the show-as-dialog flag, so its changes reach
                    // onChangeViewModelVisible.
                    updateRegistration(2, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                    viewModelVisibleViewVISIBLEViewGONE = ((viewModelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs only for the title group; a null view model sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        // The divider and toolbar share one visibility value from the same flag.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.divider.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
            this.toolbar.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        // The toolbar title comes from the content observable and is null when the view model or
        // observable is missing.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.toolbar.setTitle(viewModelSubtitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.title
        0x2L: viewModel.subtitle
        0x4L: viewModel.visible
        0x8L: viewModel
        0x10L: invalidate all
        0x20L / 0x40L: viewModel.visible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
