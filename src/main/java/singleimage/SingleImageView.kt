/*
 * Section view that shows one image inside a card, built from GenericSingleImageViewData. The card
 * binding is inflated once in init and set as the root view, and bindData works only on that
 * binding. When an image URL is present, bindData sizes and styles the card, loads the image at
 * screen width and wires clicks to the action listener. Without a URL it hides the card.
 */
package singleimage

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingIDType
import au.com.sollatra.basemodule.sectionview.genericsingleimage.GenericSingleImageViewData
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.getScreenWidth
import au.com.sollatra.basemodule.util.valueOrDefault
import app.extensions.setGone
import app.extensions.setVisible
import app.imageloading.loadImageInto
import colors.ColorResolver
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding4.CardImageBinding
import app.functional.UnaryFunction
import resources.ThemeColors
import sectionview.BaseSectionView
import sectionview.BaseViewModel2

@Instrumented
class SingleImageView(context: Context) : BaseSectionView(context) {

    private var binding: CardImageBinding? = null
    init {
        initBinding()
    }

    private fun initBinding() {
        // The inflater does not attach the layout; it enters this view through setRootView.
        binding = CardImageBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

    fun bindData(genericSingleImageViewData: GenericSingleImageViewData, parentStylingId: String? = null, actionListener: UnaryFunction<in SelraNo, kotlin.Unit>?  = null, isCenter: Boolean = false) {
        binding?.run {
            if (genericSingleImageViewData.imageUrl != null) {
                (BaseViewModel2(genericSingleImageViewData)).run {
                    setViewModel(this)
                    // The root padding is cleared only when the parent is an instant offer card
                    // section.
                    if (parentStylingId == StylingIDType.INSTANT_OFFER_CARD_SECTION.stylingId) {
                        root.setPadding(0, 0, 0, 0)
                    }
                    if (isCenter) {
                        container.gravity = Gravity.CENTER
                    }
                    // With maxHeight set, the card is wrap-content wide and dpToPx(maxHeight)
                    // pixels tall, with no radius or elevation. For example, maxHeight 200 gives
                    // dpToPx(200).
                    if (genericSingleImageViewData.maxHeight != null) {
                        card.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, dpToPx(genericSingleImageViewData.maxHeight.valueOrDefault(0)))
                        card.radius = 0f
                        card.elevation = 0f
                    } else {
                        card.setVisible()
                        // Without maxHeight, the card is screen-width wide with 1 as the fallback
                        // value, wrap-content tall, and has a radius of 10.
                        card.layoutParams = RelativeLayout.LayoutParams((context?.let { getScreenWidth() }).valueOrDefault(1), RelativeLayout.LayoutParams.WRAP_CONTENT)
                        card.radius = 10f
                    }
                    card.setVisible()

                    image.loadImageInto(genericSingleImageViewData.imageUrl, (context?.let { getScreenWidth() }).valueOrDefault(1))
                    // Clicks are wired only when the data carries a selraNo, and the listener
                    // receives that value.
                    genericSingleImageViewData.selraNo?.let { data -> card.setOnClickListener { invokeAction(actionListener, data, it) } }
                }
                image.setBackgroundColor(ColorResolver.getColor(context, ThemeColors.singleImageBackground))
            } else {
                // Without a URL the card is hidden, and none of the styling, image loading or
                // click setup runs.
                card.setGone()
            }
        }
    }


    private fun invokeAction(actionListener: UnaryFunction<in SelraNo, Unit>?, action: SelraNo, view: android.view.View) {
        // Does nothing when no listener was supplied.
        actionListener?.invoke(action)
    }
}
