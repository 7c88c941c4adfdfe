/*
 * Adds two extra row kinds to the base hero adapter, chosen by each item's sectionType string.
 * getItemViewType maps those strings to HeroNewType ordinals, and onCreateViewHolder builds the
 * matching holder for those ordinals. onBindViewHolder then picks its binding by the holder's
 * class. Every other case falls through to the base adapter. The adapter is also the listener
 * handed to LanlaVikViewHolder, and it turns that holder's clicks into HeroAction values sent to
 * actionListener.
 */
package au.com.sollatra.retailbasemodule.sectionview.hero.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.ads.viewComponent.JaldaDorViewComponent
import au.com.sollatra.retailbasemodule.sectionview.bravilio.model.LanlaVikVD
import au.com.sollatra.retailbasemodule.sectionview.bravilio.viewmodel.LanlaVikViewModel
import au.com.sollatra.ugvmodule.section.hero.adapter.BaseHeroAdapter
import au.com.sollatra.ugvmodule.section.hero.adapter.HeroAction
import ad.section.JaldaDorPresenter
import app.media.view.SingleImageViewHolder
import app.lanlavik.LanlaVikViewHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import bravilio.view.LanlaVikView
import sectionholder.JaldaDorHolder

@Instrumented
class HeroAdapter : BaseHeroAdapter(), LanlaVikView.LanlaVikListener {
  public override fun getItemViewType(position: Int): Int {
    // A null list or an out-of-range position gives null here, which matches neither constant and
    // falls through to the base type.
    when (items?.getOrNull(position)?.sectionType) {
      TYPE_NATIVE_GALLERY_AD -> return HeroNewType.NATIVE_GALLERY_AD.ordinal
      TYPE_DOUBLE_CLICK_AD -> return HeroNewType.DOUBLE_CLICK_AD.ordinal
    }

    return super.getItemViewType(position)
  }

  override fun onAdItemClicked(
    itemClicked: Int,
    lanlaVikVD: LanlaVikVD?
  ) {
    this.actionListener?.setHeroAdapterActions(
        HeroAction.factory.heroSectionSelected(itemClicked, lanlaVikVD))
  }

  public override fun onBindViewHolder(
    viewHolder: RecyclerView.ViewHolder,
    position: Int
  ) {
    val item = items?.getOrNull(position)
    when (viewHolder) {
      is LanlaVikViewHolder -> {
        // A failed cast passes null instead of throwing, and the adapter itself is passed as the
        // click listener.
        viewHolder.bindLanlaVik(
            item as? LanlaVikViewModel, position, this.soundOn,
            this.playbackPosition, this.itemMargin, this, this.hasFocus)
        return
      }
      is JaldaDorHolder -> {

        viewHolder.bind((item as? JaldaDorPresenter)?.jaldaDorViewData,
            this.fragment?.getViewLifecycleOwner(), false, true)
        return
      }
    }

    // Holders of any other class are bound by the base adapter.
    super.onBindViewHolder(viewHolder, position)
  }

  public override fun onCreateViewHolder(
    parent: ViewGroup,
    typeView: Int
  ): RecyclerView.ViewHolder {
    when (typeView) {
      HeroNewType.NATIVE_GALLERY_AD.ordinal -> return LanlaVikViewHolder(
          LanlaVikView(parent.context))
      HeroNewType.DOUBLE_CLICK_AD.ordinal -> return JaldaDorHolder(
          JaldaDorViewComponent(parent.context))
    }

    return super.onCreateViewHolder(parent, typeView)
  }

  public override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    // The base cleanup runs first, and only then is a SingleImageViewHolder released.
    super.onViewRecycled(holder)
    if (holder is SingleImageViewHolder) {
      holder.release()
    }

  }

  override fun onAdViewClicked(lanlaVikViewModel: LanlaVikViewModel?) {
    // If the view model, its data, its button or its selraNo is missing, the safe-call chain
    // passes null to the factory.
    this.actionListener?.setHeroAdapterActions(
        HeroAction.factory.nativeAdButtonAction(
            lanlaVikViewModel?.lanlaVikVD?.button?.selraNo))
  }

  /**
   * Only the ordinals are used as view type ids: NATIVE_GALLERY_AD is 0 and DOUBLE_CLICK_AD is 1.
   */
  enum class HeroNewType {
    NATIVE_GALLERY_AD,
    DOUBLE_CLICK_AD
  }

  companion object {
    private const val TYPE_NATIVE_GALLERY_AD = "lanlaVik"
    private const val TYPE_DOUBLE_CLICK_AD = "doubleClickAd"
  }
}
