/*
 * Binds a finance view model to the text views of a section layout. The public constructor maps
 * the layout's views into a 14-slot array, and the private constructor casts the slots into the
 * superclass fields and calls invalidateAll. setViewModel and observable changes from the view
 * model set dirty bits under a lock. executeBindings snapshots and clears those bits, reads the
 * strings once and writes them to six text views. The bits are 0x1 for the view model and 0x2 for
 * a full invalidation.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.zalvizo.view.FinanceAdV2ViewModel;
import app.cache.BindingVariables;
import app.cache.ViewResources;

@Instrumented
public class DalsaVoSectionBindingImpl2 extends DalsaVoSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of views without binding tags to slots 7 through 13 of the array built by
     * mapBindings; slots 0 through 6 hold the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex = new android.util.SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 2 before the
     * first bind.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(ViewResources.sectionCard, 7);
        viewIdToIndex.put(ViewResources.sectionContent, 8);
        viewIdToIndex.put(ViewResources.sectionImage, 9);
        viewIdToIndex.put(ViewResources.sectionTextContainer, 10);
        viewIdToIndex.put(ViewResources.dalsaVoContainer, 11);
        viewIdToIndex.put(ViewResources.dalsaVoView, 12);
        viewIdToIndex.put(ViewResources.sectionIcon, 13);
    }

    public DalsaVoSectionBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one past the highest slot used, 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdToIndex));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidation bit, which passes the 0x3 test in executeBindings, so
            // every text view is rewritten on the next pass.
            dirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((FinanceAdV2ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FinanceAdV2ViewModel viewModel) {
        // Moves the observable registration at local field 0 to the new view model, so its change
        // callbacks reach onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Uses the same lock that executeBindings uses to read and clear the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewData((FinanceAdV2ViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewData(FinanceAdV2ViewModel viewModel, int fieldId) {
        // Only the BindingVariables.all id marks the view model dirty; any other field id returns
        // false and schedules nothing.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change marked while the views
            // are being written sets fresh bits and leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelLinkTextText = null;
        java.lang.String viewModelSubtitleText = null;
        java.lang.String viewModelTitleText = null;
        FinanceAdV2ViewModel viewModel = mViewModel;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelLinkText = null;
        au.com.sollatra.retailbasemodule.common.viewdata.selvozo.LinkTextViewData viewModelLinkText1 = null;
        au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData viewModelButtonData = null;
        java.lang.String viewModelButtonDataText = null;

        // 0x3 covers the view model bit and the invalidation bit; after invalidateAll the flags
        // are 2, and 2 & 3 = 2, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model every string stays null and the views are set with null.
            if (viewModel != null) {
                // read viewModel.linkText
                viewModelLinkText1 = viewModel.getLinkText();
                // read viewModel.subtitleText
                viewModelSubtitleText = viewModel.getSubtitleText();
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
                // read viewModel.linkLabel
                viewModelLinkText = viewModel.getLinkLabel();
                // read viewModel.buttonData
                viewModelButtonData = viewModel.getButtonData();
                // read viewModel.titleText
                viewModelTitleText = viewModel.getTitleText();
            }


            // The subtitle view's text is the title of the link text data, read only when that
            // object is non-null; the button text is read from the button data the same way.
            if (viewModelLinkText1 != null) {
                // read viewModel.linkText.text
                viewModelLinkTextText = viewModelLinkText1.getTitle();
            }
            if (viewModelButtonData != null) {
                // read viewModel.buttonData.text
                viewModelButtonDataText = viewModelButtonData.getTitle();
            }
        }
        // The pairing is: button gets the button data title, titleText the description,
        // subtitleText the link text title, detailText the subtitle, priceText the title and
        // statusText the link label.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.button, viewModelButtonDataText);
            TextViewBindingAdapter.setText(this.titleText, viewModelDescription);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelLinkTextText);
            TextViewBindingAdapter.setText(this.detailText, viewModelSubtitleText);
            TextViewBindingAdapter.setText(this.priceText, viewModelTitleText);
            TextViewBindingAdapter.setText(this.statusText, viewModelLinkText);
        }
    }

    /**
     * The literal 1 tells the base class there is one observable local field, the view model at
     * field 0; each cast requires the layout to hold that view type at that slot.
     */
    private DalsaVoSectionBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[5]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (au.com.sollatra.retailbasemodule.sectionview.dalsavo.DalsaVoSectionViewComponent) bindings[12]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[13]
        );
        // Removes the tags that mapBindings used to find the tagged views, and setRootTag then
        // ties this binding to the root.
        this.button.setTag(null);
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.setRootTag(root);
        // Schedules the first bind, so the text views are written even if no view model is ever
        // set.
        invalidateAll();
    }

}
