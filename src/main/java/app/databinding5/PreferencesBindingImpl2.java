/*
 * Binds one preference row: texts come from a PreferenceItem, and a click on the subtitle forwards
 * the item's button action to a listener. Each setter stores its value, sets its dirty bit (1
 * item, 2 listener, 4 full invalidate) and requests a rebind. executeBindings refreshes the three
 * texts when bit 1 or 4 is set, and attaches the click listener only on a full invalidate. The
 * click path reads the current item and listener at the moment of the click, so changing the
 * listener needs no view update.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.jalvoria.BindingVariables;

import au.com.sollatra.myaccountmodule.ui.preferences.PreferencesFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.callback.ClickHandler;
import preferences.ButtonActionViewData;
import preferences.PreferenceItem;

@Instrumented
public class PreferencesBindingImpl2 extends PreferencesBinding2 implements
        ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener clickListener;
    /**
     * Starts with every bit set and is replaced by 4 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PreferencesBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PreferencesBindingImpl2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // No observable slots, since neither variable is observed; mapBindings collected 4 views.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[1]);
        this.root.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        // Built once per binding, with this binding as its ClickListener and id 1, and reused for
        // every bind.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int clickId, View clickView) {
        // Both values are copied to locals, so a setter running meanwhile cannot change them
        // between the null check and the call.
        final PreferenceItem preferenceItem = mPreferenceItem;
        final PreferencesFragment.AccountItemsClickHandler accountItemsClickHandler = mListener;
        // A click does nothing unless the item, the listener and the item's button action are all
        // non-null. clickId is not read.
        if (accountItemsClickHandler != null && preferenceItem != null) {
            final ButtonActionViewData selraNo = preferenceItem.getButtonAction();
            if (selraNo != null) {
                accountItemsClickHandler.onActionClick(selraNo.getAction());
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.preferenceItem == variableId) {
            setPreferenceItem((PreferenceItem) variable);
            return true;
        }
        if (BindingVariables.listener == variableId) {
            setListener((PreferencesFragment.AccountItemsClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable PreferencesFragment.AccountItemsClickHandler listener) {
        mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override
    public void setPreferenceItem(@Nullable PreferenceItem preferenceItem) {
        mPreferenceItem = preferenceItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.preferenceItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String subTitleValue = null;
        String footerTitleValue = null;
        String titleValue = null;
        final PreferenceItem preferenceItem = mPreferenceItem;
        // 5 means item or invalidate. With a null item all three texts become null; a null button
        // action leaves only the subtitle null.
        if ((dirtyFlags & 5L) != 0L) {
            if (preferenceItem != null) {
                final ButtonActionViewData buttonSelraNo = preferenceItem.getButtonAction();
                if (buttonSelraNo != null) {
                    subTitleValue = buttonSelraNo.getSubTitle();
                }
                footerTitleValue = preferenceItem.getFooterTitle();
                titleValue = preferenceItem.getTitle();
            }
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.title, titleValue);
            TextViewBindingAdapter.setText(this.subtitle, subTitleValue);
            TextViewBindingAdapter.setText(this.footer, footerTitleValue);
        }
        // The listener object is fixed for the binding's life, so it is set only on a full
        // invalidate, not on every item change.
        if ((dirtyFlags & 4L) != 0L) {
            this.subtitle.setOnClickListener(clickListener);
        }
    }

}
