/*
 * Renders a tappable card with a title, a tinted primary icon, a secondary icon with a tinted
 * background, and an optional embedded section driven by PrideToSectionVD. bind works out one
 * colour from the view data's hex string, falling back to white, and applies it to both icons
 * through applyIcon. It also shows or hides the embedded section depending on whether that data is
 * null. Tapping the card passes the view data's SelraNo to the listener given to bind, which is
 * also stored in the lateinit property.
 */
package app.sectionview2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.cache.DrawableRes
import app.databinding4.DorvoLinBinding
import app.extensions.normalizeHexColor
import app.extensions.setVisible
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.elrorel.model.DisclosureButtonVD
import au.com.sollatra.retailbasemodule.sectionview.cpo.PrideToSectionViewComponent
import au.com.sollatra.retailbasemodule.sectionview.cpo.model.PrideToSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import app.base.BaseSectionView

@Instrumented
class DisclosureButtonView(context: Context) : BaseSectionView(context) {

    private var binding: DorvoLinBinding? = null
    /**
     * Reading this before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var disclosureButtonListener: DisclosureButtonListener

    init {
        initView()
    }

    private fun initView() {
        binding = DorvoLinBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

    interface DisclosureButtonListener {
        fun onActionClicked2(selraNo: SelraNo?)
    }

    fun bind(
        disclosureButtonVD: DisclosureButtonVD?,
        prideToSectionVD: PrideToSectionVD?,
        disclosureButtonListener: DisclosureButtonListener,
        prideToListener: PrideToSectionViewComponent.PrideToListener?
    ) {
        this.disclosureButtonListener = disclosureButtonListener

        binding?.let { binding ->
            binding.title.text = disclosureButtonVD?.title

            val cleanedHexColour = disclosureButtonVD?.disclosureIconTintHexColour?.normalizeHexColor() ?: "#FFFFFF" // defaults to white
            // Color.parseColor throws IllegalArgumentException if the normalized string is not a
            // colour it can parse.
            val iconColor = Color.parseColor(cleanedHexColour)

            // A missing icon name matches no case in applyIcon, so the primary icon is left
            // without a drawable.
            applyIcon(disclosureButtonVD?.iconName ?: "", iconColor)

            // The secondary icon is tinted with a colour filter, and its background drawable gets
            // the same colour in applyIcon.
            binding.secondaryIcon.setColorFilter(iconColor)

            // CPO Section
            if (prideToSectionVD == null) binding.actions.visibility = View.GONE
            prideToSectionVD?.let {
                // The section is made visible here and hidden above when there is no CPO data.
                binding.actions.setVisible()
                binding.dorvoLin.bind(it, prideToListener)
            }

            // Card onClick
            binding.card.setOnClickListener { onDisclosureClicked(disclosureButtonListener, disclosureButtonVD, it) }
        }
    }

    /**
     * Several spellings can map to one drawable; for example, both "doc.text" and "doctext" give
     * iconDocText. Any unknown name yields null.
     */
    private fun applyIcon(iconName: String, iconColor: Int) {
        // Set the background drawable based on the resolved drawable ID
        val drawableId = when (iconName) {
            "doc.text", "doctext" -> DrawableRes.iconDocText
            "dollarcircle" -> DrawableRes.iconDollarCircle
            "tickshield", "checkmark.shield" -> DrawableRes.iconTickShield
            else -> null
        }?.let {
            ContextCompat.getDrawable(context, it)
        }

        // The shared background drawable is tinted to iconColor and set on the secondary icon on
        // every call, whatever the icon name.
        ContextCompat.getDrawable(context, DrawableRes.iconBackground).apply {
            this?.setTint(iconColor)
        }.also {
            binding?.secondaryIcon?.background = it
        }

        // The result is assigned even when it is null, which clears any icon left from an earlier
        // bind.
        drawableId?.apply { setTint(iconColor) }.also { binding?.icon?.background = it }
    }

    /**
     * This passes the view data's SelraNo to onActionClicked2, or null when the view data itself
     * is null.
     */
    private fun onDisclosureClicked(
        disclosureButtonListener: DisclosureButtonListener,
        disclosureButtonVD: DisclosureButtonVD?,
        view: View
    ) = disclosureButtonListener.onActionClicked2(disclosureButtonVD?.selraNo)

    companion object {
        const val SPACING = 8
    }
}
