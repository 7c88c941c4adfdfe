/*
 * Binds one view data object to a barcode-scan layout. Its digit string becomes the hint text, and
 * its barcode string is rendered into a bitmap for the image view. A setter or invalidateAll
 * records a bit in mDirtyFlags and asks for a rebind. executeBindings later takes those bits,
 * reads the view data once and pushes both values into the views. Bit 0x1 marks a new section and
 * bit 0x2 a full refresh, so either one updates both views.
 */
package app.databinding5;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.barcode.BarcodeImageWidgetKtKt;
import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;

import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeForScanSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class BarCodeScanSectionBinding extends BarCodeScanBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding expression are found by id. The barcode image lands in slot 2 of the
     * three-slot array that mapBindings fills, next to the root in slot 0 and the hint text in
     * slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.barcodeImage, 2);
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;


    public BarCodeScanSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BarCodeScanSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the layout tag that mapBindings used to locate this view; the root's tag is reset
        // through setRootTag below.
        this.scanHint.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false so the caller can tell the variable does not belong
        // to this layout; nothing is changed in that case.
        boolean variableSet = true;
        if (BindingVariables.section == variableId) {
            setSection((BarCodeForScanSectionViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(BarCodeForScanSectionViewData Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.section);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to the base is 0), so
        // there is never anything to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits under the lock, so a setter called while binding runs
        // sets fresh bits and gets its own rebind rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BarCodeForScanSectionViewData section = this.mSection;
        java.lang.String sectionGetBarCodeDigits = null;
        java.lang.String sectionBarcode = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null section both strings stay null, so the hint text is cleared and the
                // image gets no bitmap.
                if (section != null) {
                    // read section.getBarCodeDigits()
                    sectionGetBarCodeDigits = section.getBarCodeDigits();
                    sectionBarcode = section.getBarcode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after invalidateAll the bits are 0x2, and 0x2 & 0x3 is non-zero, so both
            // the hint and the image are refreshed. An empty barcode string also leaves the image
            // without a bitmap.
            TextViewBindingAdapter.setText(this.scanHint, sectionGetBarCodeDigits);
            // The barcode is drawn as the fuel card sheet draws it (80dp of bars); none without one.
            this.barcodeImage.setImageBitmap(sectionBarcode == null || sectionBarcode.isEmpty() ? null
                : BarcodeImageWidgetKtKt.barcodeBitmap(80, sectionBarcode, Color.BLACK, Color.WHITE));
        }
    }

}
