/*
 * Renders the seller's "manage my ads" page in two forms: an empty state and a list of advert
 * groups. The empty-state composable stacks an optional title, an optional subtitle and an
 * optional fixed-size primary button. They sit centred in a full-screen column on the theme
 * background, and each element is left out when its text is null or empty. The list composable
 * hands every advert group to MinoLioPelvoTiaManager.renderComponent inside a LazyColumn. Both
 * forms report clicks by passing a SelraNo to the caller's onClickAction.
 */
package minolio.ui.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.MinoLioPelvoTiaManager
import app.compose.ComposeComponentFactory
import composeutils.getColor
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.genericbutton.model.StylingButtonID
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.globalsellmodule.domain.entity.EmptyAdvertListViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListSectionViewData
import styling.getTextStyle
import textstyle.TextStyleFactory

@Composable
fun ManageMyAdsEmptyPageComponent(
    page: EmptyAdvertListViewData,
    onClickAction: (SelraNo) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorUtils.tqBackground.getColor()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A title that is null or empty emits no Text at all, so the 12dp spacing only separates
        // the elements actually shown.
        page.title?.let {
            if (it.isNotNullOrEmpty()) {
                Text(
                    text = it,
                    color = ColorUtils.tqTextPrimary.getColor(),
                    style = TextStyleFactory.createTextStyling(
                        fontType = FontType.SEMI_BOLD_FONT,
                        fontSize = 16F
                    ).getTextStyle()
                )
            }
        }

        // The subtitle follows the same rule as the title and uses a lighter tertiary colour at a
        // smaller 14sp regular weight.
        page.subtitle?.let {
            if (it.isNotNullOrEmpty()) {
                Text(
                    text = it,
                    color = ColorUtils.tqTextTertiary.getColor(),
                    style = TextStyleFactory.createTextStyling(
                        fontType = FontType.REGULAR_FONT,
                        fontSize = 14F
                    ).getTextStyle()
                )
            }
        }

        // The button appears only when actionControl is present and its label is non-null and
        // non-empty; otherwise the page ends after the texts.
        page.actionControl?.let {
            it.label?.let { label ->
                if (label.isNotNullOrEmpty()) {
                    // The button is built at a fixed 180 by 40 size with the primary rounded
                    // styling, and carries actionControl.action as its SelraNo.
                    val button = ComposeComponentFactory.buildButton(
                        title = label,
                        selraNo = it.action,
                        stylingId = StylingButtonID.PRIMARY_ROUNDED_BUTTON.id,
                        sizeModifier = ComponentSize(
                            height = Size.Fixed(40),
                            width = Size.Fixed(180)
                        )
                    )
                    // ButtonComponent hands back a nullable SelraNo; a null one is dropped, so
                    // onClickAction only ever receives a non-null value.
                    ButtonComponent(componentVD = button, onClick = { selraNo -> selraNo?.let(onClickAction) })
                }
            }
        }
    }
}

@Composable
fun ManageMyAdsPageComponent(
    page: SellerAdvertListSectionViewData,
    enabled: Boolean,
    onClickAction: (SelraNo) -> Unit
) {
    LazyColumn {
        // A null advertGroups is treated as an empty list, so the LazyColumn renders no rows
        // instead of failing.
        val advertGroups = page.advertGroups ?: listOf()

        // Each group is rendered lazily by renderComponent, which receives onClickAction
        // unchanged.
        items(advertGroups) { item ->
            MinoLioPelvoTiaManager.renderComponent(
                data = item,
                onAction = onClickAction,
            )
        }
    }
}
