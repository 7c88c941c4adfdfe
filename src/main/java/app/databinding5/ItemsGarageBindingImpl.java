/*
 * Shows one garage item. setItemsGarageData stores the data, sets dirty bit 1 and schedules a
 * rebind. executeBindings copies four values from the data into four text views and hides each
 * view whose value is null. Bit 2 comes from invalidateAll, which the constructor calls, so the
 * first pass runs even before any data is set and hides all four views. The container, icon and
 * root layout are held but not written by the bind pass.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ItemsGarageBindingImpl extends ItemsGarageBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Slot 0 of the mapped views, held so its binding tag can be cleared.
     */
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The container and icon are found by id into slots 5 and 6; the other slots are the
        // tagged views.
        viewIdMap.put(ViewIds.garageContainer, 5);
        viewIdMap.put(ViewIds.garageIcon, 6);
    }

    public ItemsGarageBindingImpl(DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Seven slots: root layout 0, detail 1, subtitle 2, value 3, title 4, container 5, icon 6.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 7, includedLayouts, viewIdMap));
    }

    public void setItemsGarageData(@Nullable ItemsGarageViewData wishListData) {
        this.itemsGarageData = wishListData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.itemsGarage);
        super.requestRebind();
    }

    protected void executeBindings() {
        long localFieldFlags;
        synchronized (this) {
            localFieldFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ItemsGarageViewData wishListData = this.itemsGarageData;
        String buttonTitle = null;
        String makeModel;
        String balanceText;
        String text;
        int buttonVisibility = View.VISIBLE;
        int makeModelVisibility;
        int textVisibility;
        int titleVisibility;
        // Flag 1 is the garage data, flag 2 a full invalidation
        if ((localFieldFlags & 3L) != 0L) {
            MyAccountButtonViewData button;
            // Null data leaves all four values null, so the pass hides all four text views.
            if (wishListData != null) {
                button = wishListData.getWriteReviewButton();
                makeModel = wishListData.getMakeModel();
                balanceText = wishListData.getText();
                text = wishListData.getTitle();
            } else {
                text = null;
                button = null;
                makeModel = null;
                balanceText = null;
            }
            if (button != null) {
                buttonTitle = button.getTitle();
            }

            // Visibility follows whether each value is null, not whether it is empty. titleText's
            // visibility follows the button itself, so a button with a null title leaves titleText
            // visible with no text.
            boolean hasLeading = button != null;
            boolean hasDestination = makeModel != null;
            boolean hasSubtitle = balanceText != null;
            boolean hasTitle = text != null;

            if ((localFieldFlags & 3L) != 0L) {
                localFieldFlags |= hasLeading ? 8L : 4L;
            }
            if ((localFieldFlags & 3L) != 0L) {
                localFieldFlags |= hasDestination ? 128L : 64L;
            }
            if ((localFieldFlags & 3L) != 0L) {
                localFieldFlags |= hasSubtitle ? 32L : 16L;
            }
            if ((localFieldFlags & 3L) != 0L) {
                localFieldFlags |= hasTitle ? 512L : 256L;
            }
            // Example: title "A", text "B", no button and no make-model give titleText GONE,
            // subtitleText showing B, detailText showing A and valueText GONE.
            buttonVisibility = hasLeading ? View.VISIBLE : View.GONE;
            makeModelVisibility = hasDestination ? View.VISIBLE : View.GONE;
            textVisibility = hasSubtitle ? View.VISIBLE : View.GONE;
            titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
        } else {
            // Reached only when bits 1 and 2 are both clear; the write block below is then
            // skipped, so these defaults are never shown.
            text = null;
            makeModel = null;
            balanceText = null;
            textVisibility = View.VISIBLE;
            titleVisibility = View.VISIBLE;
            makeModelVisibility = View.VISIBLE;
        }

        if ((localFieldFlags & 3L) != 0L) {
            // Mapping: button title to titleText, getText to subtitleText, getTitle to detailText,
            // getMakeModel to valueText.
            TextViewBindingAdapter.setText(this.titleText, buttonTitle);
            this.titleText.setVisibility(buttonVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, balanceText);
            this.subtitleText.setVisibility(textVisibility);
            TextViewBindingAdapter.setText(this.detailText, text);
            this.detailText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.valueText, makeModel);
            this.valueText.setVisibility(makeModelVisibility);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Sets only bit 2. A pending bit 1 is dropped, which leaves the same result because bit 2
     * triggers the same writes.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.itemsGarage == variableId) {
            setItemsGarageData((ItemsGarageViewData) variable);
            return true;
        }
        return false;
    }

    private ItemsGarageBindingImpl(
            DataBindingComponent bindingComponent,
            View rootView,
            Object[] objects) {
        // Argument order follows the base constructor: slot 4 titleText, 6 icon, 5 container, 2
        // subtitleText, 1 detailText, 3 valueText.
        super(
                bindingComponent,
                rootView,
                0,
                (TextView) objects[4],
                (ImageView) objects[6],
                (ConstraintLayout) objects[5],
                (TextView) objects[2],
                (TextView) objects[1],
                (TextView) objects[3]
        );
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(rootView);
        // Requests the first pass, which binds whatever data has been set by then, or hides all
        // four text views if none has.
        invalidateAll();
    }
}
