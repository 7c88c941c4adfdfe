/*
 * Renders a section made of a tag group and a vertical list of premium badge views, and sends
 * clicks on either one to a listener supplied by the caller. showGarlaRia stores that listener and
 * builds a view model from the section data. setViewModel then sizes and fills the tag group and
 * rebuilds the badge list. The tag group is as wide as the root minus sectionPadding on each side.
 * When the root has not been laid out yet, and after every configuration change, that width is
 * worked out in a one-shot pre-draw callback instead.
 */
package app.sections.garlaria

import android.content.Context
import android.content.res.Configuration
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import app.databinding4.ImageTextSectionBinding
import app.databinding4.TagsGroupBinding
import app.extensions.setGone
import app.extensions.setVisible
import app.imageloading.BindingAdapters
import app.garlaria.GarlaRiaViewModel

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.getScreenWidth
import au.com.sollatra.retailbasemodule.common.viewdata.section.garlaria.PremiumBadgeViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.garlaria.GarlaRiaSectionViewData
import au.com.sollatra.retailbasemodule.widget.tagsgroupview.TagsGroupView

import com.newrelic.agent.android.instrumentation.Instrumented

import sectionview.BaseSectionView

/**
 * View which is associated with the [GarlaRiaViewModel].
 */
@Instrumented
class GarlaRiaSectionView : BaseSectionView {

    /**
     * Single exit for both tag clicks and premium badge clicks, each passing the clicked item's
     * action data, which may be null.
     */
    @Instrumented
    interface GarlaRiaListener {
        fun onActionClicked(selraNo: SelraNo?)
    }

    /**
     * Kept so that a deferred pre-draw refresh can read the badges of the latest view model.
     */
    private var viewModel: GarlaRiaViewModel? = null
    private var binding: TagsGroupBinding? = null
    /**
     * Read when a click happens, not when the handlers are installed, so clicks before
     * showGarlaRia reach no listener.
     */
    private var garlaRiaListener: GarlaRiaListener? = null

    /**
     * The binding is inflated here, so it exists before any view model arrives.
     */
    constructor(context: Context) : super(context) {

        initBinding()
    }

    //region Public Methods
    fun showGarlaRia(garlaRiaSectionViewData: GarlaRiaSectionViewData, garlaRiaListener: GarlaRiaListener) {
        this.garlaRiaListener = garlaRiaListener
        setViewModel(GarlaRiaViewModel(garlaRiaSectionViewData))
    }
    //endregion

    //region Override Methods
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Screen width can change with the configuration, so the tag group is resized at the next
        // draw.
        refreshTagsGroupWidth()
    }

    fun setViewModel(viewModel: GarlaRiaViewModel?) {
        // The base class receives the value even when it is null, but a null leaves this view's
        // previous model, tags and badges in place.
        super.setViewModel(viewModel)
        viewModel ?: return
        this.viewModel = viewModel
        binding?.viewModel = viewModel


        val root = this.binding?.root ?: run {
            refreshTagsGroupWidth()
            null
        }

        if (root != null) {
            // A width of 0 means the root has not been measured yet, so sizing waits until the
            // pre-draw pass, when the width is known.
            if (root.width == 0) {
                refreshTagsGroupWidth()
            } else {
                // Example: a root 1080 px wide with sectionPadding 48 gives a tag width of 1080 -
                // 96 = 984 px.
                val tagWidth = root.width - this.sectionPadding * 2
                binding?.tagsGroup?.setTagsGroupViewWidth(tagWidth)
                binding?.tagsGroup?.setTags(viewModel.getBadges())
            }
        }

        // Installed again on every call and replacing the previous handler, so each tag click is
        // delivered once.
        binding?.tagsGroup?.setOnTagClickListener(object : TagsGroupView.OnTagClickListener {
            override fun onTagClick(selraNo: SelraNo?) {
                garlaRiaListener?.onActionClicked(selraNo)
            }
        })

        val premiumBadges = viewModel.getPremiumBadges()
        if (!premiumBadges.isNullOrEmpty()) {
            // Cleared first so that repeated setViewModel calls do not stack duplicate badges.
            binding?.premiumBadgesLayout?.removeAllViews()
            binding?.premiumBadgesLayout?.setVisible()
            viewModel.getPremiumBadges()?.forEach { premiumBadge ->
                val badgeView = createPremiumBadgeView(premiumBadge)
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // Every badge fills the width and sits 8 dp below the view above it.
                params.setMargins(0, dpToPx(8), 0, 0)
                binding?.premiumBadgesLayout?.addView(badgeView, params)
            }
        } else {
            binding?.premiumBadgesLayout?.setGone()
        }
    }
    //endregion

    //region Private Methods
    private fun createPremiumBadgeView(premiumBadge: PremiumBadgeViewData): View {
        // Inflated against this view for layout params but not attached; the caller adds the
        // returned root to the badge layout.
        ImageTextSectionBinding.inflate(LayoutInflater.from(context), this, false).apply {
            with(BindingAdapters) { premiumBadgeIcon.loadLogo(premiumBadge.iconUrl) }

            this.actionView.text = premiumBadge.title
            // The subtitle is parsed as HTML in legacy mode, so its markup shows as styled text
            // rather than raw tags.
            this.subtitleView.text = Html.fromHtml(premiumBadge.subTitle, Html.FROM_HTML_MODE_LEGACY)

            this.root.isClickable = true
            this.root.setOnClickListener { onPremiumBadgeClicked(premiumBadge, it) }


            // Only a null hides the link; an empty string still leaves it visible.
            if (premiumBadge.linkText != null) {
                this.premiumBadgeLink.setVisible()
                this.premiumBadgeLink.text = premiumBadge.linkText
            } else {
                this.premiumBadgeLink.setGone()
            }

            return this.root
        }
    }

    private fun onPremiumBadgeClicked(premiumBadge: PremiumBadgeViewData, view: View) {
        // Badge clicks share the tag-click listener and pass the badge's actionData.
        garlaRiaListener?.onActionClicked(premiumBadge.actionData)
    }

    private fun refreshTagsGroupWidth() {
        binding?.root?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself first, so each registration resizes only once; the
                // isAlive check matters because a dead ViewTreeObserver throws when used.
                binding?.root?.viewTreeObserver?.takeIf { it.isAlive }?.removeOnPreDrawListener(this)

                // Screen width is the fallback only when the binding or its root is null.
                val width = binding?.root?.width ?: getScreenWidth()
                val tagWidth = width - sectionPadding * 2

                binding?.tagsGroup?.setTagsGroupViewWidth(tagWidth)
                binding?.tagsGroup?.setTags(viewModel?.getBadges())

                // Returning true lets the current frame draw.
                return true
            }
        })
    }

    private fun initBinding() {
        // Inflated without attaching to a parent; its root is then handed to setContentView.
        binding = TagsGroupBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }
    //endregion
}
