/*
 * Binds a BadgeViewModel and a BadgesVD onto the badge layout views held by BadgesBinding. Setters
 * and observer callbacks only set bits in mDirtyFlags and ask for a rebind; executeBindings later
 * takes those bits, clears them under the lock and writes values to the views. Only the view model
 * is registered as an observable, in local slot 0, so a change it reports can trigger a rebind.
 * Changes inside a BadgesVD show up only when setBadges is called again. The constructor maps the
 * view tree first and ends by forcing a full first pass.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.BindingVariables;
import app.cache.ViewResources;
import app.imageloading.BindingAdapters;
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD;
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData;
import ui.badges.BadgeViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class BadgesSectionBinding extends BadgesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expression take slots 8 to 13 of the bindings array, after the
     * eight tagged views in slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResources.badgesFrame, 8);
        sViewsWithIds.put(ViewResources.badgesIconFrame, 9);
        sViewsWithIds.put(ViewResources.badgesContent, 10);
        sViewsWithIds.put(ViewResources.badgesPrimaryContent, 11);
        sViewsWithIds.put(ViewResources.badgesSecondaryContent, 12);
        sViewsWithIds.put(ViewResources.badgesCaption, 13);
    }

    // bit 0: badge list, bit 1: badges, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public BadgesSectionBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 14 gives one slot for each index from 0 to 13: the eight tagged views plus the
        // six ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BadgesSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single slot that
        // updateRegistration(0, ...) uses. Binding tags are cleared on the eight tagged views once
        // they have been mapped. invalidateAll runs last so the first pass sees the full-rebind
        // bit.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[12]
            );
        this.rootView.setTag(null);
        this.badgeIcon.setTag(null);
        this.badgeImageOne.setTag(null);
        this.badgeImageTwo.setTag(null);
        this.badgeTextOne.setTag(null);
        this.badgeImageThree.setTag(null);
        this.badgeTextThree.setTag(null);
        this.badgeTextFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs bit 2 (0x4). Both masks in executeBindings include
                // that bit, so every bound view is rewritten on the next pass.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.badgeList == variableId) {
            setBadgeList((BadgeViewModel) variable);
        }
        else if (BindingVariables.badges == variableId) {
            setBadges((BadgesVD) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBadgeList(BadgeViewModel BadgeList) {
        // Moves observer registration to the new model before storing it, then marks bit 0. That
        // bit feeds only the badgeImageThree image.
        updateRegistration(0, BadgeList);
        this.badgeList = BadgeList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.badgeList);
        super.requestRebind();
    }
    @Override
    public void setBadges(BadgesVD Badges) {
        // BadgesVD is not registered for observation, so its views refresh only through this
        // setter, which marks bit 1.
        this.badges = Badges;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.badges);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBadgeList(((BadgeViewModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangeBadgeList(BadgeViewModel badgeList, int fieldId) {
        // Only the catch-all field id marks bit 0; a change to a single named property returns
        // false and queues no rebind.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a setter called during this
            // pass from being lost, because that setter queues another rebind. Mask 0x5 is bit 0
            // or full rebind; mask 0x6 is bit 1 or full rebind. For example, after only setBadges
            // the flags are 0x2: 0x6 matches and 0x5 does not, so only the BadgesVD views are
            // written. A null variable leaves its locals null, and those nulls are still passed to
            // the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String badgeListImageUrl = null;
        BadgeViewModel badgeList = this.badgeList;
        BadgesVD badges = this.badges;
        java.lang.String badgesSuffix = null;
        StyleViewData badgesStyle = null;
        java.lang.String badgesIconImageUrl = null;
        java.lang.String badgesText = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (badgeList != null) {
                    badgeListImageUrl = badgeList.getText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (badges != null) {
                    badgesSuffix = badges.getSuffix();
                    badgesText = badges.getText();
                    badgesIconImageUrl = badges.getIconImageUrl();
                    badgesStyle = badges.getBadgeStyle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One icon URL feeds three image views, the text goes to both badgeTextOne and
            // badgeTextFour, and the style with radius 7.0 is applied to badgeImageTwo and
            // badgeTextOne.
            BindingAdapters.loadImage(this.badgeIcon, badgesIconImageUrl);
            BindingAdapters.loadImage(this.badgeImageOne, badgesIconImageUrl);
            BindingAdapters.loadImage(this.badgeImageTwo, badgesIconImageUrl);
            BindingAdapters.setStyleWithRadius(this.badgeImageTwo, badgesStyle, 7.0f);
            TextViewBindingAdapter.setText(this.badgeTextOne, badgesText);
            BindingAdapters.setStyleWithRadius(this.badgeTextOne, badgesStyle, 7.0f);
            TextViewBindingAdapter.setText(this.badgeTextThree, badgesSuffix);
            TextViewBindingAdapter.setText(this.badgeTextFour, badgesText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.loadImage(this.badgeImageThree, badgeListImageUrl);
        }
    }
}
