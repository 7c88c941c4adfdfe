/*
 * Shows at most one rounded outline button from TextButtonSectionViewData inside an inflated
 * TabItemBinding layout. initView inflates the layout at construction. bind then sets the view
 * model, aligns the layout to start for LEFT, and rebuilds the button with clicks forwarded to the
 * supplied listener.
 */
package app.textbutton

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.sectionview.approved.model.TextButtonPosition
import au.com.sollatra.basemodule.sectionview.approved.model.TextButtonSectionViewData
import au.com.sollatra.basemodule.sectionview.approved.model.TextButtonStyle

import app.cache.ColorRes
import app.cache.DrawableRes
import app.databinding4.TabItemBinding
import app.functional.UnaryFunction
import button.factory.createButton

import sectionview.BaseSectionView
import sectionview.BaseViewModel2

class TextButtonSectionView @JvmOverloads constructor(
    context: Context
) : BaseSectionView(context) {

    private var binding: TabItemBinding? = null

    init {
        initView()
    }

    fun bind(
        textButtonSectionViewData: TextButtonSectionViewData,
        actionListener: UnaryFunction<in ButtonViewData, Unit>
    ) {
        viewModel = BaseViewModel2(
            textButtonSectionViewData
        )
        // Only LEFT changes gravity, so other positions keep whatever gravity the layout already
        // has, including START left over from an earlier bind of this view.
        val position = TextButtonPosition.findByPosition(textButtonSectionViewData.buttonPosition)
        if (position == TextButtonPosition.LEFT) {
            binding?.layout?.gravity = Gravity.START
        }

        // Only the two outline-rounded styles add a button; any other style leaves the layout
        // empty. Each bind removes earlier children before adding its button.
        binding?.layout?.removeAllViews()
        when (TextButtonStyle.findById(textButtonSectionViewData.buttonStylingIdentifier)) {
            TextButtonStyle.PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA, TextButtonStyle.PRIMARY_OUTLINE_ROUNDED_BUTTON -> {
                val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // A null button in the view data adds nothing, and the click callback skips null
                // button data, so the listener only ever receives non-null ButtonViewData.
                val button = textButtonSectionViewData.button?.let { it.createButton(context, { b -> b?.let(actionListener) }, ColorRes.TRANSPARENT, DrawableRes.ROUNDED, layoutParams) }
                button?.let { binding?.layout?.addView(it) }
            }
            else -> {}
        }
    }

    /**
     * Inflates without attaching to this view and hands the root to setRootView; until this runs,
     * binding is null and bind's safe calls skip the layout work.
     */
    fun initView() {
        binding = TabItemBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }
}
