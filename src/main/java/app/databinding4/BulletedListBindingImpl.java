/*
 * Concrete binding for the bulleted-list layout that copies the view model's heading into the
 * title text. A long of dirty bits records pending work: bit 1 marks a new or changed view model,
 * and bit 4 marks a full invalidation. setViewModel and the change callbacks set bits and request
 * a rebind. executeBindings later clears the bits and pushes the heading only when either bit is
 * set. Views are located once, at construction, through mapBindings.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.sollatra.retailbasemodule.sectionview.bulletedlist.BulletedListViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.bulletedlist.view.BulletedListSectionView;
import app.cache.AppResources;

@Instrumented
public class BulletedListBindingImpl extends BulletedListBinding {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of views that have no binding tag to their slot in the bindings array. The
     * tagged container and title take slots 0 and 1.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 4.
     */
    private long dirtyFlags = -1;

    static {
        viewIdToIndex.put(AppResources.ViewResources.closeButton, 2);
        viewIdToIndex.put(AppResources.ViewResources.listContainer, 3);
        viewIdToIndex.put(AppResources.ViewResources.divider, 4);
    }

    private boolean onViewModelChanged(@Nullable BulletedListViewModel bulletedListViewModel, int propId) {
        // Only a change notification for all properties marks the heading stale. A notification
        // for any single property id returns false and leaves the flags untouched.
        if (propId == AppResources.BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable final BulletedListSectionView presenter) {
        // Stores the presenter only; it sets no dirty bit, and executeBindings does not read it.
        this.presenter = presenter;
    }

    @Override
    public void setViewModel(@Nullable final BulletedListViewModel viewModel) {
        // Registering on slot 0 moves the change listener from the old model to the new one, so
        // later notifications reach onFieldChange case 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(AppResources.BindingVariables.bulletedListViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change made while bindings run sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BulletedListViewModel viewModel = this.viewModel;
        String heading = null;
        // Mask 5 covers bit 1 (view model) and bit 4 (invalidateAll). For example, after
        // construction the flags are 4, and 4 & 5 = 4, so the heading is bound. A null view model
        // leaves the heading null, which clears the title.
        if ((dirtyFlags & 5) != 0) {
            if (viewModel != null) {
                heading = viewModel.getHeading();
            }
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleText, heading);
        }
    }

    public BulletedListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five views in total: slots 0 and 1 come from binding tags, and slots 2 to 4
        // come from viewIdToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdToIndex));
    }

    private BulletedListBindingImpl(DataBindingComponent bindingComponent, final View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
                ,(LinearLayout) bindings[3]
                , (ImageButton) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (View) bindings[4]
        );
        // Clears the tags that mapBindings used to find these views.
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the title shows the heading as soon as a view model
        // is present.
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
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onViewModelChanged((BulletedListViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id that this binding does not handle, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (AppResources.BindingVariables.bulletedListPresenter == variableId) {
            setPresenter((BulletedListSectionView) variable);
        }
        else if (AppResources.BindingVariables.bulletedListViewModel == variableId) {
            setViewModel((BulletedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
