/*
 * Binds a loading dialog's three views to a SellerPageStateViewModel. The view model's title
 * field, loading flag and visibility count drive, in turn, the text of messageText, the loading
 * state of titleText through LoadingBindingAdapter, and the progress of progressBar. Setters and
 * change callbacks only set bits in mDirtyFlags and ask for a rebind; executeBindings later takes
 * and clears those bits under the object's lock and updates only the views whose bits are set. The
 * view model is watched as local field 2, and whenever a pass reads one of its fields, that field
 * is registered as local field 0, 1 or 3, so its later changes reach onFieldChange.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.injection.BR;

import au.com.sollatra.basemodule.util.LoadingBindingAdapter;
import au.com.sollatra.globalsellmodule.ui.dialog.UploadVideoDialogFragment;
import au.com.sollatra.globalsellmodule.viewmodel.SellerPageStateViewModel;

public class DialogLoadingBinding extends DialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null means none of the four views is looked up by id; mapBindings finds every one by its
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRoot;
    /**
     * The -1 initial value marks every bit dirty until the constructor's invalidateAll replaces it
     * with 32.
     */
    private long mDirtyFlags = -1L;

    public DialogLoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views into an array: slot 0 is the root LinearLayout, and slots 1 to 3
        // hold the progress bar and the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the observable slots 0 to 3 that onFieldChange
        // handles; views from slots 3, 1 and 2 go to the parent in that order.
        super(bindingComponent, root, 4, (TextView) bindings[3], (ProgressBar) bindings[1], (TextView) bindings[2]);
        // Clearing the tags that mapBindings used to locate these views leaves them with no
        // binding tag.
        this.titleText.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.progressBar.setTag(null);
        this.messageText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because bit 32 is in every mask executeBindings
            // tests, so it alone forces a full bind.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    /**
     * Returns true for the dialogState and viewModel ids and false for any other; a value of the
     * wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.dialogState == variableId) {
            this.setDialogState((UploadVideoDialogFragment.CancelCallback) variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }

            this.setViewModel((SellerPageStateViewModel) variable);
        }

        return true;
    }

    public void setDialogState(@Nullable UploadVideoDialogFragment.CancelCallback dialogState) {
        // Only stores the callback; no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.dialogState = dialogState;
    }

    public void setViewModel(@Nullable SellerPageStateViewModel viewModel) {
        // Moves the local field 2 listener from the old view model to the new one; a null view
        // model leaves that slot unwatched.
        this.updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in all three masks, so a new view model refreshes every view and
            // re-registers its title, loading and count fields.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returning true tells ViewDataBinding that a bit was set and a rebind is needed; unknown
     * slots return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTitle((ObservableField) object, fieldId);
            case 1:
                return this.onChangeLoading((ObservableBoolean) object, fieldId);
            case 2:
                return this.onChangeViewModel((SellerPageStateViewModel) object, fieldId);
            case 3:
                return this.onChangeProgress((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitle(ObservableField<String> object, int fieldId) {
        // Only a whole-object change (BR._all) dirties the title; any other field id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLoading(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModel(SellerPageStateViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeProgress(ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String titleStringValue;
        boolean loadingObjectGet = false;
        int progressGet = 0;
        // Taking and clearing the flags together under the lock means a change that arrives during
        // this pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Dirty bits: 1 title, 2 loading, 4 view model, 8 progress, 32 everything.
        SellerPageStateViewModel viewModel = this.viewModel;
        // 47 is 32|8|4|2|1, so this is true when any bit is set.
        if ((47L & dirtyFlags) != 0L) {
            // 37 is 32|4|1: the title is read on a full bind, a view model change or a title
            // change. For example, flags 8 skip this block and leave messageText as it is.
            if ((dirtyFlags & 37L) != 0L) {
                ObservableField titleTextGet = null;
                if (viewModel != null) {
                    titleTextGet = viewModel.getTitleText();
                }

                // Re-registering here moves the slot 0 listener to the current title field, or
                // clears it when there is none.
                this.updateRegistration(0, titleTextGet);
                if (titleTextGet != null) {
                    titleStringValue = (String) titleTextGet.get();
                } else {
                    titleStringValue = null;
                }
            } else {
                titleStringValue = null;
            }

            // 38 is 32|4|2: the loading flag is read on a full bind, a view model change or a
            // loading change.
            if ((dirtyFlags & 38L) != 0L) {
                ObservableBoolean loadingObject = null;
                if (viewModel != null) {
                    loadingObject = viewModel.getLoadingFlag();
                }

                this.updateRegistration(1, loadingObject);
                if (loadingObject != null) {
                    loadingObjectGet = loadingObject.get();
                }
            }

            // 44 is 32|8|4. With flags 8, only this block and the progressBar update run.
            if ((dirtyFlags & 44L) != 0L) {
                ObservableInt progressObject = null;
                if (viewModel != null) {
                    progressObject = viewModel.getVisibilityCount();
                }

                this.updateRegistration(3, progressObject);
                if (progressObject != null) {
                    progressGet = progressObject.get();
                }
            }
        } else {
            titleStringValue = null;
        }

        if ((dirtyFlags & 38L) != 0L) {
            // loadingObjectGet stays false when there is no view model or loading flag, so
            // titleText then gets loading false.
            LoadingBindingAdapter.setLoading(this.titleText, loadingObjectGet, null, null);
        }

        if ((dirtyFlags & 44L) != 0L) {
            // progressGet defaults to 0 when no count field is present.
            this.progressBar.setProgress(progressGet);
        }

        if ((dirtyFlags & 37L) != 0L) {
            // The title string goes to messageText; it is null when the view model or its title
            // field is null.
            TextViewBindingAdapter.setText(this.messageText, titleStringValue);
        }

    }
}
