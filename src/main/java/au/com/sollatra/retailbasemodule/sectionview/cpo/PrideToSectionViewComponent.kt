/*
 * Renders a section from a data-bound layout that is inflated once at construction. Each
 * setViewModel call pushes the model into the binding, rebuilds the bullet rows from its badges,
 * styles two buttons from its primary and secondary styles and rewires their clicks. bind stores
 * the listener and wraps raw view data in a new view model. The logo button and the site view both
 * report the primary action, and the program details button reports the secondary one.
 */
package au.com.sollatra.retailbasemodule.sectionview.cpo

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import app.cache.ColorRes
import app.cache.LayoutIds
import databinding.CertifiedPreOwnedSectionBinding
import app.extensions.normalizeHexColor
import app.extensions.setGone

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.retailbasemodule.sectionview.cpo.model.PrideToSectionVD
import au.com.sollatra.retailbasemodule.utils.applyButtonStyle

import dorvolin.PrideToSectionViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import colors.ColorResolver

import sectionbase.BaseSectionView

@Instrumented
class PrideToSectionViewComponent : BaseSectionView {

    /**
     * Receives every click action; while it is null, clicks are silently dropped.
     */
    private var listener: PrideToListener? = null

    constructor(context: Context) : super(context) {
        // A secondary constructor body runs after property initializers, so the binding assigned
        // here is not reset by the null initializer declared below.
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    private var binding: CertifiedPreOwnedSectionBinding? = null
    private var viewModel: PrideToSectionViewModel? = null

    // region Rendering Helpers

    private fun renderBulletList(bulletList: List<String>?) {
        val container = binding?.bulletContainer ?: return
        // Clearing first keeps repeated binds from stacking duplicate rows.
        container.removeAllViews()

        if (bulletList.isNullOrEmpty()) {
            // A null or empty list hides the whole container instead of leaving an empty gap.
            container.setGone()
            return
        }
        container.visibility = View.VISIBLE

        // Each item is inflated with no parent, so it gets its layout params from addView. The
        // cast fails if the item layout's root is not a TextView.
        bulletList.forEach { bullet ->
            val itemView = LayoutInflater.from(context)
                .inflate(LayoutIds.bulletItem, null) as TextView
            itemView.text = bullet
            container.addView(itemView)
        }
    }

    private fun inflateBinding() {
        // attachToRoot is false, so the root is not added to this view here and is handed to
        // setRootView instead.
        binding = CertifiedPreOwnedSectionBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

    // endregion

    // region Click Listeners

    @Suppress("UNUSED_PARAMETER")
    private fun onProgramDetailsClicked(view: View) {
        listener?.onAction(viewModel?.secondaryAction)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onManufactureSiteClicked(view: View) {
        listener?.onAction(viewModel?.primaryAction)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onManufactureLogoClicked(view: View) {
        listener?.onAction(viewModel?.primaryAction)
    }

    // endregion

    // region Public Api

    fun bind(certificatedPreOwnedSectionVD: PrideToSectionVD?, prideToListener: PrideToListener?) {
        // Click handlers read the listener at click time, so a later bind with a new listener
        // redirects the existing buttons.
        listener = prideToListener
        setViewModel(PrideToSectionViewModel(certificatedPreOwnedSectionVD))
    }

    fun setViewModel(sectionViewModel: PrideToSectionViewModel?) {
        super.setViewModel(sectionViewModel)
        viewModel = sectionViewModel
        binding?.viewModel = sectionViewModel
        renderBulletList(sectionViewModel?.badges)

        // Manufacture Logo Button Styling
        binding?.manufactureLogoView?.let { btn ->
            val primary = sectionViewModel?.primaryStyle
            // The let returns Unit, so the default colour applies only when the style, the colour
            // or the normalized string is null. Color.parseColor throws IllegalArgumentException
            // on a malformed string.
            primary?.textColour?.normalizeHexColor()?.let { btn.setTextColor(Color.parseColor(it)) }
                ?: run { btn.setTextColor(ColorResolver.resolve(btn.context, ColorRes.defaultTextColour)) }
            // A missing colour falls back to 0, which as an ARGB int is fully transparent.
            val bg = primary?.backgroundColour?.normalizeHexColor()?.let { Color.parseColor(it) } ?: 0
            val border = primary?.borderColour?.normalizeHexColor()?.let { Color.parseColor(it) } ?: 0
            btn.applyButtonStyle(backgroundColour = bg, strokeColour = border, cornerRadius = dpToPx(4))
            btn.setOnClickListener(::onManufactureLogoClicked)
        }

        // Program Details Button Styling
        binding?.programDetailsView?.let { btn ->
            val secondary = sectionViewModel?.secondaryStyle
            secondary?.textColour?.normalizeHexColor()?.let { btn.setTextColor(Color.parseColor(it)) }
                ?: run { btn.setTextColor(ColorResolver.resolve(btn.context, ColorRes.defaultTextColour)) }
            val bg = secondary?.backgroundColour?.normalizeHexColor()?.let { Color.parseColor(it) } ?: 0
            val border = secondary?.borderColour?.normalizeHexColor()?.let { Color.parseColor(it) } ?: 0
            btn.applyButtonStyle(backgroundColour = bg, strokeColour = border, cornerRadius = dpToPx(4))
            btn.setOnClickListener(::onProgramDetailsClicked)
        }

        binding?.manufactureSiteView?.setOnClickListener(::onManufactureSiteClicked)
    }

    // endregion

    // region Interface
    interface PrideToListener {
        fun onAction(action: SelraNo?)
    }

    // endregion
}
