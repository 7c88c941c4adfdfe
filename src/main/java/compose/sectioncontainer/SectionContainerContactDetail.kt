/*
 * Renders a contact-detail card from a SectionContainerComponentVD: a title row with an Edit link,
 * then name, email and "phone, postcode" lines. Before composing, it scans vd.items once for the
 * first DisclosureButtonVD, whose ButtonComponentVD supplies both the contact fields and the edit
 * action. It scans a second time for the first DalsaVoSectionViewData with values, which supplies
 * the title. Tapping Edit hands that button's selraNo to onAction through invokeEditAction.
 * isButtonComponentEmpty decides whether the contact lines are shown or replaced by a "Contact
 * Detail" placeholder.
 */
package compose.sectioncontainer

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.getColor
import app.compose.getImageVector
import app.extensions.emptyString
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.SectionContainerComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.IconUtils
import au.com.sollatra.basemodule.sectionview.elrorel.model.DisclosureButtonVD
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData

@Composable
fun SectionContainerContactDetail(
    text: String? = null,
    vd: SectionContainerComponentVD,
    onAction: ((SelraNo?) -> Unit)?
) {

    // These defaults remain when vd.items is null or holds no matching entry.
    var title = String.emptyString()
    // Set from the first DisclosureButtonVD only, because the assignment lambda returns Unit,
    // which is non-null, so firstNotNullOfOrNull stops at the first match. That item's
    // composeComponentVD must be a ButtonComponentVD, or the cast throws.
    var componentVD: ButtonComponentVD? = null

    // The first disclosure button must carry the contact details
    vd.items?.let { items ->
        items.filterIsInstance<DisclosureButtonVD>()
            .firstNotNullOfOrNull { componentVD = it.composeComponentVD as ButtonComponentVD }
    }

    // The title is the first value of the first complex text section that has values
    vd.items?.filterIsInstance<DalsaVoSectionViewData>()
        ?.let { sections ->
            sections.firstNotNullOfOrNull {
                // A section with null or empty values yields null and is skipped. The first section
                // with values sets the title from its first item; a null item or value leaves it
                // empty.
                it.values?.let { values ->
                    values.firstNotNullOfOrNull { item -> title = item?.value?.toString().orEmpty() }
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
        // The title sits on the left, and the weighted inner row takes the remaining width, so
        // Edit and its arrow are pushed to the end.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                color = Color.Black,
                fontSize = 24.sp,
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily.SansSerif,
            )
            // The whole weighted area is clickable, not just the Edit text. On click it reads the
            // current componentVD, which is still null when vd.items holds no disclosure button.
            Row(modifier = Modifier
                .weight(1F)
                .clickable { invokeEditAction(onAction, componentVD) },
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "Edit",
                    color = getColor(ColorUtils.tqBrand),
                    fontWeight = FontWeight.W800,
                )
                Icon(
                    imageVector = IconUtils.DEFAULT_KEYBOARD_ARROW_RIGHT.getImageVector(),
                    contentDescription = "dfvdvd",
                    tint = getColor(ColorUtils.tqBrand)
                )
            }
        }

        Column(
            modifier = Modifier.padding(vertical = 7.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The placeholder shows unless all four contact fields are present, so an empty email
            // alone also hides the name, phone and postcode.
            if(isButtonComponentEmpty(componentVD)){
                Text(
                    text = "Contact Detail",
                    modifier = Modifier,
                    color = getColor(ColorUtils.tqTextTertiary),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W600
                )
            } else {
                // Reached only when isButtonComponentEmpty returned false, so componentVD and all
                // four fields are non-null and non-empty here, and the empty fallbacks never
                // apply.
                val name = componentVD?.name ?: ""
                Text(
                    text = name,
                    color = getColor(ColorUtils.tqTextTertiary),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W600
                )
                val email = componentVD?.email ?: ""
                Text(
                    text = email,
                    color = getColor(ColorUtils.tqTextTertiary),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W600
                )
                val mobile = componentVD?.phone ?: ""
                val postCode = componentVD?.postCode ?: ""
                // Phone and postcode share one line, so phone "123" and postCode "456" give "123,
                // 456".
                Text(
                    text = "$mobile, $postCode",
                    color = getColor(ColorUtils.tqTextTertiary),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W600
                )
            }
        }
    }
}

/**
 * Does nothing when onAction is null. When no button was found it passes null to onAction, so
 * callers must accept a null SelraNo.
 */
private fun invokeEditAction(onAction: ((SelraNo?) -> Unit)?, componentVD: ButtonComponentVD?) {
    onAction?.invoke(componentVD?.selraNo)
}

/**
 * Returns true when componentVD is null or when any of name, email, phone or postCode is null or
 * empty. For example, name "A", email "b", phone "" and postCode "1" give true, and only a fully
 * filled button returns false.
 */
fun isButtonComponentEmpty(componentVD: ButtonComponentVD?): Boolean {
    val name = componentVD?.name
    val email = componentVD?.email
    val phone = componentVD?.phone
    val postCode = componentVD?.postCode
    return (name.isNullOrEmpty() ||
            email.isNullOrEmpty() ||
            phone.isNullOrEmpty() ||
            postCode.isNullOrEmpty())
}
