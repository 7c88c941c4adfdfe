/*
 * Binds one car entry to a VehicleItemViewData and sends card clicks to an ItemClickHandler.
 * setItem raises a dirty bit and schedules a rebind. executeBindings then reads and clears the
 * bits and pushes the image URL and title into the views. On a full rebind it also sets the click
 * listener on the root. Clicks read the handler and item at click time, so replacing the handler
 * needs no rebind.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.sollatra.basemodule.BindingVariables;

import com.newrelic.agent.android.instrumentation.Instrumented;

import adapters.BindingAdapters;
import app.callback.ClickHandler;
import ui.binding.ItemClickHandler;
import vehicle.viewdata.VehicleItemViewData;

/**
 * Data binding of item_vehicle_item (tag "layout/item_vehicle_item_0"), one car of the odometer's
 * car picker: the car's image (binding_1) and title (binding_2); a click on the card (its id is
 * vehicleItem) goes to the click handler with the item.
 */
@Instrumented
public class ItemVehicleItemBindingImpl extends ViewDataBinding implements ClickHandler.ClickListener {

    @NonNull
    private final ImageView image;
    @NonNull
    private final TextView title;
    /**
     * One listener serves for the life of the binding. It forwards to _internalCallbackOnClick
     * with source id 1, the only source, so the id is not checked there.
     */
    private final View.OnClickListener mCallback = new ClickHandler(this, 1);

    @Nullable
    private VehicleItemViewData mItem;
    @Nullable
    private ItemClickHandler mClickHandler;

    // 0x1: item, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ItemVehicleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the image and 2 the title. No id map is given, so the
        // slots are filled from the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemVehicleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        root.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first pass both binds the views and installs the
        // click listener.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ItemClickHandler clickHandler = mClickHandler;
        if (clickHandler != null) {
            // A null handler drops the click; a null item is passed on as it is.
            clickHandler.onItemClick(callbackArg_0, mItem);
        }
    }

    public void setItem(@Nullable VehicleItemViewData item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable ItemClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A set that happens during binding
            // therefore raises bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleItemViewData item = mItem;
        // Mask 0x3 covers an item change or a full rebind. For example, a setItem after the first
        // pass leaves 0x1, so the image and title update but the listener is not set again.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears both the image URL and the title.
            BindingAdapters.setImageUrl(this.image, item != null ? item.getImageUrl() : null);
            TextViewBindingAdapter.setText(this.title, item != null ? item.getTitle() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            getRoot().setOnClickListener(mCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.item == variableId) {
            setItem((VehicleItemViewData) variable);
        } else if (BindingVariables.clickHandler == variableId) {
            setClickHandler((ItemClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
