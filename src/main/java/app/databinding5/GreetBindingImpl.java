/*
 * Keeps the greet screen's views in line with its bindable values by recording changes as bits in
 * one dirty mask and applying them in a single executeBindings pass. Setters and observable
 * callbacks only set bits and request a rebind. executeBindings takes and clears the mask under
 * the lock, reads the current values and writes only the views whose bits are set. Bit 1 is
 * loading, 2 alpha, 4 expanded, 8 view data and 16 a full invalidate, so every view mask includes
 * 16. Higher bits are set only inside executeBindings, to carry which branch (loading shown or
 * not, error shown or not) was taken.
 */
package app.databinding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.BindingAdapters;

import app.jalvoria.BindingVariables;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.greet.model.GreetViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class GreetBindingImpl extends GreetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 16, and
     * executeBindings resets it to 0 after taking it.
     */
    private long mDirtyFlags = -1L;

    public GreetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the 8 views of the layout into an array, which the private constructor casts to
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GreetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots match updateRegistration ids 0 (loading), 1 (alpha) and 2
        // (expanded). The cast order ties each array index to a field, for example 0 to
        // emptyLayout and 5 to loadingLayout.
        super(bindingComponent, root, 3, (LinearLayout) bindings[5],
                (RelativeLayout) bindings[0], (ConstraintLayout) bindings[1],
                (APIErrorViewComponent) bindings[7], (DotLoadingIndicatorView) bindings[6], (ImageView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[4]);
        // Clears the tags mapBindings used to find each view.
        loadingLayout.setTag(null);
        emptyLayout.setTag(null);
        contentLayout.setTag(null);
        errorView.setTag(null);
        loadingIndicator.setTag(null);
        icon.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 is part of every view mask and so already
            // forces all of them.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observable registered in a setter to the handler for its slot.
        // Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onAlphaChanged((ObservableFloat) object, fieldId);
            case 2:
                return onExpandedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onAlphaChanged(ObservableFloat mAlpha, int fieldId) {
        // Only a change reported for BindingVariables.all marks alpha dirty. Returning true lets
        // ViewDataBinding schedule the rebind.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onExpandedChanged(ObservableBoolean observableBoolean, int fieldId) {
        // Same rule as for alpha, but for bit 4, which reaches the error view and the content
        // layout.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean observableBoolean, int fieldId) {
        // Same rule for bit 1, which reaches the loading views, the content layout and both text
        // visibilities.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.viewData == variableId) {
            setViewData((GreetViewData) variable);
            return true;
        }
        if (BindingVariables.loading == variableId) {
            setLoading((ObservableBoolean) variable);
            return true;
        }
        if (BindingVariables.alpha == variableId) {
            setAlpha((ObservableFloat) variable);
            return true;
        }
        if (BindingVariables.expanded == variableId) {
            setExpanded((ObservableBoolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAlpha(@Nullable ObservableFloat alpha) {
        // Registers the new value in slot 1, replacing whatever was there, so changes inside it
        // reach onAlphaChanged.
        updateRegistration(1, alpha);
        this.mAlpha = alpha;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.alpha);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable ObservableBoolean expanded) {
        updateRegistration(2, expanded);
        this.mExpanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingVariables.expanded);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable ObservableBoolean loading) {
        updateRegistration(0, loading);
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.loading);
        super.requestRebind();
    }

    @Override
    public void setViewData(@Nullable GreetViewData viewData) {
        // View data is not registered as an observable, so later changes inside it reach the views
        // only when this setter runs again.
        this.mViewData = viewData;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BindingVariables.viewData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a setter that runs during the pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GreetViewData viewData = mViewData;
        ObservableBoolean loading = mLoading;
        ObservableFloat alpha = mAlpha;
        ObservableBoolean expanded = mExpanded;
        String titleValue = null;
        String subTitleValue = null;
        // 0x18 is view data or invalidate. A null view data leaves both texts null, which clears
        // them.
        if ((dirtyFlags & 0x18L) != 0L) {
            if (viewData != null) {
                subTitleValue = viewData.getSubTitle();
                titleValue = viewData.getContentTitle();
            }
        }
        boolean loadingViewShow = false;
        int loadingViewVisibility = 0;
        int loadingIndicatorVisibility = 0;
        // 0x19 covers loading, view data and invalidate, because title and subtitle visibility
        // depend on both loading and the texts. A null loading counts as false.
        if ((dirtyFlags & 0x19L) != 0L) {
            if (loading != null) {
                loadingViewShow = loading.get();
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (loadingViewShow) {
                    dirtyFlags |= 0x4100L;
                } else {
                    dirtyFlags |= 0x2080L;
                }
            }
            // When loading is false, bits 0x800 and 0x200000 are set so the title and subtitle
            // emptiness checks below run. When it is true they are skipped, because both texts are
            // hidden anyway.
            if ((dirtyFlags & 0x19L) != 0L) {
                if (loadingViewShow) {
                    dirtyFlags |= 0x401000L;
                } else {
                    dirtyFlags |= 0x200800L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                // The loading layout and the icon are GONE while loading and VISIBLE otherwise;
                // the indicator does the reverse. For example, loading true gives GONE for the
                // layout and VISIBLE for the indicator.
                loadingViewVisibility = loadingViewShow ? View.GONE : View.VISIBLE;
                loadingIndicatorVisibility = loadingViewShow ? View.VISIBLE : View.GONE;
            }
        }
        float dimFloatWidth = 0;
        // A null alpha gives 0, which is passed on as is.
        if ((dirtyFlags & 0x12L) != 0L) {
            if (alpha != null) {
                dimFloatWidth = alpha.get();
            }
        }
        boolean errorLayoutShow = false;
        int errorLayoutVisibility = 0;
        // 0x15 adds loading to expanded because the content layout depends on both. A null
        // expanded counts as false.
        if ((dirtyFlags & 0x15L) != 0L) {
            if (expanded != null) {
                errorLayoutShow = expanded.get();
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                if (errorLayoutShow) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                if (errorLayoutShow) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                errorLayoutVisibility = errorLayoutShow ? View.VISIBLE : View.GONE;
            }
        }
        // Runs when the error view is hidden and re-reads loading, so the content rule below sees
        // its real value even when only expanded changed. For example, mask 0x4 skips the read in
        // the 0x19 block, so loading true is read here and the content goes GONE.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (loading != null) {
                loadingViewShow = loading.get();
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (loadingViewShow) {
                    dirtyFlags |= 0x4100L;
                } else {
                    dirtyFlags |= 0x2080L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                if (loadingViewShow) {
                    dirtyFlags |= 0x401000L;
                } else {
                    dirtyFlags |= 0x200800L;
                }
            }
        }
        int widthLayoutContent = 0;
        if ((dirtyFlags & 0x15L) != 0L) {
            // the content is hidden while the error or the loading view is shown
            final boolean contentHidden = errorLayoutShow || loadingViewShow;
            if (contentHidden) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // For example, expanded false and loading false give VISIBLE; if either is true the
            // content is GONE.
            widthLayoutContent = contentHidden ? View.GONE : View.VISIBLE;
        }
        int subTitleEmptyVisibility = 0;
        int titleEmptyVisibility = 0;
        // Runs only when loading was read as false. An empty or null text gives GONE, so a missing
        // title or subtitle takes no space.
        if ((dirtyFlags & 0x200800L) != 0L) {
            if ((dirtyFlags & 0x200000L) != 0L) {
                if (viewData != null) {
                    // Read again because the text block at 0x18 runs only when view data or
                    // invalidate is dirty. Without this, a loading-only change would test null.
                    subTitleValue = viewData.getSubTitle();
                }
                final boolean noSubTitle = TextUtils.isEmpty(subTitleValue);
                if (noSubTitle) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
                subTitleEmptyVisibility = noSubTitle ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                if (viewData != null) {
                    titleValue = viewData.getContentTitle();
                }
                final boolean noTitle = TextUtils.isEmpty(titleValue);
                if (noTitle) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                titleEmptyVisibility = noTitle ? View.GONE : View.VISIBLE;
            }
        }
        int titleTextVisibility = 0;
        int subtitleTextVisibility = 0;
        if ((dirtyFlags & 0x19L) != 0L) {
            // While loading, both texts are GONE. Otherwise each follows its own emptiness check,
            // whose default of 0 equals View.VISIBLE.
            subtitleTextVisibility = loadingViewShow ? View.GONE : subTitleEmptyVisibility;
            titleTextVisibility = loadingViewShow ? View.GONE : titleEmptyVisibility;
        }
        // Each write below is guarded by the same mask used to compute its value, so a view is
        // touched only when an input it depends on changed.
        if ((dirtyFlags & 0x11L) != 0L) {
            this.loadingLayout.setVisibility(loadingViewVisibility);
            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
            this.icon.setVisibility(loadingViewVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            this.contentLayout.setVisibility(widthLayoutContent);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            // The alpha value is handed to BindingAdapters.setConstraintWidthPercent for
            // contentLayout.
            BindingAdapters.setConstraintWidthPercent(this.contentLayout, dimFloatWidth);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            this.errorView.setVisibility(errorLayoutVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.titleText, titleValue);
            TextViewBindingAdapter.setText(this.subtitleText, subTitleValue);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.titleText.setVisibility(titleTextVisibility);
            this.subtitleText.setVisibility(subtitleTextVisibility);
        }
    }
}
