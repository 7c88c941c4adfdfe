/*
 * Binds a report-ad native view model to the title and container views declared by TitleBinding,
 * showing the title of the section's button in titleView. Dirty bit 1 marks a new or changed view
 * model and bit 2 a full invalidation. setViewModel and change notifications set bits and request
 * a rebind. executeBindings then clears the bits and walks from the view model to the section view
 * data, then the button, then its title.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData;
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.reportAdNative.ReportAdNativeSectionVD;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.cache.AppResources;
import reportadnative.ReportAdNativeViewModel;

@Instrumented
public class ReportAdNativeSectionBinding extends TitleBinding {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * This is null because both views carry binding tags, so mapBindings needs no id lookup.
     */
    private static final SparseIntArray viewIdToIndex = null;
    /**
     * Starts with all bits set; the constructor's call to invalidateAll narrows it to 2.
     */
    private long dirtyFlags = -1;

    private boolean onReportAdChanged(@Nullable ReportAdNativeViewModel reportAdNativeViewModel, int propId) {
        // Only the all-properties notification marks the model dirty; a single property id returns
        // false.
        if (propId == AppResources.BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final ReportAdNativeViewModel viewModel) {
        // Moves the change listener to the new model in slot 0, so later notifications reach
        // onReportAdChanged.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(AppResources.BindingVariables.reportAdViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so bits set during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ReportAdNativeViewModel viewModel = this.viewModel;
        String button4Title = null;
        ReportAdNativeSectionVD sectionViewData = null;
        ButtonViewData button = null;
        // Mask 3 covers bit 1 and bit 2. A null anywhere in the chain leaves button4Title null,
        // which clears the title text. For example, a model whose section view data has no button
        // leaves the title cleared.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                sectionViewData = viewModel.getSectionViewData();
            }
            if (sectionViewData != null) {
                button = sectionViewData.getButton();
            }
            if (button != null) {
                button4Title = button.getTitle();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, button4Title);
        }
    }

    public ReportAdNativeSectionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two views: container in slot 0 and titleView in slot 1, both located by their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdToIndex));
    }

    private ReportAdNativeSectionBinding(DataBindingComponent bindingComponent, final View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
                ,(TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the binding tags that mapBindings used to find the views.
        this.titleView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onReportAdChanged((ReportAdNativeViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the reportAdViewModel id is accepted; any other id returns false.
        if (AppResources.BindingVariables.reportAdViewModel == variableId) {
            setViewModel((ReportAdNativeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
