/*
 * Builds a list of seller advert cart rows inside one inflated content layout, with one row per
 * item and optional upgrade, downgrade and remove links on each row. The view inflates its
 * container once at construction. renderAdvertCartItems then inflates and fills a row for each
 * item and hands that row's link container to addLinkControls. addLinkControls inflates one text
 * link for each link present and wires it through bindLinkControl. A link tap first reports
 * tracking data and then passes the link's action to the supplied SectionViewActionsHolder.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.TrackingHelper
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.globalsellmodule.domain.entity.SellerAdvertCartItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.link.LinkControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertCartSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import baseview.BaseSectionView
import minolio.databinding.AdvertCartItemBinding
import minolio.databinding.ContentLayoutBinding
import minolio.databinding.TextOnlyBinding
import app.extensions.setFontFromResource
import app.extensions.setVisible
import res.GlobalSellFonts
import app.injection.MinoLioStrings
import app.sectionview4.SectionViewActionsHolder

class SellerAdvertCartViewComponent(context: Context) : BaseSectionView(context) {
    /**
     * Reassigned for every rendered item, so after renderAdvertCartItems it refers only to the
     * last row's binding; it stays uninitialised until a call with at least one item.
     */
    lateinit var advertCartBinding: AdvertCartItemBinding
    /**
     * One tracker per view instance, shared by every link click handler bound below.
     */
    private var tracker: TrackingHelper = Tracker()
    /**
     * Nullable, so later uses go through safe calls; init sets it, and it then holds the layout
     * that every row is added to.
     */
    private var sectionBinding: ContentLayoutBinding? = null

    init {
        initSectionBinding()
    }

    private fun initSectionBinding() {
        // attachToRoot is true, so the inflated content layout becomes a child of this view at
        // once.
        sectionBinding =
            ContentLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun renderAdvertCartItems(
        advertCartSectionViewData: SellerAdvertCartSectionViewData?,
        sectionViewActionsHolder: SectionViewActionsHolder?
    ) {
        // Null section data or null items renders nothing; rows are only appended, so calling this
        // twice shows the items twice.
        advertCartSectionViewData?.items?.forEachIndexed { index, item ->
            advertCartBinding =
                AdvertCartItemBinding.inflate(
                    LayoutInflater.from(context),
                    sectionBinding?.contentLayout,
                    false
                )
            advertCartBinding.bind(item)
            // Upsell rows wrap the description in the upsell format string; a null description
            // becomes an empty string in both branches, and a null isUpsell counts as not upsell.
            advertCartBinding.tvDescription.text = if (item.isUpsell == true)
                context?.getString(MinoLioStrings.upsellDescription, item.description ?: "")
            else
                item.description ?: ""

            // tvDetails is only ever made visible here, so a row with neither vehicle details nor
            // number of days keeps whatever visibility the layout declares.
            if (item.vehicleDetails.isNotNullOrEmpty() || item.numberOfDays.isNotNullOrEmpty()) {
                advertCartBinding.tvDetails.setVisible()
                advertCartBinding.tvDetails.text = valueOrDefault(item.vehicleDetails, item.numberOfDays)
            }
            // Only the final item gets the description font, for example index 2 of three items.
            if (advertCartSectionViewData?.items?.lastIndex == index) {
                advertCartBinding.tvDescription.setFontFromResource(GlobalSellFonts.descriptionFont)
            }
            addLinkControls(item, advertCartBinding.lyLinksContainer, sectionViewActionsHolder)
            // The row was inflated against contentLayout without attaching, so it takes that
            // parent's layout params and is added explicitly here.
            sectionBinding?.contentLayout?.addView(advertCartBinding.root)
        }
    }

    private fun addLinkControls(
        advertCartItemViewData: SellerAdvertCartItemViewData,
        lyLinksContainer: LinearLayout,
        sectionViewActionsHolder: SectionViewActionsHolder?
    ) {
        // Fixed order: upgrade, then downgrade, then remove; absent links are skipped, so an item
        // with no links adds nothing and leaves the container untouched.
        val linkControls = mutableListOf<LinkControlViewData>()
        advertCartItemViewData.upgradeLink?.let { linkControls.add(it) }
        advertCartItemViewData.downgradeLink?.let { linkControls.add(it) }
        advertCartItemViewData.removeLink?.let { linkControls.add(it) }

        linkControls.forEach { linkControl ->
            val linkControlItemBinding = TextOnlyBinding.inflate(
                LayoutInflater.from(context),
                lyLinksContainer,
                false
            )
            val tvLinkControl = linkControlItemBinding.tvFormControlLink
            bindLinkControl(lyLinksContainer, tvLinkControl, linkControl, sectionViewActionsHolder)
            lyLinksContainer.addView(linkControlItemBinding.root)
        }
    }

    private fun bindLinkControl(
        container: LinearLayout,
        textView: TextView,
        linkControl: LinkControlViewData?,
        sectionViewActionsHolder: SectionViewActionsHolder?
    ) {
        // The container is shown only once a link is bound, which is why it keeps its laid-out
        // state when an item has no links.
        container.setVisible()
        textView.setVisible()
        textView.text = linkControl?.label
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A 15 dp right margin spaces adjacent links; the pixel value depends on screen density.
        layoutParams.setMargins(0, 0, dpToPx(15f), 0)
        textView.layoutParams = layoutParams
        // Tracking is sent before the action is forwarded; a null link or action is still passed
        // on to the tracker and to fromAction.
        textView.setOnClickListener {
            tracker.trackAction(linkControl?.action?.trackingViewData)
            sectionViewActionsHolder?.setSectionViewActions(
                SectionViewAction.fromAction(linkControl?.action))
        }
    }
}
