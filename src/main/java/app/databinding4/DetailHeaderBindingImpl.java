/*
 * Keeps the header's label and icon in step with a ZenveToSectionViewModel whose title and
 * subtitle are ObservableField<String> values. Each pass of executeBindings re-registers the two
 * fields it reads. After that, a change to either field, or a new view model set through
 * setViewModel, sets a dirty bit and requests a rebind. Separate masks let a change to one field
 * refresh only the view that depends on it. A new view model or invalidateAll refreshes both.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.cache.BindingVariables;
import app.cache.ViewResources;
import app.onboarding.view.ZenveToSectionViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binds a ZenveToSectionViewModel: its subtitle field loads the icon and its title
 * field sets the label. Slot 0 is the subtitle field, slot 1 the view model, slot 2 the title
 * field.
 */
@Instrumented
public class DetailHeaderBindingImpl extends DetailHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    // 0x1: image field, 0x2: view model, 0x4: title field, 0x8: everything
    private long dirtyFlags = -1;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Only actionRow is found by id, at index 3; it has no binding and keeps its tag.
        viewIds.put(ViewResources.action_row, 3);
    }

    public DetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four view slots: 0 container, 1 label, 2 icon, 3 actionRow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private DetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, numbered as onFieldChange dispatches them.
        super(bindingComponent, root, 3
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.container.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.setRootTag(root);
        // Sets flag 0x8, so the first pass both loads the icon and sets the label.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // onPriceChange serves slot 0, which executeBindings fills with the field from
                // getSubtitle(), and it sets bit 0x1.
                return onPriceChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDetailViewModelChange((ZenveToSectionViewModel) object, fieldId);
            case 2 :
                // Slot 2, filled from getTitle(), is served by onSubtitleChange and sets bit 0x4.
                return onSubtitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onPriceChange(ObservableField<String> Price, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailViewModelChange(ZenveToSectionViewModel DetailViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChange(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel( ZenveToSectionViewModel ViewModel) {
        // The view model sits in slot 1; its own observable fields are registered separately in
        // executeBindings.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.detailViewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.onboarding.view.ZenveToSectionViewModel DetailViewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> DetailViewModelTitle = null;
        java.lang.String DetailViewModelSubtitle2 = null;
        java.lang.String DetailViewModelTitle2 = null;
        androidx.databinding.ObservableField<java.lang.String> DetailViewModelSubtitle = null;

        // 0xf matches any of the four bits; the inner masks then choose which field to reread.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x8 | 0x2 | 0x1: a full rebind, a new view model or a subtitle-field change.
            // For example, if only the title field fires, flags are 0x4 and 0x4 & 0xb is 0, so the
            // icon is not reloaded.
            if ((dirtyFlags & 0xbL) != 0) {
                if (DetailViewModel != null) {
                    // read DetailViewModel.subtitle
                    DetailViewModelSubtitle = DetailViewModel.getSubtitle();
                }
                // Re-registers slot 0 on every pass so the listener follows whichever field the
                // view model now returns; with a null view model the value passed is null.
                updateRegistration(0, DetailViewModelSubtitle);
                if (DetailViewModelSubtitle != null) {
                    // read DetailViewModel.subtitle.get()
                    DetailViewModelSubtitle2 = DetailViewModelSubtitle.get();
                }
            }
            // 0xe is 0x8 | 0x4 | 0x2: a full rebind, a title-field change or a new view model; a
            // subtitle-only change (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                if (DetailViewModel != null) {
                    // read DetailViewModel.title
                    DetailViewModelTitle = DetailViewModel.getTitle();
                }
                // Same re-registration for slot 2, so the listener stays on the title field
                // currently returned.
                updateRegistration(2, DetailViewModelTitle);
                if (DetailViewModelTitle != null) {
                    // read DetailViewModel.title.get()
                    DetailViewModelTitle2 = DetailViewModelTitle.get();
                }
            }
        }
        // Uses the same mask as the read above, so loadImage only gets a value read on this pass.
        if ((dirtyFlags & 0xbL) != 0) {

            // The subtitle string is passed as the image source; it is null when the view model,
            // its field or the field's value is null.
            app.imageloading.BindingAdapters.loadImage(this.icon, DetailViewModelSubtitle2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, DetailViewModelTitle2);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.detailViewModel == variableId) {
            setViewModel( (ZenveToSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
