/*
 * Binds a preference row: an ItemsViewData supplies the header and enabled-channels texts, and an
 * ItemClickHandler receives clicks on the whole row. The click listener is built once in the
 * constructor and attached during the first full binding. Each click then reads the current data
 * and handler, so changing either needs no rebind to reach the listener. Dirty bits are 1 for the
 * data, 2 for the handler and 4 for a full invalidation.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.jalvoria.BindingVariables;

import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import ui.binding.ItemClickHandler;

import app.callback.ClickHandler;

@Instrumented
public class ItemsPreferenceBindingImpl extends ItemsBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-mapped views: all three are found by binding tags, with the root at 0, text at 1 and
     * subtitle at 2.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Wraps this binding, passed with id 1, as the row's click listener; _internalCallbackOnClick
     * receives its clicks.
     */
    private final View.OnClickListener clickListener;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView subtitleView;
    private long dirtyFlags = -1L;

    public ItemsPreferenceBindingImpl(DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemsPreferenceBindingImpl(DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // The 0 means no observable slots; the base class receives the text view as its only view.
        super(component, root, 0, (TextView) bindings[1]);
        this.text.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag((Object) null);
        setRootTag(root);
        // Assigned before invalidateAll, so the full binding it requests finds a listener to
        // attach.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * The position argument is ignored. The handler gets the clicked view and whatever data is set
     * at click time, which may be null; without a handler the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int position, View view) {
        ItemsViewData data = mItems;
        ItemClickHandler handler = mListener;
        if (handler != null) {
            handler.onItemClick(view, data);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Marks bit 2, which executeBindings does not test, so a new handler changes no view and is
     * only read when a click arrives.
     */
    public void setHandler(@androidx.annotation.Nullable ItemClickHandler listener) {
        this.mListener = listener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        super.notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    /**
     * Marks bit 1, which makes executeBindings rewrite both texts.
     */
    public void setViewData(@androidx.annotation.Nullable ItemsViewData viewData) {
        mItems = viewData;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        super.notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String subtitle = null;
        ItemsViewData data;
        String title = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        data = mItems;
        // A null data object leaves both texts null, which clears the views.
        if ((5L & dirtyFlags) != 0L && data != null) {
            title = data.getHeader();
            subtitle = data.getEnabledChannels();
        }
        if ((5L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(text, title);
            TextViewBindingAdapter.setText(subtitleView, subtitle);
        }
        // Only a full invalidation attaches the listener. It never changes afterwards, so later
        // passes skip this step.
        if ((dirtyFlags & 4L) != 0L) {
            rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 covers both texts and the click listener.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // item maps to the row data; any id not listed here returns false.
        if (BindingVariables.item == variableId) {
            setViewData((ItemsViewData) value);
            return true;
        } else if (BindingVariables.listener == variableId || BindingVariables.clickHandler == variableId) {
            // The list's view holder hands the click handler in under the name clickHandler.
            setHandler((ItemClickHandler) value);
            return true;
        } else {
            return false;
        }
    }
}
