/*
 * Builds a section from IconTextItemsSectionViewData. Each title entry becomes a subtitle or
 * caption text view in the binding's secondLayout. Each item string becomes a horizontal
 * icon-plus-text row, added to one vertical column in firstLayout. The binding is inflated in
 * init, so setData can rely on it. setData only appends views and never clears them.
 */
package app.elmenia

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.cache.AppDimenRes
import app.cache.ColorRes
import app.databinding4.LinearPairBinding
import app.extensions.emptyString
import au.com.sollatra.basemodule.sectionview.approved.model.IconTextItemsSectionViewData
import au.com.sollatra.basemodule.sectionview.approved.model.StylingTextIconSection
import au.com.sollatra.basemodule.util.IconNameResource
import au.com.sollatra.basemodule.util.dpToPx
import button.factory.SectionTextViews
import com.bumptech.glide.Glide
import com.newrelic.agent.android.instrumentation.Instrumented
import fonts.FontLoader
import sectionview.BaseSectionView
import sectionview.BaseViewModel2
import theme.resolveColor

@Instrumented
class TalraDorSectionView(context: Context) : BaseSectionView(context) {
    companion object {
        /**
         * Compared with the section's stylingId in createIconView to decide whether icons get the
         * trade-in tint.
         */
        val tradeInStylingId = "tradeIn"
        val talraDorSectionId = "detailsTalraDorSection"
    }

    /**
     * Null only until init runs; later access still goes through safe calls.
     */
    private var binding: LinearPairBinding? = null

    init {
        initBinding()
    }

    /**
     * Every row gets an identical icon, because it is built from the section data rather than from
     * the item; only the text differs per row.
     */
    private fun createIconView(iconItemsSectionViewData: IconTextItemsSectionViewData): ImageView {
        val imageView = ImageView(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 10f).apply {
                    gravity = Gravity.START
                }
        }
        // A URL ending in .svg is not loaded directly; the icon name is resolved to a local
        // resource instead, while any other URL, including null, goes to Glide unchanged.
        val requestBuilder = if (iconItemsSectionViewData.iconUrl?.endsWith(".svg") == true) {
            IconNameResource.fromIconName(iconItemsSectionViewData.iconName)
        } else {
            iconItemsSectionViewData.iconUrl
        }
        // Width comes from calculatedHeight and height from maxHeight, each defaulting to 30 dp
        // before pixel conversion, so both null gives a 30 by 30 dp target.
        Glide.with(imageView.context)
            .load(requestBuilder)
            .override(
                dpToPx(iconItemsSectionViewData.calculatedHeight ?: 30),
                dpToPx(iconItemsSectionViewData.maxHeight ?: 30)
            ).into(imageView)

        if (iconItemsSectionViewData.stylingId == TalraDorSectionView.tradeInStylingId) {
            imageView.imageTintList =
                ColorStateList.valueOf(
                    imageView.context.resolveColor(
                        ColorRes.TRADE_IN_TINT
                    )
                )
        }
        return imageView
    }

    /**
     * A null item still produces a row, with empty text at 14 sp in the body colour.
     */
    private fun createTextView(itemText: String?): TextView {
        return TextView(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 90f).apply {
                    gravity = Gravity.START
                }
            text = itemText ?: String.emptyString()
            textSize = 14F
            setTextColor(context.resolveColor(ColorRes.BODY_TEXT))
            typeface = FontLoader.getFont(context, AppDimenRes.FONT)
        }
    }

    /**
     * weightSum 100 makes the icon's weight 10 and the text's weight 90 take 10% and 90% of the
     * row width, with 4 dp margins above and below.
     */
    private fun getChildItems(): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, dpToPx(4), 0, dpToPx(4))
            }
            orientation = LinearLayout.HORIZONTAL
            weightSum = 100f
        }
    }

    private fun getParentItems(): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
        }
    }

    fun initBinding() {
        binding = LinearPairBinding.inflate(LayoutInflater.from(context), this, false)
        // Inflated without attaching to this view; the root is exposed through rootView instead.
        rootView = binding?.root
    }

    fun setData(iconTextItemsSectionViewData: IconTextItemsSectionViewData) {
        setViewModel(BaseViewModel2(iconTextItemsSectionViewData))
        // HEAD_LINE_TEXT gives a subtitle, while any other styling, including an unknown or null
        // id, falls to a caption.
        iconTextItemsSectionViewData.title?.forEach { textSectionViewData ->
            when (StylingTextIconSection.findById(textSectionViewData?.stylingId)) {
                StylingTextIconSection.HEAD_LINE_TEXT -> {
                    binding?.secondLayout?.addView(textSectionViewData?.let { SectionTextViews.createSubtitleText(it, context) })
                }
                else -> {
                    binding?.secondLayout?.addView(textSectionViewData?.let { SectionTextViews.createCaptionText(it, context) })

                }
            }
        }
        val parentLayout = getParentItems().apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        // One row per item; a null items list still adds the empty column below.
        iconTextItemsSectionViewData.items?.forEach {
            val childLayout = getChildItems()
            val iconView = createIconView(iconTextItemsSectionViewData)
            val textView = createTextView(it)

            childLayout.addView(iconView)
            childLayout.addView(textView)
            parentLayout.addView(childLayout)
        }
        binding?.firstLayout?.addView(parentLayout)
    }
}
