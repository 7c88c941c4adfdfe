/*
 * Concrete binding for the TalroVik section. It shows a heading plus either a locked panel (title,
 * subtitle, sign-up button and link) or an unlocked panel (full-insights button), chosen by which
 * state objects the TalroVikSectionViewData carries. setViewModel and setTalroVik store a
 * variable, set a dirty bit and request a rebind; executeBindings later takes and clears the bits
 * under the lock and updates only the views those bits call for. The three buttons share this
 * class as OnClickListener.Listener, and onCallbackClick tells them apart by source id. View
 * contents come only from the view data; the view model is read at click time.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.LinkTextViewData;
import au.com.sollatra.retailbasemodule.sectionview.talrovik.model.TalroVikSectionViewData;
import au.com.sollatra.retailbasemodule.sectionview.talrovik.model.SignUpButtonViewData;
import app.callback.OnClickListener;
import app.ui.talrovik.TalroVikView;
import velvotix.FullInsightsButtonViewData;
import velvotix.LockedStateViewData;
import velvotix.UnlockedStateViewData;
import app.cache.BindingVariables;
import app.cache.ViewResources;

import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class TalroVikSectionBinding2 extends TalroVikSectionBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps three view ids to the last slots of the twelve-slot bindings array: container to 9,
     * content to 10 and list to 11.
     */
    private static final SparseIntArray viewIds;
    private final LinearLayout rootLayout;
    private final LinearLayout lockedLayout;
    private final TextView lockedTitleText;
    private final LinearLayout unlockedLayout;
    /**
     * Each click listener wraps this binding with a fixed source id (sign-up 1, link 2, full
     * insights 3) that onCallbackClick switches on.
     */
    private final View.OnClickListener fullInsightsClickListener;
    private final View.OnClickListener signUpClickListener;
    private final View.OnClickListener linkClickListener;
    /**
     * Bit 1 is viewModel, bit 2 is talroVik and bit 4 is a full invalidation. The
     * constructor's invalidateAll replaces this -1 with 4 before any bind runs.
     */
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(ViewResources.talroVikContainer, 9);
        viewIds.put(ViewResources.talroVikContent, 10);
        viewIds.put(ViewResources.talroVikList, 11);
    }

    public TalroVikSectionBinding2(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: slot 0 is the root LinearLayout, slots 9 to 11 come from viewIds, and the
        // private constructor casts the rest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }

    @Override // app.callback.OnClickListener.Listener
    public final void onCallbackClick(int sourceId, View view) {
        TalroVikSectionViewData talroVikSectionViewData;
        TalroVikView.TalroVikListener talroVikListener;
        // Source 1 is the sign-up button. Its action is sent only when the view model, the view
        // data, the locked state and its sign-up button are all present; otherwise the click is
        // dropped.
        if (sourceId == 1) {
            talroVikSectionViewData = this.talroVik;
            talroVikListener = this.viewModel;
            if (talroVikListener != null && talroVikSectionViewData != null) {
                LockedStateViewData lockedState = talroVikSectionViewData.getLockedStateViewData();
                if (lockedState != null) {
                    SignUpButtonViewData signUpButton = lockedState.getSignUpButtonViewData();
                    if (signUpButton != null) {
                        talroVikListener.onAction(signUpButton.getAction());
                    }
                }
            }
        } else if (sourceId != 2) {
            // Source 3 is the full-insights button, reached through the unlocked state.
            if (sourceId == 3) {
                talroVikSectionViewData = this.talroVik;
                talroVikListener = this.viewModel;
                if (talroVikListener != null && talroVikSectionViewData != null) {
                    UnlockedStateViewData unlockedStateViewData = talroVikSectionViewData.getUnlockedStateViewData();
                    if (unlockedStateViewData != null) {
                        FullInsightsButtonViewData fullInsightsButton = unlockedStateViewData.getFullInsightsButtonViewData();
                        if (fullInsightsButton != null) {
                            talroVikListener.onAction(fullInsightsButton.getAction());
                        }
                    }
                }
            }
        } else {
            // Source 2 is the link text, whose action comes from the locked state's link.
            talroVikSectionViewData = this.talroVik;
            talroVikListener = this.viewModel;
            if (talroVikListener != null && talroVikSectionViewData != null) {
                LockedStateViewData lockedState = talroVikSectionViewData.getLockedStateViewData();
                if (lockedState != null) {
                    LinkTextViewData link = lockedState.getLinkTextViewData();
                    if (link != null) {
                        talroVikListener.onAction(link.getAction());
                    }
                }
            }
        }
    }

    @Override // app.databinding4.TalroVikSectionBinding
    public void setViewModel(TalroVikView.TalroVikListener listener) {
        this.viewModel = listener;
        synchronized (this) {
            // Because executeBindings only acts on mask 6, this bit updates no view; the new view
            // model matters only to later clicks.
            this.dirtyFlags |= 1;
        }
        // Tells observers of this binding that the viewModel property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override // app.databinding4.TalroVikSectionBinding
    public void setTalroVik(TalroVikSectionViewData viewData) {
        this.talroVik = viewData;
        synchronized (this) {
            // Bit 2 lies inside mask 6, so the next bind rewrites every text and visibility.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.talroVik);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a setter called during the bind
            // sets fresh bits that the next pass will see.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TalroVikSectionViewData talroVikSectionViewData = this.talroVik;
        // Mask 6 is nonzero when the view data changed or everything was invalidated. For example,
        // right after construction dirty is 4, and 4 & 6 = 4, so listeners are attached and every
        // view is filled.
        long viewDataDirty = dirty & 6;
        int signUpVisibility = 0;
        String fullInsightsTitle = null;
        String heading;
        String lockedTitle;
        int unlockedVisibility;
        String linkLabel;
        String lockedSubtitle;
        String signUpTitle;
        int lockedVisibility;
        if (viewDataDirty != 0) {
            LockedStateViewData lockedState;
            UnlockedStateViewData unlockedState;
            // A null view data leaves every derived value null, which hides both panels and the
            // sign-up button.
            if (talroVikSectionViewData != null) {
                lockedState = talroVikSectionViewData.getLockedStateViewData();
                heading = talroVikSectionViewData.getHeading();
                unlockedState = talroVikSectionViewData.getUnlockedStateViewData();
            } else {
                unlockedState = null;
                lockedState = null;
                heading = null;
            }
            boolean hasLockedState = lockedState != null;
            boolean hasUnlockedState = unlockedState != null;
            if (viewDataDirty != 0) {
                dirty |= hasLockedState ? 16 : 8;
            }
            if ((dirty & 6) != 0) {
                dirty |= hasUnlockedState ? 64 : 32;
            }
            SignUpButtonViewData signUpButton;
            LinkTextViewData link;
            if (lockedState != null) {
                lockedTitle = lockedState.getTitle();
                lockedSubtitle = lockedState.getSubtitle();
                signUpButton = lockedState.getSignUpButtonViewData();
                link = lockedState.getLinkTextViewData();
            } else {
                lockedTitle = null;
                link = null;
                lockedSubtitle = null;
                signUpButton = null;
            }
            FullInsightsButtonViewData fullInsightsButton = unlockedState != null ? unlockedState.getFullInsightsButtonViewData() : null;
            // For example, view data with a locked state and no unlocked state gives locked
            // VISIBLE and unlocked GONE, so only one panel shows.
            lockedVisibility = hasLockedState ? View.VISIBLE : View.GONE;
            unlockedVisibility = hasUnlockedState ? View.VISIBLE : View.GONE;
            boolean hasSignUpButton = signUpButton != null;
            if ((dirty & 6) != 0) {
                dirty |= hasSignUpButton ? 256 : 128;
            }
            // A missing sign-up button or link leaves its text null, while its panel can still be
            // visible.
            signUpTitle = signUpButton != null ? signUpButton.getTitle() : null;
            linkLabel = link != null ? link.getTitle() : null;
            if (fullInsightsButton != null) {
                fullInsightsTitle = fullInsightsButton.getTitle();
            }
            // The sign-up button hides on its own when the locked state lacks one, even while the
            // locked panel shows.
            signUpVisibility = hasSignUpButton ? View.VISIBLE : View.GONE;
        } else {
            signUpVisibility = 0;
            unlockedVisibility = 0;
            lockedVisibility = 0;
            lockedTitle = null;
            linkLabel = null;
            heading = null;
            signUpTitle = null;
            lockedSubtitle = null;
        }
        // Bit 4 is set only by invalidateAll, so the click listeners are attached on a full
        // invalidation and not on each data change.
        if ((dirty & 4) != 0) {
            this.fullInsightsButtonText.setOnClickListener(this.fullInsightsClickListener);
            this.linkTextView.setOnClickListener(this.linkClickListener);
            this.signUpButtonText.setOnClickListener(this.signUpClickListener);
        }
        // Every view is rewritten together under mask 6, and parts the data lacks receive null
        // text.
        if ((dirty & 6) != 0) {
            TextViewBindingAdapter.setText(this.fullInsightsButtonText, fullInsightsTitle);
            TextViewBindingAdapter.setText(this.linkTextView, linkLabel);
            this.lockedLayout.setVisibility(lockedVisibility);
            TextViewBindingAdapter.setText(this.lockedTitleText, lockedTitle);
            this.unlockedLayout.setVisibility(unlockedVisibility);
            TextViewBindingAdapter.setText(this.headingText, heading);
            TextViewBindingAdapter.setText(this.signUpButtonText, signUpTitle);
            this.signUpButtonText.setVisibility(signUpVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, lockedSubtitle);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including the initial -1 before the constructor's
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This replaces rather than ORs the bits, and no work is lost: 4 alone covers mask 6,
            // and bit 1 drives no view.
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (localFieldCount 0), so field changes never reach
        // this binding.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the viewModel and talroVik ids after casting, and the cast throws if
        // the object has the wrong type; any other id returns false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((TalroVikView.TalroVikListener) variable);
        } else if (BindingVariables.talroVik != variableId) {
            return false;
        } else {
            setTalroVik((TalroVikSectionViewData) variable);
        }
        return true;
    }

    private TalroVikSectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4, 5, 6 and 8, plus slots 9 to 11, go to the parent's fields; slots 0, 2, 3 and
        // 7 are kept in this class.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[8], (TextView) bindings[6], (TextView) bindings[1], (RelativeLayout) bindings[9], (MaterialTextView) bindings[5], (TextView) bindings[4], (LinearLayout) bindings[10], (RecyclerView) bindings[11]);
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // held in fields.
        this.fullInsightsButtonText.setTag(null);
        this.linkTextView.setTag(null);
        LinearLayout rootView = (LinearLayout) bindings[0];
        this.rootLayout = rootView;
        rootView.setTag(null);
        LinearLayout lockedView = (LinearLayout) bindings[2];
        this.lockedLayout = lockedView;
        lockedView.setTag(null);
        TextView titleView = (TextView) bindings[3];
        this.lockedTitleText = titleView;
        titleView.setTag(null);
        LinearLayout unlockedView = (LinearLayout) bindings[7];
        this.unlockedLayout = unlockedView;
        unlockedView.setTag(null);
        this.headingText.setTag(null);
        this.signUpButtonText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll so that the full bind it requests attaches
        // real objects.
        this.fullInsightsClickListener = new OnClickListener(this, 3);
        this.signUpClickListener = new OnClickListener(this, 1);
        this.linkClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }
}
