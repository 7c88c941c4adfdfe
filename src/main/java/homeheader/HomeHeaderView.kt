/*
 * Shows a home-page header section either as a native ad hero or as the regular image-and-button
 * layout, chosen again on each bind. bind stores the click listener, wraps the section data in a
 * new HomeHeaderViewModel and hands it to bindViewModel. bindViewModel picks the branch, wires
 * debounced clicks and styles the action button. Last, it pushes the computed layoutHeight into
 * the model, and refreshModel makes the layout reread it. The click handlers route the model's
 * actions to the one stored HomeHeaderClickListener, so no click reaches a listener before bind
 * has run.
 */
package homeheader

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.retailbasemodule.sectionview.sellevio.Record3rdPartyTrackingListener
import au.com.sollatra.retailbasemodule.sectionview.sellevio.viewcomponet.homehero.HomeHeroAdsViewComponent
import au.com.sollatra.retailbasemodule.sectionview.homeheader.model.HomeHeaderSectionVD
import au.com.sollatra.retailbasemodule.utils.applyButtonColors
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding4.HomeHeroBinding
import app.extensions.normalizeHexColor
import app.extensions.setDebouncedClickListener
import app.extensions.setGone
import app.extensions.setVisible
import app.imageloading.BindingAdapters
import mathutil.MathUtils
import sectionbase.BaseSectionView
import app.theme3.ThemeManager

@Instrumented
class HomeHeaderView(context: Context) : BaseSectionView(context) {

    /**
     * Assigned in init by inflateBinding, so it is set before any bind call.
     */
    var binding: HomeHeroBinding? = null

    /**
     * Replaced on every bind and read only when a click fires, through the view passed to the
     * click handlers.
     */
    private var clickListener: HomeHeaderClickListener? = null

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching to this view, because setContentView adds the root to the
        // section container.
        binding = HomeHeroBinding.inflate(inflater, this, false)
        setContentView(binding?.root)
    }

    fun bind(
        sectionVD: HomeHeaderSectionVD?,
        paddingTopBottom: Int = 0,
        ignoreRootPadding: Boolean = true,
        homeHeaderClickListener: HomeHeaderClickListener,
        record3rdPartyTrackingListener: Record3rdPartyTrackingListener?
    ) {
        clickListener = homeHeaderClickListener
        // A fresh model is built on each bind; ignoreRootPadding defaults to true here, while the
        // model's own default is false.
        val homeHeaderViewModel = HomeHeaderViewModel(sectionVD, ignoreRootPadding)
        bindViewModel(homeHeaderViewModel, paddingTopBottom, record3rdPartyTrackingListener)
    }

    private fun bindViewModel(
        homeHeaderViewModel: HomeHeaderViewModel?,
        paddingTopBottom: Int,
        record3rdPartyTrackingListener: Record3rdPartyTrackingListener?
    ) {
        // Padding is stored before the model is assigned to the base class and to the binding.
        homeHeaderViewModel?.setPaddingTopBottom(paddingTopBottom)
        super.viewModel = homeHeaderViewModel
        if (homeHeaderViewModel != null) {
            binding?.item = homeHeaderViewModel
            val selleVioViewData = homeHeaderViewModel.zenbeTecData
            // When the section data has a native ad, the regular layout is hidden and the ad
            // component is shown and bound. The left image and its alpha then come from the ad's
            // assets. Without an ad, run shows the regular layout and loads the resized image
            // instead.
            selleVioViewData?.nativeAd?.let { nativeAd ->
                binding?.rootLayout?.setGone()
                binding?.heroAds?.setVisible()
                homeHeaderViewModel.zenbeTecData?.let { selleVioViewData ->
                    binding?.heroAds?.bindAd(
                        selleVioViewData,
                        record3rdPartyTrackingListener
                    )
                }
                // Tablets get the tablet hero image asset and other devices the phone one; a
                // missing asset sets a null drawable.
                if (context.isTablet) {
                    binding?.imageLeft?.setImageDrawable(
                        nativeAd.getImage(HomeHeroAdsViewComponent.HomerHeroAdsOptions.TABLET_HERO_IMAGE.option)?.drawable
                    )
                } else {
                    binding?.imageLeft?.setImageDrawable(
                        nativeAd.getImage(HomeHeroAdsViewComponent.HomerHeroAdsOptions.PHONES_HERO_IMAGE.option)?.drawable
                    )
                }
                // Alpha comes from the ad's transparency text. Missing or empty text gives 0f,
                // which leaves the image fully transparent; otherwise the text is parsed, so "0.5"
                // gives half opacity.
                binding?.imageLeft?.alpha =
                    if (nativeAd.getText(HomeHeroAdsViewComponent.HomerHeroAdsOptions.TRANSPARENCY.option).isNullOrEmpty()) {
                        "0f".toFloat()
                    } else {
                        nativeAd.getText(HomeHeroAdsViewComponent.HomerHeroAdsOptions.TRANSPARENCY.option)
                            ?.toString()?.toFloat() ?: 0f
                    }
            } ?: run {
                binding?.rootLayout?.setVisible()
                binding?.heroAds?.setGone()
                binding?.let {
                    // Loads into imageLeft at the model's screen width and image height, using the
                    // URL the model builds for those same dimensions.
                    with(BindingAdapters) { it.imageLeft.loadImageResized(
                        homeHeaderViewModel.resizedImageUrl,
                        homeHeaderViewModel.screenWidth,
                        homeHeaderViewModel.imageHeight
                    ) }
                }
            }
            // The lambdas capture this bind's model, so each bind replaces them to keep clicks
            // matched to the current data.
            binding?.actionButton?.setDebouncedClickListener {
                onButtonClick(
                    homeHeaderViewModel,
                    this,
                    it
                )
            }
            // Both the title and the start icon fire secondaryAction; only the action button fires
            // buttonAction.
            binding?.titleView?.setDebouncedClickListener {
                onTitleClick(
                    homeHeaderViewModel,
                    this,
                    it
                )
            }
            binding?.iconStart?.setDebouncedClickListener {
                onImageClick(
                    homeHeaderViewModel,
                    this,
                    it
                )
            }
            // Any parse failure aborts the rest of this block, so a bad text colour also skips the
            // background and border colours.
            try {
                binding?.actionButton?.setTextColor(
                    Color.parseColor(
                        homeHeaderViewModel.style?.textColour?.normalizeHexColor()
                    )
                )
                // Background and border are each parsed only when present; otherwise null is
                // passed for that colour.
                binding?.actionButton?.applyButtonColors(
                    homeHeaderViewModel.style?.backgroundColour?.normalizeHexColor()
                        ?.let { color ->
                            Color.parseColor(
                                color
                            )
                        },
                    homeHeaderViewModel.style?.borderColour?.normalizeHexColor()?.let { color ->
                        Color.parseColor(
                            color
                        )
                    },
                    cornerRadius = 50.dpToPx()
                )
            } catch (e: Exception) {
                // Missing or malformed colours keep the default button styling
            }
            // The right image comes from the theme, not the section data; with no themed drawable,
            // the layout's own image stays.
            ThemeManager.ThemeAccessor.drawableId?.let { drawableId ->
                binding?.imageRight?.setImageResource(drawableId.toInt())
            }
            // Height is computed after binding because the phone case divides by the bound item's
            // aspect ratio. refreshModel then makes the layout reread every property, this one
            // included.
            homeHeaderViewModel.layoutHeight = layoutHeight
            homeHeaderViewModel.refreshModel()
        }
    }

    private fun onButtonClick(
        homeHeaderViewModel: HomeHeaderViewModel?,
        homeHeaderView: HomeHeaderView?,
        v: View?
    ) {
        // Nothing happens when the model or its action is null, so the listener only ever receives
        // a non-null action from here.
        homeHeaderViewModel?.buttonAction?.let { selraNo ->
            homeHeaderView?.clickListener?.onActionClicked(selraNo)
        }
    }

    private fun onTitleClick(
        homeHeaderViewModel: HomeHeaderViewModel?,
        homeHeaderView: HomeHeaderView?,
        v: View?
    ) {
        homeHeaderViewModel?.secondaryAction?.let { selraNo ->
            homeHeaderView?.clickListener?.onActionClicked(selraNo)
        }
    }

    private fun onImageClick(
        homeHeaderViewModel: HomeHeaderViewModel?,
        homeHeaderView: HomeHeaderView?,
        v: View?
    ) {
        homeHeaderViewModel?.secondaryAction?.let { selraNo ->
            homeHeaderView?.clickListener?.onActionClicked(selraNo)
        }
    }

    /**
     * Derived from the screen width, with landscape checked first, so landscape tablets also take
     * the 3.3 branch. A 1080px landscape screen gives 1080/3.3 ≈ 327px. A portrait tablet 1200px
     * wide gives 1200/2.3333333 ≈ 514px. A phone divides by the item's aspect ratio, so 1080/1.33
     * ≈ 812px, with 1.33 used when no item is bound.
     */
    private val layoutHeight: Int
        get() {
            val width = resources.displayMetrics.widthPixels
            return when {
                resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> {
                    MathUtils.roundToInt(width / 3.3f)
                }

                context.isTablet -> {
                    MathUtils.roundToInt(width / 2.3333333f)
                }

                else -> {
                    MathUtils.roundToInt(width / (binding?.item?.getAspectRatio() ?: 1.33f))
                }
            }
        }

    /**
     * Single callback for all three clickable parts; it receives the model's action for the part
     * that was clicked.
     */
    interface HomeHeaderClickListener {
        fun onActionClicked(action: SelraNo?)
    }
}
