/*
 * Binds the pager ad header as a SelleVioBinding subclass: seven view slots are mapped, five go to
 * the parent's fields, and the root and click area stay here. A ClickListener built in the
 * constructor calls back into onClick, which forwards to onAdShown on mAdViewData. The click
 * handler is attached in executeBindings only when bit 2 is set, which invalidateAll does.
 * setAdViewData sets bit 1 alone, so swapping the listener re-attaches nothing, and the current
 * listener is fetched on each click.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import app.resources.BR;
import app.cache.ViewResources;

import au.com.sollatra.basemodule.widget.RecyclerViewPager;
import au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binds the ad header views held by SelleVioBinding and forwards clicks on clickLayout to
 * the bound AdEventsListener.
 */
@Instrumented
public class RenderingAdPagerBinding extends SelleVioBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    // These ids occupy slots 2 to 6 and reach the parent constructor in the order label, pager,
    // logo, subtitle, title; slots 0 and 1 are the root and clickLayout.
    viewIdToIndex.put(ViewResources.adPager, 2);
    viewIdToIndex.put(ViewResources.adLogo, 3);
    viewIdToIndex.put(ViewResources.adTitle, 4);
    viewIdToIndex.put(ViewResources.adSubtitle, 5);
    viewIdToIndex.put(ViewResources.adLabel, 6);
  }

  @NonNull
  private final RelativeLayout clickLayout;
  private long dirtyFlags;
  @NonNull
  private final RelativeLayout rootLayout;
  private final View.OnClickListener clickListener;

  public RenderingAdPagerBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, includedLayouts, viewIdToIndex));
  }

  private RenderingAdPagerBinding(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
    super(dataBindingComponent, root, 0, (TextView) objArr[6], (RecyclerViewPager) objArr[2], (ImageView) objArr[3], (TextView) objArr[5], (TextView) objArr[4]);
    // All bits start dirty; invalidateAll below resets them to 2.
    this.dirtyFlags = -1;
    this.rootLayout = (RelativeLayout) objArr[0];
    this.rootLayout.setTag(null);
    this.clickLayout = (RelativeLayout) objArr[1];
    this.clickLayout.setTag(null);
    setRootTag(root);
    // One listener serves the binding's lifetime; its id 1 is not read by onClick.
    this.clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // A null mAdViewData turns the click into a no-op. Because the field is read per click, a
    // later setAdViewData takes effect without a rebind.
    AdEventsListener adEventsListener = this.mAdViewData;
    if (adEventsListener != null) {
      adEventsListener.onAdShown();
    }
  }

  @Override
  public void setAdViewData(@Nullable AdEventsListener adEventsListener) {
    this.mAdViewData = adEventsListener;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.adViewData);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 2) != 0) {
      // Runs after invalidateAll; bit 1 from setAdViewData alone leaves the handler as it is.
      this.clickLayout.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.adViewData != variableId) {
      return false;
    }
    setAdViewData((AdEventsListener) variable);
    return true;
  }
}
