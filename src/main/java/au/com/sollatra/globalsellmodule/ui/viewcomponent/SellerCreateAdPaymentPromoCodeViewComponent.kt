package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.net.Uri
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import sectionview.BaseSectionView

/**
 * The promo code row of the payment section: the code's label, an input and the apply button.
 * Applying puts the typed code on the apply action's url as the discount code query (any earlier
 * query is dropped) and sends the action; an empty code sends nothing.
 */
class SellerCreateAdPaymentPromoCodeViewComponent(context: Context) : BaseSectionView(context) {

    private val label = TextView(context)
    private val input = EditText(context)
    private val applyButton = Button(context)

    init {
        orientation = LinearLayout.VERTICAL
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        input.isSingleLine = true
        addView(label)
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(applyButton)
    }

    fun bind(sectionVD: SellerCreateAdPaymentSectionViewData, callback: SectionViewActionsHolder?) {
        val promoCode = sectionVD.promocode
        label.text = promoCode?.label ?: sectionVD.title
        label.visibility = if (label.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        input.hint = promoCode?.placeholder
        input.setText(promoCode?.value)
        val applyControl = sectionVD.applyControl
        applyButton.text = applyControl?.label
        applyButton.visibility = if (applyControl?.label.isNullOrEmpty()) View.GONE else View.VISIBLE
        applyButton.setOnClickListener {
            val code = input.text?.toString()?.trim()
            val action = applyControl?.action
            if (!code.isNullOrEmpty() && action != null) {
                promoCode?.value = code
                action.url = "${action.url?.substringBefore("?")}?$DISCOUNT_KEY=${Uri.encode(code)}"
                callback?.setSectionViewActions(SectionViewAction.ClickAction(action))
            }
        }
    }

    private companion object {
        const val DISCOUNT_KEY = "discountcode"
    }
}
