/*
 * Renders a promo-code card with an optional title, a row holding the promo-code entry and an
 * apply button, and a message line under the row. It collects three state flows from
 * PromoCodeViewModel (message, showError, validFlow), so the card recomposes whenever any of them
 * changes. The view model defaults to the one viewModel() returns for the current owner. Clicks
 * from the button and from the delegated promo-code component go to onActionClick as SelraNo
 * values, and a null callback drops them.
 */
package promocode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.sizeModifier
import au.com.sollatra.basemodule.sectionview.genericbutton.model.StylingButtonID
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.globalsellmodule.domain.entity.component.AdPaymentPromoCodeComponentVD
import au.com.sollatra.globalsellmodule.viewmodel.PromoCodeViewModel

import app.compose.ComposeComponentFactory
import app.compose.getColor
import app.ui2.MinoLioPelvoTiaManager
import styling.applySpacing
import compose.styling.ShapeMapper.toComposeShape as mapShape

@Composable
internal fun AdPaymentPromoCodeComponent(
    componentVD: AdPaymentPromoCodeComponentVD,
    model: PromoCodeViewModel = viewModel(),
    onActionClick: ((SelraNo) -> Unit)? = null
) {
    val style = componentVD.composeComponentStyle
    // The margin values are applied again below as explicit dp padding around the Surface, on top
    // of what applySpacing does on the outer column.
    val sectionSpacing = style.spacing.margin

    // collectAsState reads each flow's current value first, so the message line can appear on the
    // first frame without waiting for an emission.
    val message by model.message.collectAsState()
    val showError by model.showError.collectAsState()
    val validFlow by model.validFlow.collectAsState()

    Column(
        modifier = Modifier
            .sizeModifier(style.componentSize)
            .applySpacing(style.spacing),
        verticalArrangement = Arrangement.Center
    ) {
        Surface(
            modifier = Modifier.padding(
                start = sectionSpacing.start.dp,
                top = sectionSpacing.top.dp,
                end = sectionSpacing.end.dp,
                bottom = sectionSpacing.bottom.dp,
            ),
            shape = mapShape(style.shape),
            color = getColor(style.primaryBgColor)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(8.dp)
            ) {

                val title = componentVD.title

                // A null title makes the safe call yield null, which is not equal to true, so no
                // Text is emitted and the later !! cannot throw.
                if (title?.isNotNullOrEmpty() == true) {
                    val gravity = TextAlign.Start
                    Text(
                        text = title!!,
                        textAlign = gravity,
                        style = style.getPrimaryTextStyle()
                    )
                }

                // The 16dp top padding separates the row from the title, while the other sides use
                // 8dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp, 16.dp, 8.dp, 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With weights 2f and 1f, the entry gets two thirds and the button one third
                    // of the row's inner width; a 300dp inner width splits into 200dp and 100dp
                    // before the 4dp inner paddings.
                    Box(
                        modifier = Modifier
                            .weight(2f)
                            .padding(end = 4.dp)
                            .align(Alignment.CenterVertically)
                    ) {
                        // When promoCode is null this box stays empty but still takes its weighted
                        // width.
                        componentVD.promoCode?.let { MinoLioPelvoTiaManager.renderComponent(it, onActionClick) }
                    }
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 4.dp)
                    ) {
                        // A button is built only when applyControl exists and its label is
                        // non-empty; otherwise the right box stays blank.
                        componentVD.applyControl?.let { control ->
                            componentVD.applyControl?.label.let { btnTitle ->
                                if (btnTitle?.isNotNullOrEmpty() == true) {
                                    // The button's click passes the action it receives to
                                    // onActionClick, and a null action is ignored.
                                    ComposeComponentFactory.buildButton(
                                        btnTitle!!,
                                        control.action,
                                        stylingId = StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON.id
                                    ).let { model ->
                                        ButtonComponent(
                                            componentVD = model,
                                            onClick = { action -> action?.let { onActionClick?.invoke(it) } },
                                        )
                                    }

                                }
                            }
                        }
                    }
                }

                // The message appears only when showError is true and message is non-empty.
                if (showError) {
                    val error = message
                    if (error?.isNotNullOrEmpty() == true) {
                        val gravity = TextAlign.Start
                        Text(
                            text = error!!,
                            style = style.getErrorTextStyle(),
                            color = getColor(if (validFlow) ColorUtils.tqStateSuccess else ColorUtils.tqStateError),
                            textAlign = gravity
                        )
                    }
                }
            }
        }
    }
}
