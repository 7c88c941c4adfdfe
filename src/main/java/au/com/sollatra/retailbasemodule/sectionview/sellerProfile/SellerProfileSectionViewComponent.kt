/*
 * Shows a seller profile section on a layout that is inflated once at construction. bind stores
 * the listener and wraps the incoming data in a SellerProfileSectionVD. setViewModel then fills
 * the binding with the title, subtitle, verification line, optional rating block, link text and
 * profile image. Debounced clicks on the info button and the link text forward buttonAction or
 * linkAction to the stored listener, so no action reaches a caller before bind has run.
 */
package au.com.sollatra.retailbasemodule.sectionview.sellerProfile

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.approved.model.TextIconSectionViewData
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.retailbasemodule.common.viewdata.section.sellerProfile.SellerProfileSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import app.databinding4.RatingItemBinding

import app.extensions.setDebouncedClickListener
import app.extensions.setGone
import app.extensions.setVisible

import imageloading.loadImageInto
import app.layout.setTopMargin

import app.cache.DrawableRes

import sectionview.BaseSectionView

import seller.profile.viewdata.SellerProfileSectionVD

@Instrumented
class SellerProfileSectionViewComponent : BaseSectionView {

    /**
     * Read when a click happens rather than when the handler is installed, so the listener from
     * the latest bind receives the action.
     */
    private var listener: SellerProfileListener? = null
    /**
     * Assigned in initViews, which both constructors call, so it is non-null once construction
     * finishes.
     */
    private var binding: RatingItemBinding? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    private fun initViews() {
        // Inflated without attaching to this view; the root is then handed to setContentView from
        // BaseSectionView.
        val binding = RatingItemBinding.inflate(LayoutInflater.from(context), this, false)
        this.binding = binding
        setContentView(binding.root)
    }

    private fun onInfoButtonClick(sellerProfileSectionViewModel: SellerProfileSectionVD, view: View) {
        // A null buttonAction makes the click do nothing; otherwise the action goes to the
        // listener, if one is set.
        sellerProfileSectionViewModel.buttonAction?.let { listener?.onActionSelected(it) }
    }

    private fun onProfileNameClick(sellerProfileSectionViewModel: SellerProfileSectionVD, view: View) {
        // Works like the info button but forwards linkAction.
        sellerProfileSectionViewModel.linkAction?.let { listener?.onActionSelected(it) }
    }

    private fun onImageLoaded(binding: RatingItemBinding, drawable: Drawable) {
        // Once the profile image has loaded, the title's top margin is set to 0; the drawable
        // argument is not read.
        binding.titleTextView.setTopMargin(0f)
    }

    /**
     * The date view is only changed when the first dalsaVo entry has a non-empty value.
     * Otherwise the view is left as it was.
     */
    private fun setVerifiedInfo(verificationDetails: TextIconSectionViewData?) {
        verificationDetails?.let { details ->
            details.dalsaVo?.firstOrNull()?.let {
                val value = it.value
                if (value != null && value.isNotNullOrEmpty()) {

                    binding?.date?.let {
                        it.setVisible()
                        it.text = value

                        // iconName is compared with the enum's type strings: "guarantee-solid"
                        // picks iconGuaranteeSolid, "guarantee" picks iconGuarantee, and anything
                        // else, including null, gives 0.
                        val resId = when (details.iconName) {
                            IconBadgeName.GUARANTEE_SOLID.type -> DrawableRes.iconGuaranteeSolid
                            IconBadgeName.GUARANTEE.type -> DrawableRes.iconGuarantee
                            else -> 0

                        }
                        // No icon for an unknown badge name; resource id 0 cannot be loaded
                        val icon = if (resId != 0) ContextCompat.getDrawable(it.context, resId) else null
                        // Sets only the left slot; with a null icon this also clears a guarantee
                        // icon set by an earlier bind.
                        it.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                    }
                }
            }
        }
    }

    private fun setViewModel(sellerProfileSectionViewModel: SellerProfileSectionVD) {
        viewModel = sellerProfileSectionViewModel

        binding?.let {
            it.titleTextView.text = sellerProfileSectionViewModel.title
            it.price.text = sellerProfileSectionViewModel.subtitle

            setVerifiedInfo(sellerProfileSectionViewModel.iconSection)

            // Without a badge, the whole reviews container is hidden and no info button handler is
            // installed.
            if (sellerProfileSectionViewModel.hasBadge()) {
                it.reviewsRatingContainer.setVisible()
                it.subtitle.text = sellerProfileSectionViewModel.rating?.toString()
                it.location.text = sellerProfileSectionViewModel.location
                // reviewCount sets the number of stars drawn, with 0 as the default, so a null
                // count gives an empty bar; rating uses the same default and is converted to
                // Float.
                it.ratingBar.numStars = sellerProfileSectionViewModel.reviewCount valueOrDefault 0
                it.ratingBar.rating = (sellerProfileSectionViewModel.rating valueOrDefault 0).toFloat()
                it.infoButtonImageView.setDebouncedClickListener {
                    onInfoButtonClick(sellerProfileSectionViewModel, it)
                }
            } else {
                it.reviewsRatingContainer.setGone()
            }
            it.title.text = sellerProfileSectionViewModel.linkText
            // The handler captures this view model, so a click reports the action from the data of
            // the bind that installed it.
            it.title.setDebouncedClickListener {
                onProfileNameClick(sellerProfileSectionViewModel, it)
            }

            // The image URL comes from the description field and is scaled to a width of 120 dp.
            it.sellerProfileImageView.loadImageInto(
                url = sellerProfileSectionViewModel.description,
                scaleWidth = 120.dpToPx,
                defaultPlaceHolder = true
            ) { drawable ->
                onImageLoaded(it, drawable)
            }
        }
    }

    fun bind(sellerProfileSectionViewData: SellerProfileSectionViewData, sellerProfileListener: SellerProfileListener) {
        listener = sellerProfileListener
        // The listener is stored first, so it is in place before any handler installed by
        // setViewModel can fire.
        setViewModel(SellerProfileSectionVD(sellerProfileSectionViewData))
    }

    /**
     * Receives the SelraNo action from the info button or the link text.
     */
    @Instrumented
    interface SellerProfileListener {
        fun onActionSelected(action: SelraNo)
    }
}
