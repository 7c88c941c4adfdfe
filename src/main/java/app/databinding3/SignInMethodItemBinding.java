/*
 * Binds one sign-in method to a single MaterialButton that is also the layout's root. The item
 * supplies the button's title and icon and is observed through slot 0. The handler is only stored
 * and is read when the button is clicked. setItem, setHandler and item changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then refreshes the text and icon when the item
 * bit or a full invalidation is set, and attaches the click listener only on a full invalidation.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ids.BindingVariables;

import com.sollatra.au.globalmembershipmodule.ui.enter.model.SignInMethodViewData;
import com.sollatra.au.globalmembershipmodule.util.SignInMethodBindings;
import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.callback.ClickCallbacks;
import signinmethods.SignInMethodsAdapter;

@Instrumented
public class SignInMethodItemBinding extends SignInMethodButtonBinding implements ClickCallbacks.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * With no id table, the only mapped view is the root at index 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 is the item, bit 2 the handler and bit 4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    /**
     * Built once with this binding as its listener and id 1, and attached to the button in
     * executeBindings.
     */
    private final View.OnClickListener mCallback;

    public SignInMethodItemBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // 1 is the mapped array's length: just the button.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, includedLayouts, sViewsWithIds));
    }

    private SignInMethodItemBinding(DataBindingComponent component, View root, Object[] objects) {
        // The 1 passed up is the observable slot count; only the item is registered, in slot 0.
        super(component, root, 1, (MaterialButton) objects[0]);
        this.continueButton.setTag((Object) null);
        this.setRootTag(root);
        // Assigned before invalidateAll so the listener already exists when the first bind
        // attaches it.
        this.mCallback = new ClickCallbacks(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set; it is in both mask 5 and mask 4, so the first pass attaches the
            // listener and sets the text and icon.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is ever registered; other slots report no change.
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onItemChanged((SignInMethodViewData) object, fieldId);
        }
    }

    private boolean onItemChanged(SignInMethodViewData signInMethodViewData, int fieldId) {
        // Only BindingVariables.ALL notifications mark the item dirty; other field ids are
        // ignored.
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // signInMethodViewData maps to setItem and presenter to setHandler; any other id returns
        // false.
        if (BindingVariables.signInMethodViewData == variableId) {
            this.setItem((SignInMethodViewData) variable);
        } else if (BindingVariables.presenter == variableId) {
            this.setHandler((SignInMethodsAdapter.SignInMethodListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable SignInMethodViewData signInMethodViewData) {
        // Observes the new item in slot 0 so its later changes rebind the button.
        this.updateRegistration(0, signInMethodViewData);
        this.signInMethodViewData = signInMethodViewData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingVariables.signInMethodViewData);
        super.requestRebind();
    }

    public void setHandler(@Nullable SignInMethodsAdapter.SignInMethodListener presenter) {
        // The handler is not registered for changes and is read at click time, so the bit 2 set
        // here changes no view. Example: dirtyFlags of 2 gives 2 & 5 = 0 and 2 & 4 = 0, so
        // executeBindings writes nothing.
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BindingVariables.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SignInMethodViewData signInMethodViewData = this.signInMethodViewData;
        String nextTitle = null;
        // 5 is bits 1 and 4: an item change or a full invalidation.
        long itemDirtyFlags = dirtyFlags & 5L;
        if (itemDirtyFlags != 0L) {
            // A null item leaves the title null and is still passed to the icon loader.
            if (signInMethodViewData != null) {
                nextTitle = signInMethodViewData.getTitle();
            }
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Attached only on a full invalidation; the same listener stays on the button
            // afterwards.
            this.continueButton.setOnClickListener(this.mCallback);
        }

        if (itemDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.continueButton, nextTitle);
            SignInMethodBindings.loadSignInIcon(this.continueButton, signInMethodViewData);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int position, View view) {
        SignInMethodViewData signInMethodViewData = this.signInMethodViewData;
        SignInMethodsAdapter.SignInMethodListener presenter = this.presenter;
        // A click is ignored unless both a handler and an item are set; the item's action, not its
        // title, is passed on.
        if (presenter != null && signInMethodViewData != null) {
            presenter.onSignInMethodSelected(signInMethodViewData.getAction());
        }

    }
}
