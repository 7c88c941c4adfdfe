package app.texticon

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.allViews
import app.cache.DrawableRes
import app.databinding4.TextIconSectionBinding
import app.extensions.normalizeHexColor
import app.extensions.setGone
import app.extensions.setVisible
import app.functional.UnaryFunction
import app.imageloading.BindingAdapters
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType
import au.com.sollatra.basemodule.sectionview.approved.model.StylingTextIconSection
import au.com.sollatra.basemodule.sectionview.approved.model.TextIconSectionViewData
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerType
import au.com.sollatra.basemodule.util.dpToPx
import button.factory.createSectionLayout
import java.util.Locale
import sectionview.base.BaseSectionView
import sectionview.base.BaseViewModel2
import sectionview.base.bindSectionContainerType

class TextIconSectionView(context: Context)
    : BaseSectionView(context) {

    private var binding: TextIconSectionBinding? = null

    init {
        inflateBinding()
    }

    /**
     * The layout is inflated detached, and its root is handed to setRootView instead of being attached
     * here.
     */
    fun inflateBinding() {
        binding = TextIconSectionBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

    /**
     * Binds with the default padding. With allowMarquee, the texts of the value container scroll
     * (marquee) instead of being cut off with an ellipsis.
     */
    fun bind(
        textIconSectionViewData: TextIconSectionViewData,
        allowMarquee: Boolean = true,
        actionListener: (SelraNo?) -> Unit
    ) {
        bindTextIconSection(textIconSectionViewData, actionListener = { actionListener(it) })
        if (allowMarquee) {
            binding?.valueContainer?.allViews?.filterIsInstance<TextView>()?.forEach {
                it.ellipsize = TextUtils.TruncateAt.MARQUEE
                it.isSelected = true
            }
        }
    }

    // Binds the text icon section to the view
    fun bindTextIconSection(
        textIconSectionViewData: TextIconSectionViewData,
        widgetType: SectionContainerType? = null,
        withPadding: Boolean = true,
        actionListener: UnaryFunction<SelraNo, Unit>
    ) {
        // The base view model is set only when padding is requested and the icon styling id exists
        // and differs from talraDorCheckListCheckmark, ignoring case. Otherwise the padding
        // view gets 16 dp of padding on the left and right.
        if (withPadding && textIconSectionViewData.iconStylingId?.lowercase(Locale.ROOT)
                ?.let { it != "talraDorCheckListCheckmark".lowercase(Locale.ROOT) } == true
        ) {
            this.setViewModel(BaseViewModel2(textIconSectionViewData))
        } else {
            // add padding
            val padding = dpToPx(16)
            binding?.paddingView?.setPadding(
                padding,
                0,
                padding,
                0
            )
        }
        val values = textIconSectionViewData.dalsaVo
        // The styling id wins, and the icon styling id is used only when the styling id is null.
        val stylingSection = textIconSectionViewData.stylingID ?: textIconSectionViewData.iconStylingId
        val section = StylingTextIconSection.findById(stylingSection)

        // create the layout for the text
        val layout = values?.let { text ->
            text.createSectionLayout(
                context,
                section,
                { it?.let(actionListener) }
            )
        }

        // clear the layout of an earlier bind
        binding?.valueContainer?.removeAllViews()

        // add the layout if available
        layout?.let {
            // Nothing is added when there is no complex text.
            binding?.valueContainer?.addView(it)
        }

        // manipulate the layout depending on the type of icon and position
        when (textIconSectionViewData.iconPositionType) {
            IconPositionType.LEFT_POSITION -> {
                // hide the right side
                binding?.rightContainer?.setGone()
                binding?.leftContainer?.setVisible()
                binding?.leftIcon?.let { imageView: ImageView? ->
                    imageView?.let {
                        // Width wraps the content, and a missing max height falls back to 1 dp.
                        it.layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            dpToPx(textIconSectionViewData.maxHeight ?: 1)
                        )

                        // set the size, corners and image
                        BindingAdapters.run { it.loadImageRounded(
                            textIconSectionViewData.nameResource,
                            textIconSectionViewData.iconRoundedCorners
                        ) }

                        // set the color filter
                        val currentDrawable = it.drawable
                        // The tint applies only to a drawable the view already holds right after
                        // loading. A null drawable or a null colour skips it. The colour is
                        // normalized before parseColor, which throws on a string it cannot parse.
                        if (currentDrawable != null) {
                            // set the tint
                            val color = textIconSectionViewData.iconTintHexColour
                            if (color != null) {
                                currentDrawable.setTint(Color.parseColor(color.normalizeHexColor()))
                            }
                        }
                    }
                }
            }
            IconPositionType.RIGHT_POSITION -> {
                // remove the left
                binding?.leftContainer?.setGone()
                // show the right side
                binding?.rightContainer?.setVisible()
                // This mirrors the left branch, but for the right icon container.
                binding?.rightIcon?.let { imageView: ImageView? ->
                    imageView?.let {
                        it.layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            dpToPx(textIconSectionViewData.maxHeight ?: 1)
                        )

                        // set the size, corners and image
                        BindingAdapters.run { it.loadImageRounded(
                            textIconSectionViewData.nameResource,
                            textIconSectionViewData.iconRoundedCorners
                        ) }

                        // set the color filter
                        val currentDrawable = it.drawable
                        if (currentDrawable != null) {
                            // set the tint
                            val color = textIconSectionViewData.iconTintHexColour
                            if (color != null) {
                                currentDrawable.setTint(Color.parseColor(color.normalizeHexColor()))
                            }
                        }
                    }
                }
            }
            // Neither icon container is shown when no position is given.
            null -> {
                // hide both
                binding?.leftContainer?.setGone()
                binding?.rightContainer?.setGone()
            }
        }

        // Sections not listed here keep whatever gravity their containers already have.
        when (section) {
            // align to the top start
            StylingTextIconSection.SELECT_RESERVE_PRICE_CONTAINER -> {
                // START or TOP combines both gravity flags, so the icons sit at the top start.
                binding?.rightContainer?.gravity = (Gravity.START or Gravity.TOP)
                binding?.leftContainer?.gravity = (Gravity.START or Gravity.TOP)
            }
            // set the center
            StylingTextIconSection.SUB_HEAD_TEXT -> {
                binding?.rightContainer?.gravity = Gravity.CENTER
                binding?.leftContainer?.gravity = Gravity.CENTER
            }
            // center the banner and add top padding
            StylingTextIconSection.SELECT_BANNER_ITEM -> {
                binding?.bannerContainer?.gravity = Gravity.CENTER
                binding?.rightContainer?.gravity = Gravity.CENTER
                binding?.leftContainer?.gravity = Gravity.CENTER
                binding?.valueContainer?.gravity = Gravity.CENTER
                // For this section, this replaces any padding set above: 10 dp at the top and none
                // at the sides.
                binding?.paddingView?.setPadding(
                    0, dpToPx(10), 0, 0)
            }
            StylingTextIconSection.TOP_TEXT_ICON -> {
                binding?.rightContainer?.gravity = (Gravity.START or Gravity.TOP)
                binding?.leftContainer?.gravity = (Gravity.START or Gravity.TOP)
            }
            // A null section centres both icons, as SUB_HEAD_TEXT does.
            null -> {
                binding?.rightContainer?.gravity = Gravity.CENTER
                binding?.leftContainer?.gravity = Gravity.CENTER
            }
            else ->{

            }
        }

        // Runs after the position and gravity setup. For verticalknows it sets the icon resource
        // directly on the chosen side.
        setByTypeImageSection(textIconSectionViewData)
    }

    /**
     * Apply the drawable resource or container binding for the type of section
     */
    private fun setByTypeImageSection(textIconSectionViewData: TextIconSectionViewData?) {
        // Icon names match exactly, so case matters, and any other name changes nothing.
        // selectverticalellipsis applies the container binding whatever the icon position is.
        when (textIconSectionViewData?.iconName) {
            "verticalknows" -> when (textIconSectionViewData?.iconPositionType) {
                IconPositionType.LEFT_POSITION ->
                    binding?.leftIcon?.setImageResource(DrawableRes.ic_vertical_knows)
                IconPositionType.RIGHT_POSITION ->
                    binding?.rightIcon?.setImageResource(DrawableRes.ic_vertical_knows)
                null -> {}
            }
            "selectverticalellipsis" -> this.bindSectionContainerType()
        }
    }
}
