/*
 * Shows a MembershipDriverViewModel in the button_card views: the view model's title goes to
 * subtitle and its button data's title goes to actionButton. Setting the view model, or a
 * whole-object change notification from it, sets a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the instance lock and writes both texts.
 * The card and row views are found by id and never written.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.BindingVariables;
import app.cache.ViewResources;
import membership.driver.MembershipDriverViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ButtonCardBindingImpl extends ButtonCardBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    /**
     * Bit 0x1 marks a new or changed view model and bit 0x2 a full rebind; the constructor's
     * invalidateAll replaces the initial -1 with 2.
     */
    private long dirtyFlags = -1;

    static {
        includes = null;
        // Puts card and row at indices 3 and 4 of the array mapBindings fills; indices 0 to 2 are
        // filled by mapBindings itself.
        viewIds = new SparseIntArray();
        viewIds.put(ViewResources.card, 3);
        viewIds.put(ViewResources.row, 4);
    }

    public ButtonCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five view slots: 0 container, 1 subtitle, 2 actionButton, 3 card, 4 row, matching the
        // casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private ButtonCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
                , (Button) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[1]
        );
        // Only the three bound views have their tags cleared; card and row, found by id, keep
        // theirs.
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.subtitle.setTag(null);
        this.setRootTag(root);
        // Makes the first executeBindings write both texts even before any view model is set, in
        // which case they are written as null.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((MembershipDriverViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(MembershipDriverViewModel ViewModel, int fieldId) {
        // Only a notification for all properties marks the binding dirty; a change to one named
        // property returns false and causes no rebind.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel( MembershipDriverViewModel ViewModel) {
        // Registers the new view model in slot 0 so its whole-object notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.membershipDriverViewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving while views are written
        // sets fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData buttonData = null;
        MembershipDriverViewModel ViewModel = this.viewModel;
        java.lang.String ViewModelTitle = null;
        java.lang.String ButtonDataTitle = null;

        // 0x3 covers both the view-model bit and the full-rebind bit, so either one rereads the
        // titles. With a null view model, or null button data, the matching text stays null and is
        // written as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ViewModel != null) {
                // read ViewModel.title
                ViewModelTitle = ViewModel.getTitle();
                // read ViewModel.buttonData
                buttonData = ViewModel.getButtonData();
            }
            if (buttonData != null) {
                // read buttonData.title
                ButtonDataTitle = buttonData.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, ButtonDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, ViewModelTitle);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than membershipDriverViewModel, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BindingVariables.membershipDriverViewModel == variableId) {
            setViewModel( (MembershipDriverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
