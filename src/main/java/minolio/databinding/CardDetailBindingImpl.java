/*
 * Binds a CardViewData onto the card detail layout. setCardData (called directly or through
 * setVariable with BR.viewData) stores the value, sets dirty bit 1 and requests a rebind;
 * executeBindings later takes a snapshot of the dirty bits and pushes text, images, the status
 * icon and visibilities onto the views. Optional values hide their view with GONE when absent:
 * footer text, price, included text, sample report label, switch label, logo URL and the info icon
 * flag. The switch options group shows only when the switch section has at least one option.
 * dirtyFlags is shared by the setters and executeBindings and is only touched under the object's
 * lock.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters2.ImageBindingAdapter;

import app.injection.BR;
import app.injection.ViewIdConstants;
import app.ui2.ViewBindingAdapters;

import au.com.sollatra.globalsellmodule.domain.entity.SwitchOptionsItemViewData;
import au.com.sollatra.globalsellmodule.domain.entity.control.link.LinkControlViewData;
import au.com.sollatra.globalsellmodule.domain.entity.section.UiYesNoSwitchControlSectionViewData;
import au.com.sollatra.globalsellmodule.domain.entity.viewComponent.CardViewData;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

@Instrumented
public class CardDetailBindingImpl extends CardDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps a view id to its slot in the array that mapBindings fills; the slot must agree with the
     * cast in the private constructor, so switchContainer at 12 becomes the LinearLayoutCompat
     * argument.
     */
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, so the binding reports pending work before its first pass.
     * Bit 1 means the card data changed and bit 2 means invalidateAll ran; executeBindings tests
     * both bits with the mask 3.
     */
    private long dirtyFlags = -1L;

    static {
        // View id to index
        viewIndexById.put(ViewIdConstants.switchContainer, 12);
    }

    public CardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, giving slots 0 to 12; it must cover the highest index the
        // private constructor reads, which is 12.
        this(bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        13,
                        includedLayouts,
                        viewIndexById));
    }

    /**
     * A null value is accepted. It leaves every text null and hides every optional view, because
     * all null checks come out true and the switch count stays 0.
     */
    public void setCardData(@Nullable CardViewData viewData) {
        this.cardData = viewData;
        // The OR is done under the lock so it cannot interleave with executeBindings reading and
        // clearing the same field.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies observers under BR.viewData, the same id setVariable matches; the views
        // themselves change only when executeBindings runs.
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long flags;
        // Reads and clears the bits in one locked step; a setCardData that lands after this sets
        // bit 1 again, so that value is bound on a later pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        CardViewData viewData = this.cardData;

        String label = null;
        String httpUrl = null;
        List<SwitchOptionsItemViewData> switchItems = (List<SwitchOptionsItemViewData>) null;
        String status = null;
        String statusLabel = null;
        String content = null;
        String subtitle = null;
        String included = null;
        String title = null;
        Boolean infoIconVisible = null;
        String price = null;

        boolean labelNull = false;
        boolean priceNull = false;
        boolean includedNull = false;
        boolean subtitleNull = false;
        boolean statusLabelNull = false;
        boolean infoIconNull = false;
        boolean urlNull = false;

        int labelVisibility = 0;
        int infoIconVisibility = 0;
        int statusLabelVisibility = 0;
        int switchItemsVisibility = 0;
        int switchItemsCount = 0;
        int priceVisibility = 0;
        int includedVisibility = 0;
        int subtitleVisibility = 0;
        int logoImageVisibility = 0;


        // True after setCardData (flags 1), after invalidateAll (flags 2) and on the initial -1;
        // any other state leaves the views untouched.
        if ((flags & 3L) != 0L) {

            // Load data from ViewData card item
            if (viewData != null) {
                infoIconVisible = viewData.getHasInfoIcon();
                status = viewData.getStatus();
                content = viewData.getContent();
                subtitle = viewData.getFooterText();
                included = viewData.getIncluded();
                price = viewData.getPrice();
                title = viewData.getTitle();
                httpUrl = viewData.getLogoUrl();
                // The sample report link is optional; without it the label stays null, which later
                // hides sampleReportText.
                LinkControlViewData tempLinkControlVD = viewData.getViewSampleReport() ;
                if ( tempLinkControlVD != null ){
                    label = tempLinkControlVD.getLabel();
                }
                // Without a switch section both switchItems and statusLabel stay null, so the
                // switch options group and the switch label are both hidden.
                UiYesNoSwitchControlSectionViewData tempSwitchSectionVD = viewData.getUiYesNoSwitchControl();
                if ( tempSwitchSectionVD != null ) {
                    switchItems = tempSwitchSectionVD.getSwitchOptionData();
                    statusLabel = tempSwitchSectionVD.getLabel();
                }
            }

            // Null checks
            labelNull = label == null;
            // safeUnbox turns a null Boolean into false, so a missing flag hides the info icon
            // exactly as false does.
            infoIconNull = !ViewDataBinding.safeUnbox(infoIconVisible);
            urlNull = httpUrl == null;
            subtitleNull = subtitle == null;
            priceNull = price == null;
            includedNull = included == null;
            statusLabelNull = statusLabel == null;

            if ((flags & 3L) != 0L) {
                flags |= labelNull ? 32768L : 16384L;
            }
            if ((flags & 3L) != 0L) {
                flags |= infoIconNull ? 128L : 64L;
            }
            if ( (flags & 3L) != 0L ){
                flags |= urlNull ? 131072L : 65536L;
            }
            if ((flags & 3L) != 0L) {
                flags |= subtitleNull ? 512L : 256L;
            }
            if ((flags & 3L) != 0L) {
                flags |= priceNull ? 8L : 4L;
            }
            if ((flags & 3L) != 0L) {
                flags |= includedNull ? 32L : 16L;
            }
            if ((flags & 3L) != 0L) {
                flags |= statusLabelNull ? 8192L : 4096L;
            }

            // Count switch options
            if (switchItems != null) {
                // A null list leaves the count at 0.
                switchItemsCount = switchItems.size();
            }

            if ((flags & 3L) != 0L) {
                flags |= switchItemsCount > 0 ? 2048L : 1024L;
            }

            // Set visibility based on null check
            labelVisibility = labelNull ? View.GONE : View.VISIBLE;
            priceVisibility = priceNull ? View.GONE : View.VISIBLE;
            includedVisibility = includedNull ? View.GONE : View.VISIBLE;
            subtitleVisibility = subtitleNull ? View.GONE : View.VISIBLE;
            statusLabelVisibility = statusLabelNull ? View.GONE : View.VISIBLE;

            // Example: a switch section with 2 options gives VISIBLE, while an empty list or no
            // section gives GONE.
            switchItemsVisibility = switchItemsCount > 0 ? View.VISIBLE : View.GONE;
            infoIconVisibility = infoIconNull ? View.GONE : View.VISIBLE;
            logoImageVisibility = urlNull ? View.GONE : View.VISIBLE;

        }

        // Text and visibility are both written on every pass, so a view hidden by an earlier null
        // value reappears once its value is present again.
        if ((flags & 3L) != 0L) {
            // The status is passed on unchanged and may be null; choosing the icon is left to
            // ViewBindingAdapters.
            ViewBindingAdapters.bindCardStatusIcon(this.statusIcon, status);
            this.infoIcon.setVisibility(infoIconVisibility);
            ImageView logoIMV = this.logoImage;
            logoIMV.setVisibility(logoImageVisibility);
            // The image loader is still called when the URL is null and the view has just been set
            // to GONE.
            ImageBindingAdapter.loadImage(logoIMV, httpUrl);
            this.switchOptions.setVisibility(switchItemsVisibility);
            // contentText and titleText get their text but never a visibility change here.
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.footerText, subtitle);
            this.footerText.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.includedText, included);
            this.includedText.setVisibility(includedVisibility);
            TextViewBindingAdapter.setText(this.sampleReportText, label);
            this.sampleReportText.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.switchLabel, statusLabel);
            this.switchLabel.setVisibility(statusLabelVisibility);
            TextViewBindingAdapter.setText(this.priceText, price);
            this.priceText.setVisibility(priceVisibility);
        }

    }

    /**
     * Any set bit counts as pending, including the initial -1 before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L){
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than ORing it replaces pending bits, but because executeBindings
            // checks the mask 3 the next pass still binds every view.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object viewData, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = false;
        if (BR.viewData == variableId) {
            variableSet = true;
            setCardData((CardViewData) variable);
        }
        return variableSet;
    }

    private CardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. The casts take array slots in the order of the parent
        // constructor's parameters, not in slot order.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (LinearLayoutCompat) bindings[12]
            , (RadioGroup) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
        );
        // Clears the tags mapBindings used to find these views, leaving each view's tag null.
        this.card.setTag(null);
        this.statusIcon.setTag(null);
        this.infoIcon.setTag(null);
        this.logoImage.setTag(null);
        this.switchOptions.setTag(null);
        this.contentText.setTag(null);
        this.footerText.setTag(null);
        this.includedText.setTag(null);
        this.sampleReportText.setTag(null);
        this.titleText.setTag(null);
        this.switchLabel.setTag(null);
        this.priceText.setTag(null);

        // Ties the root view to this binding.
        setRootTag(root);
        // Sets bit 2 and requests a rebind, so the first pass fills every view.
        invalidateAll();
    }
}
