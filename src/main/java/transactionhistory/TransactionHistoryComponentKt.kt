/*
 * Renders a two-tab transaction panel with a centred section title, a tab row that switches
 * between payment history and outstanding payments, and the list for the selected tab below it.
 * The selected tab is held in remembered local state, so a tab click recomposes the panel with the
 * other list. Each list entry goes through ShowGrid, which asks createRows for twelve text entries
 * and lays them out in a bordered grid card. An empty list shows a centred message instead of
 * cards, while a null list leaves the area under the tabs blank.
 */
package transactionhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.sizeModifier
import au.com.sollatra.globalsellmodule.domain.entity.PaymentHistoryViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.TransactionHistoryComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.UiTextBlockSectionViewData

import grid.GridComponent

import app.compose.getColor

import compose.styling.applySpacingSecondary

import sections.SectionRenderer

import app.compose.text.TextComponent

@Composable
fun TransactionHistoryComponent(componentVD: TransactionHistoryComponentVD) {
    // Starts at 0, so the payment history tab is shown first. The remembered value survives
    // recomposition but is lost when the component leaves composition.
    var tabIndex by remember { mutableStateOf(0) }
    val component = componentVD.composeComponentStyle
    // Modifiers apply in order, so the background covers only the area left after the size and
    // spacing modifiers.
    val modifier = Modifier
        .sizeModifier(component.componentSize)
        .applySpacingSecondary(component.spacing)
        .background(color = component.primaryBgColor.getColor())

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The parent Column aligns children to the start, so this Box overrides that for the title
        // alone to centre it.
        Box(
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            SectionRenderer.SectionTitle(componentVD.title, null)
        }
        // The indices here must match the tab order below and the branches of the when block: 0 is
        // the first tab and 1 is the second.
        TabRow(
            selectedTabIndex = tabIndex,
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = ColorUtils.tqBackground.getColor()
        ) {
            // A null title falls back to an empty string, so the tab is still drawn and clickable,
            // only without a label.
            Tab(
                selected = tabIndex == 0,
                onClick = { tabIndex = 0 },
                text = {
                    Text(
                        text = componentVD.paymentHistoryTitle ?: "",
                        color = component.textColor.getColor(),
                        style = component.getTitleTextStyle()
                    )
                }
            )
            Tab(
                selected = tabIndex == 1,
                onClick = { tabIndex = 1 },
                text = {
                    Text(
                        text = componentVD.outstandingPaymentsTitle ?: "",
                        color = component.textColor.getColor(),
                        style = component.getTitleTextStyle()
                    )
                }
            )
        }
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(color = component.primaryBgColor.getColor()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // There is no else branch. Only the two tab clicks write tabIndex, so only 0 and 1 can
            // reach this point.
            when (tabIndex) {
                // A null list skips the whole branch and shows nothing, while an empty list
                // reaches the message below.
                0 -> componentVD.paymentHistory?.let { paymentHistory ->
                    if (paymentHistory.isEmpty()) {
                        // Unlike the outstanding-payments message, this one sets no style or
                        // colour, so it uses Text's defaults.
                        Text(
                            text = componentVD.noPaymentHistoryMessage ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            textAlign = TextAlign.Center
                        )
                    } else {
                        // An item that is not a PaymentHistoryViewData is cast to null rather than
                        // skipped. Its card still shows every label, with all values null.
                        paymentHistory.forEach { item ->
                            ShowGrid(componentVD, item as? PaymentHistoryViewData)
                        }
                    }
                }

                1 -> componentVD.outstandingPayments?.let { payments ->
                    if (payments.isEmpty()) {
                        Text(
                            text = componentVD.noPaymentsMessage ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            textAlign = TextAlign.Center,
                            style = component.getTitleTextStyle(),
                            color = component.textColor.getColor()
                        )
                    } else {
                        // Cards are emitted in list order with no key, so each payment's position
                        // in the list decides which card slot it fills.
                        payments.forEach { payment ->
                            ShowGrid(componentVD, payment as? PaymentHistoryViewData)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one payment as a bordered card whose grid cells come from createRows.
 */
@Composable
private fun ShowGrid(vd: TransactionHistoryComponentVD, data: PaymentHistoryViewData?) {
    val component = vd.composeComponentStyle

    // The outer 8dp padding sits outside the background and border, and the inner 10dp padding
    // keeps the text 10dp in from the 1dp border.
    val modifier = Modifier
        .sizeModifier(component.componentSize)
        .applySpacingSecondary(component.spacing)
        .padding(8.dp)
        .background(color = component.secondaryBgColor.getColor())
        .border(
            width = 1.dp,
            brush = SolidColor(ColorUtils.tqCardStroke.getColor()),
            shape = RoundedCornerShape(2.dp)
        )
        .padding(10.dp)
    // Rows are rebuilt on every recomposition of this card, so changed data or labels show up
    // without extra state.
    val rows = createRows(vd, data)
    Box(modifier = modifier) {
        // The count comes from rows.size, so the index passed to content always stays within
        // rows.
        GridComponent(
            rows.size,
            content = {
                val textVD = TextComposeComponentVD(listOf(rows[it]))
                TextComponent(componentVD = textVD)
            }
        )
    }

}

// Label and value entries alternate, one pair per payment field.
private fun createRows(vd: TransactionHistoryComponentVD, data: PaymentHistoryViewData?): List<TextValueComponentVD> {
    val component = vd.composeComponentStyle
    // Labels always come from vd. Each value holds plain text only when its field is a
    // UiTextBlockSectionViewData, and any other type or null data gives a null value. For example,
    // with data null the list still has 12 entries, 6 labels and 6 nulls, so the grid keeps 12
    // cells.
    return listOf(
        TextValueComponentVD(
            value = vd.invoiceIDLabel,
            textStyle = component.primaryTextStyle
        ),
        TextValueComponentVD(
            value = ((data?.invoiceId) as? UiTextBlockSectionViewData)?.text?.plain,
            textStyle = component.secondaryTextStyle
        ),
        TextValueComponentVD(
            value = vd.dateCreatedLabel,
            textStyle = component.primaryTextStyle
        ),
        TextValueComponentVD(
            value = ((data?.dateCreated) as? UiTextBlockSectionViewData)?.text?.plain,
            textStyle = component.secondaryTextStyle
        ),
        TextValueComponentVD(
            value = vd.statusLabel,
            textStyle = component.primaryTextStyle
        ),
        TextValueComponentVD(
            value = ((data?.status) as? UiTextBlockSectionViewData)?.text?.plain,
            textStyle = component.secondaryTextStyle

        ),
        TextValueComponentVD(
            value = vd.paymentMethodLabel,
            textStyle = component.primaryTextStyle
        ),
        TextValueComponentVD(
            value = ((data?.paymentMethod) as? UiTextBlockSectionViewData)?.text?.plain,
            textStyle = component.secondaryTextStyle
        ),
        TextValueComponentVD(
            value = vd.productTypeLabel,
            textStyle = component.primaryTextStyle
        ),
        TextValueComponentVD(
            value = ((data?.productType) as? UiTextBlockSectionViewData)?.text?.plain,
            textStyle = component.secondaryTextStyle
        ),
        TextValueComponentVD(
            value = vd.totalAmountLabel,
            textStyle = component.primaryTextStyle
        ),
        TextValueComponentVD(
            value = ((data?.totalAmount) as? UiTextBlockSectionViewData)?.text?.plain,
            textStyle = component.secondaryTextStyle
        )
    )
}
