/*
 * Builds a contact-detail block from a section container's items, using two values taken from
 * those items. The first disclosure item supplies its button data, which provides the contact
 * fields and the action id passed to onActionClick. The first value of the first DalsaVo item
 * becomes the bold headline. A tap anywhere in the "Edit" row reports that action id.
 * checkContactDetailData decides whether a single "Contact Detail" label or the full name, email,
 * phone and postcode lines are shown.
 */
package au.com.sollatra.bellobasemodule.compose.components.sectionContainer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.SectionContainerComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.IconUtils
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.getImageVector
import au.com.sollatra.bellobasemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.Stroke
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.DisclosureButtonVD
import au.com.sollatra.bellobasemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.bellobasemodule.sectionview.genericbutton.model.GenericButtonSectionViewData

@Composable
fun SectionContainerContactDetailComponent(
    title: String? = null,
    componentVD: SectionContainerComponentVD,
    onActionClick: ((SelraNo?) -> Unit)? = null
) {

    // A plain local rather than remembered state, so it is recomputed from componentVD on every
    // recomposition. The click lambda below reads it when tapped, after this pass has set it.
    var buttonViewData: ButtonComponentVD? = null
    // Stays empty when no DalsaVo item yields a value, so the headline then renders as an empty
    // Text.
    var value = String.empty()

    // Takes the button of the first disclosure item; leaves it null if there is none.
    componentVD.items?.let { list ->
        list.filterIsInstance<DisclosureButtonVD>().firstNotNullOfOrNull {
            // The lambda's value is Unit, never null, so firstNotNullOfOrNull stops at the first
            // disclosure item. The cast throws if that item's component is not a
            // ButtonComponentVD.
            buttonViewData = it.composeComponentVD as ButtonComponentVD
        }
    }

    // Takes the first value of the first complex text item that has a values list.
    componentVD.items?.let { list ->
        list.filterIsInstance<DalsaVoSectionViewData>().firstNotNullOfOrNull { dalsaVo ->
            dalsaVo.values?.firstNotNullOfOrNull { valueData ->
                value = valueData?.value?.toString().orEmpty()
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified lets the colour come from the surrounding content colour and text
            // style instead of a fixed brand colour.
            Text(
                text = value,
                color = Color.Unspecified,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.SansSerif
            )

            // weight(1f) gives this row all width left after the headline, so the whole remainder
            // is the tap target. SpaceBetween puts "Edit" at its start and the arrow at its far
            // end.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        onClick = {
                            onActionClick?.invoke(buttonViewData?.selraNo)
                        }),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Edit",
                    color = ColorUtils.Brand.getColor(),
                    fontWeight = FontWeight.Medium
                )
                Icon(
                    imageVector = IconUtils.DEFAULT_KEYBOARD_ARROW_RIGHT.getImageVector(),
                    contentDescription = "dfvdvd",
                    tint = ColorUtils.Brand.getColor()
                )
            }

        }

        Column(
            modifier = Modifier
                .padding(vertical = 7.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The else branch runs only when buttonViewData is non-null and all four fields are
            // non-empty. Its elvis fallbacks to "" are therefore never reached.
            if (checkContactDetailData(buttonViewData)){
                Text(
                    text = "Contact Detail",
                    modifier = Modifier,
                    color = ColorUtils.TextTertiary.getColor(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            } else {
                // The braces followed by () invoke a lambda immediately, so the text is just the
                // name.
                Text(
                    text = { buttonViewData?.name ?: "" }(),
                    color = ColorUtils.TextTertiary.getColor(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = { buttonViewData?.email ?: "" }(),
                    color = ColorUtils.TextTertiary.getColor(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                // Joins phone and postcode on one line, for example phone "0400" and postcode
                // "3000" render as "0400, 3000".
                Text(
                    text = "${buttonViewData?.phone ?: ""}, ${buttonViewData?.postCode ?: ""}",
                    color = ColorUtils.TextTertiary.getColor(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }

        }
    }
}

@Preview("Component View", showBackground = true)
@Composable
fun SectionContainerContactDetailComponentPreview() {

    // Builds a container whose only item is a generic button item with all eight constructor
    // arguments null and a ButtonComponentVD attached.
    val componentVD = SectionContainerComponentVD(
        items = listOf(
            GenericButtonSectionViewData(null, null, null, null, null, null, null, null).apply {
                composeComponentVD = ButtonComponentVD("TEST")
            }
        )
    )

    // apply mutates the container's existing style object in place rather than assigning a new
    // one.
    componentVD.composeComponentStyle.apply {
        primaryBgColor = ColorUtils.TextSecondary
        spacing = Spacing(margin = 12f, padding = 12f)
        shape = RoundCornerComponentShape(all = 12)
        inactiveBorderStroke = Stroke(width = 2f, color = ColorUtils.TextTertiary)
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Previewed with no click handler, so tapping the "Edit" row does nothing.
        SectionContainerContactDetailComponent(
            componentVD = componentVD,
            onActionClick = null
        )
    }
}

/**
 * Returns true when the contact data is incomplete: either componentVD is null, or any of name,
 * email, phone or postCode is null or empty. For example, name "A", email "a@b", phone "" and
 * postCode "3000" gives true, and the caller shows the placeholder label.
 */
fun checkContactDetailData(componentVD: ButtonComponentVD?): Boolean {
    return componentVD?.name.isNullOrEmpty() || componentVD?.email.isNullOrEmpty() ||
            componentVD?.phone.isNullOrEmpty() || componentVD?.postCode.isNullOrEmpty()
}
