/*
 * Fills the payment page's title and subtitle from pageData and colours the error view.
 * setPageData stores the data, sets dirty bit 0x1 and requests a rebind; invalidateAll, which the
 * constructor calls, sets bit 0x2. executeBindings snapshots and clears the flags, then walks
 * pageData to its zero-sum payment method with null checks. It shows each text only when its
 * string is non-null. The error view background is applied only for bit 0x2, so it is set on the
 * first bind and after invalidateAll, but not on data changes. pageData is never registered as
 * observed, so changes inside the same object appear only after setPageData or invalidateAll runs
 * again.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.ColorIds;
import app.injection.BR;
import app.injection.ViewIdConstants;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SellerCreateAdPaymentPageBindingImpl extends SellerCreateAdPaymentPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id alone occupy slots 4 to 14. Slots 0 to 3 (root, title, subtitle and
        // error view) come from the layout's binding tags and have those tags cleared after
        // construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.appBar, 4);
        sViewsWithIds.put(ViewIdConstants.toolbar, 5);
        sViewsWithIds.put(ViewIdConstants.scrollView, 6);
        sViewsWithIds.put(ViewIdConstants.bottomBar, 7);
        sViewsWithIds.put(ViewIdConstants.headerText, 8);
        sViewsWithIds.put(ViewIdConstants.recyclerView, 9);
        sViewsWithIds.put(ViewIdConstants.footer, 10);
        sViewsWithIds.put(ViewIdConstants.bottomController, 11);
        sViewsWithIds.put(ViewIdConstants.contentFrame, 12);
        sViewsWithIds.put(ViewIdConstants.emptyView, 13);
        sViewsWithIds.put(ViewIdConstants.loadingIndicator, 14);
    }
    private long mDirtyFlags = -1L;

    public SellerCreateAdPaymentPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: one slot per view, indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SellerCreateAdPaymentPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable slot exists, which is why onFieldChange can only
        // return false.
        super(bindingComponent, root, 0
            , (au.com.sollatra.globalsellmodule.ui.viewcomponent.BottomControllerViewComponent) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (au.com.sollatra.basemodule.widget.empty.EmptyView) bindings[13]
            , (au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the four tag-located views so their tags are free for other
        // uses.
        this.rootLayout.setTag(null);
        this.errorView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.pageData is accepted. Any other id returns false.
        if (BR.pageData == variableId) {
            setPageData((au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same object again is not skipped: each call still marks 0x1, notifies
     * BR.pageData and queues a rebind.
     */
    public void setPageData(@Nullable au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData pageData) {
        this.pageData = pageData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pageData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps any bit set by another thread during this
            // pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageDataZeroSumPaymentMethodSubtitle = null;
        au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData pageDataZeroSumPaymentMethod = null;
        int pageDataZeroSumPaymentMethodSubtitleJavaLangObjectNullViewGONEViewVISIBLE = 0;
        au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData pageData = this.pageData;
        java.lang.String pageDataZeroSumPaymentMethodTitle = null;
        boolean pageDataZeroSumPaymentMethodTitleJavaLangObjectNull = false;
        boolean pageDataZeroSumPaymentMethodSubtitleJavaLangObjectNull = false;
        int pageDataZeroSumPaymentMethodTitleJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // Bits 0x1 and 0x2 both trigger recomputing the text values. If pageData or its
        // zeroSumPaymentMethod is null, both strings stay null and both labels end up GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (pageData != null) {
                    // read pageData.zeroSumPaymentMethod
                    pageDataZeroSumPaymentMethod = pageData.getZeroSumPaymentMethod();
                }


                if (pageDataZeroSumPaymentMethod != null) {
                    // read pageData.zeroSumPaymentMethod.title
                    pageDataZeroSumPaymentMethodTitle = pageDataZeroSumPaymentMethod.getTitle();
                    // read pageData.zeroSumPaymentMethod.subtitle
                    pageDataZeroSumPaymentMethodSubtitle = pageDataZeroSumPaymentMethod.getSubtitle();
                }


                // read pageData.zeroSumPaymentMethod.title != null
                pageDataZeroSumPaymentMethodTitleJavaLangObjectNull = (pageDataZeroSumPaymentMethodTitle) != (null);
                // read pageData.zeroSumPaymentMethod.subtitle != null
                pageDataZeroSumPaymentMethodSubtitleJavaLangObjectNull = (pageDataZeroSumPaymentMethodSubtitle) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(pageDataZeroSumPaymentMethodTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pageDataZeroSumPaymentMethodSubtitleJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read pageData.zeroSumPaymentMethod.title != null ? View.VISIBLE : View.GONE
                pageDataZeroSumPaymentMethodTitleJavaLangObjectNullViewGONEViewVISIBLE = ((pageDataZeroSumPaymentMethodTitleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read pageData.zeroSumPaymentMethod.subtitle != null ? View.VISIBLE : View.GONE
                pageDataZeroSumPaymentMethodSubtitleJavaLangObjectNullViewGONEViewVISIBLE = ((pageDataZeroSumPaymentMethodSubtitleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: the constructor's invalidateAll leaves the flags at 0x2, so the first pass runs
        // this block and both 0x3 blocks. A later setPageData gives 0x1, which runs only the text
        // blocks.
        if ((dirtyFlags & 0x2L) != 0) {
            // View.setBackground exists from API level 16; on older builds the colour is not
            // applied.
            if(getBuildSdkInt() >= 16) {

                // Resolves ColorIds.errorViewBackground against the error view and wraps the
                // colour in a drawable, because setBackground takes a Drawable.
                this.errorView.setBackground(androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.errorView, ColorIds.errorViewBackground)));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a title "Card" with a null subtitle sets titleText to "Card" and makes it
            // VISIBLE, while subtitleText gets null text and is set to GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, pageDataZeroSumPaymentMethodSubtitle);
            this.subtitleText.setVisibility(pageDataZeroSumPaymentMethodSubtitleJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, pageDataZeroSumPaymentMethodTitle);
            this.titleText.setVisibility(pageDataZeroSumPaymentMethodTitleJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
}
