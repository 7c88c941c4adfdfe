/*
 * Concrete binding for the upgrade prompt. It fills a title, a message and three buttons (upgrade,
 * website, contact us) from UpgradePromptScreenSettingData, and it forwards button clicks to an
 * UpgradePromptDialogFragment.ButtonClickListener. The setters store a variable, set a dirty bit
 * and request a rebind; executeBindings clears the bits under the lock and rewrites all texts and
 * visibilities when the data changed or everything was invalidated. Clicks go through three
 * OnClickListener wrappers, and onCallbackClick uses their source ids to pick which ButtonData to
 * send. The website and contact-us buttons hide when their title is missing, while the upgrade
 * button falls back to a default title.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.sollatra.basemodule.api.data.commons.ButtonData;
import au.com.sollatra.retailbasemodule.utils.UpgradePromptDialogFragment;
import app.callback.OnClickListener;
import config.data.UpgradePromptScreenSettingData;
import app.cache.BindingVariables;
import app.cache.SocialStrings;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class UpgradePromptBinding2 extends UpgradePromptBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * mapBindings fills all six slots without any id map.
     */
    private static final SparseIntArray viewIds = null;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener upgradeClickListener;
    private final View.OnClickListener websiteClickListener;
    private final View.OnClickListener contactUsClickListener;
    /**
     * Bit 1 is the listener, bit 2 the prompt data and bit 4 a full invalidation; the
     * constructor's invalidateAll turns the initial -1 into 4.
     */
    private long dirtyFlags = -1;

    public UpgradePromptBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 is the root ConstraintLayout, and slots 1 to 5 are the text views the
        // private constructor hands to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    @Override // app.callback.OnClickListener.Listener
    public final void onCallbackClick(int sourceId, View view) {
        // Source 1 is the upgrade button, wired to confirmView.
        if (sourceId == 1) {
            UpgradePromptScreenSettingData upgradePromptScreenSettingData = this.mPromptData;
            UpgradePromptDialogFragment.ButtonClickListener buttonClickListener = this.mListener;
            if (buttonClickListener != null && upgradePromptScreenSettingData != null) {
                ButtonData upgradeButton = upgradePromptScreenSettingData.getUpgradeButton();
                buttonClickListener.onButtonClick(upgradeButton);
            }
        } else if (sourceId != 2) {
            // Source 3 is the website button, wired to cancelView.
            if (sourceId == 3) {
                UpgradePromptScreenSettingData upgradePromptScreenSettingData = this.mPromptData;
                UpgradePromptDialogFragment.ButtonClickListener buttonClickListener = this.mListener;
                if (buttonClickListener != null && upgradePromptScreenSettingData != null) {
                    ButtonData websiteButton = upgradePromptScreenSettingData.getWebsiteButton();
                    buttonClickListener.onButtonClick(websiteButton);
                }
            }
        } else {
            // Source 2 is the contact-us button, wired to footerView.
            UpgradePromptScreenSettingData upgradePromptScreenSettingData = this.mPromptData;
            UpgradePromptDialogFragment.ButtonClickListener buttonClickListener = this.mListener;
            if (buttonClickListener != null && upgradePromptScreenSettingData != null) {
                ButtonData contactUsButton = upgradePromptScreenSettingData.getContactUsButton();
                buttonClickListener.onButtonClick(contactUsButton);
            }
        }
    }

    @Override // app.databinding4.UpgradePromptBinding
    public void setListener(UpgradePromptDialogFragment.ButtonClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 1 is outside mask 6, so a new listener changes no view. Clicks read
            // this.mListener directly.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override // app.databinding4.UpgradePromptBinding
    public void setPromptData(UpgradePromptScreenSettingData data) {
        this.mPromptData = data;
        synchronized (this) {
            // Bit 2 falls inside mask 6, so new data rewrites every text and visibility on the
            // next bind.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.promptData);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a setter that runs during the bind
            // queue another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UpgradePromptScreenSettingData upgradePromptScreenSettingData = this.mPromptData;
        // Mask 6 means the data changed or everything was invalidated; a listener-only change
        // (dirty 1) gives 0 and touches no view.
        long dataDirty = dirty & 6;
        boolean hasUpgradeTitle = false;
        String upgradeText = null;
        String websiteTitle;
        int websiteVisibility;
        String upgradeTitle;
        String title;
        String contactUsTitle;
        String message;
        int contactUsVisibility;
        if (dataDirty != 0) {
            ButtonData contactUsButtonData;
            ButtonData upgradeButtonData;
            ButtonData websiteButtonData;
            // Null data leaves the title, the message and all three button titles null.
            if (upgradePromptScreenSettingData != null) {
                message = upgradePromptScreenSettingData.getMessage();
                contactUsButtonData = upgradePromptScreenSettingData.getContactUsButton();
                title = upgradePromptScreenSettingData.getTitle();
                upgradeButtonData = upgradePromptScreenSettingData.getUpgradeButton();
                websiteButtonData = upgradePromptScreenSettingData.getWebsiteButton();
            } else {
                websiteButtonData = null;
                message = null;
                contactUsButtonData = null;
                title = null;
                upgradeButtonData = null;
            }
            contactUsTitle = contactUsButtonData != null ? contactUsButtonData.getTitle() : null;
            upgradeTitle = upgradeButtonData != null ? upgradeButtonData.getTitle() : null;
            websiteTitle = websiteButtonData != null ? websiteButtonData.getTitle() : null;
            // Each button's presence is judged by its title, not by its ButtonData object: data
            // with a contact-us button whose title is null still hides that button.
            boolean hasContactUsTitle = contactUsTitle != null;
            hasUpgradeTitle = upgradeTitle != null;
            boolean hasWebsiteTitle = websiteTitle != null;
            if (dataDirty != 0) {
                dirty |= hasContactUsTitle ? 64 : 32;
            }
            if ((dirty & 6) != 0) {
                dirty |= hasUpgradeTitle ? 16 : 8;
            }
            if ((dirty & 6) != 0) {
                dirty |= hasWebsiteTitle ? 256 : 128;
            }
            // For example, data with a website title and no contact-us button gives cancelView
            // VISIBLE and footerView GONE.
            contactUsVisibility = hasContactUsTitle ? View.VISIBLE : View.GONE;
            websiteVisibility = hasWebsiteTitle ? View.VISIBLE : View.GONE;
        } else {
            websiteVisibility = 0;
            contactUsVisibility = 0;
            websiteTitle = null;
            message = null;
            contactUsTitle = null;
            title = null;
            upgradeTitle = null;
        }
        long bindDirty = 6 & dirty;
        // For example, with null prompt data hasUpgradeTitle stays false, so confirmView shows the
        // resource string, the other texts are null and both side buttons are GONE.
        if (bindDirty != 0) {
            // Without a title from the data the upgrade button falls back to a string resource
            upgradeText = hasUpgradeTitle ? upgradeTitle : this.confirmView.getResources().getString(SocialStrings.defaultUpgradeButtonTitle);
        }
        // Listeners are attached only on a full invalidation (bit 4), not on each data change.
        if ((dirty & 4) != 0) {
            this.cancelView.setOnClickListener(this.websiteClickListener);
            this.confirmView.setOnClickListener(this.upgradeClickListener);
            this.footerView.setOnClickListener(this.contactUsClickListener);
        }
        if (bindDirty != 0) {
            // confirmView keeps its visibility; only the website and contact-us buttons are shown
            // or hidden.
            TextViewBindingAdapter.setText(this.cancelView, websiteTitle);
            this.cancelView.setVisibility(websiteVisibility);
            TextViewBindingAdapter.setText(this.messageView, message);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.confirmView, upgradeText);
            TextViewBindingAdapter.setText(this.footerView, contactUsTitle);
            this.footerView.setVisibility(contactUsVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting 4 outright drops bits 1 and 2 without loss, because 4 lies in mask 6 and bit
            // 1 drives no view.
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered (localFieldCount 0), so nothing reports field
        // changes.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Handles the listener and promptData ids with a cast, which throws on a wrong type; other
        // ids return false.
        if (BindingVariables.listener == variableId) {
            setListener((UpgradePromptDialogFragment.ButtonClickListener) variable);
        } else if (BindingVariables.promptData != variableId) {
            return false;
        } else {
            setPromptData((UpgradePromptScreenSettingData) variable);
        }
        return true;
    }

    private UpgradePromptBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 are passed in the order 5, 2, 1, 3, 4 to match the parent constructor's
        // parameters.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        this.cancelView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        this.confirmView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // Each source id ties a wrapper to a branch of onCallbackClick (website 3, upgrade 1,
        // contact us 2). The wrappers exist before invalidateAll's first full bind attaches them.
        this.websiteClickListener = new OnClickListener(this, 3);
        this.upgradeClickListener = new OnClickListener(this, 1);
        this.contactUsClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }
}
