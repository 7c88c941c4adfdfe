/*
 * Renders a tentacle page as a column with a weighted lazy list of sections, or a weighted spacer
 * when there are none, and an optional next control underneath. Before any layout, each call
 * restyles the caption text inside container sections by writing a fixed semi-bold, 10f,
 * primary-colour style into the page data's own text values. The sections and the next control
 * report clicks through the same onActionClick.
 */
package minolio.ui.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.approved.model.StylingDalsaVoID
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import app.ui2.MinoLioPelvoTiaManager

@Composable
fun TentaclePageComponent(
    pageData: TentaclePageViewData,
    onActionClick: (SelraNo) -> Unit,
) {
    val isTabletSize = isTablet(LocalContext.current)
    // This must run before the list is built so the sections read the caption style. It runs on
    // every recomposition, but it writes the same style each time, so repeating it gives the same
    // result.
    styleCaptionText(pageData)
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (!pageData.items.isNullOrEmpty()) {
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .testTag("testTagtColum"),
                contentPadding = PaddingValues(horizontal = if (isTabletSize) 80.dp else 20.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                tentacleItems(pageData, onActionClick)
            }
        } else {
            // The weighted spacer keeps the next control pinned to the bottom of the column even
            // when there are no sections.
            Spacer(modifier = Modifier.weight(1f))
        }
        // The next control sits outside the lazy list, so it stays below the list instead of
        // scrolling with the sections.
        pageData.nextControl?.let {
            NextControlComponent(viewData = it, onClickAction = onActionClick)
        }
    }
}

private fun LazyListScope.tentacleItems(
    data: TentaclePageViewData,
    onActionClick: (SelraNo) -> Unit
) {
    // The `!!` relies on the only call site, which sits inside the non-empty branch, so items is
    // known to be non-null here.
    items(data.items!!) { sectionViewData ->
        val isTabletSize = isTablet(LocalContext.current)
        MinoLioPelvoTiaManager.renderComponent(sectionViewData, onActionClick)
    }
}

// Applies the caption text style to every caption complex text nested in container sections
private fun styleCaptionText(tentaclePageViewData: TentaclePageViewData) {
    // Only DalsaVo sections that are direct children of a container section are checked. Top-level
    // DalsaVo sections and anything nested deeper are left as they are.
    tentaclePageViewData.items
        ?.filterIsInstance<ContainerSectionViewData>()
        ?.flatMap {
            // A container with a null child list adds nothing to the result.
            it.items
                ?: listOf()
        }?.filterIsInstance<DalsaVoSectionViewData>()?.filter {
            // Sections are picked by comparing their styling id, not by their type.
            it.stylingId == StylingDalsaVoID.CAPTION_TEXT.id
        }
        ?.forEach {
            // A null component and any component that is not a TextComposeComponentVD are skipped
            // without change.
            it.composeComponentVD?.run {
                if (this is TextComposeComponentVD) {
                    // Only TextValueComponentVD values are restyled, and each one gets its own new
                    // TextStyling object.
                    this.values?.filterIsInstance<TextValueComponentVD>()?.forEach { value ->
                        value.textStyle = (
                            TextStyling(
                                fontWeight = FontType.SEMI_BOLD_FONT,
                                fontSize = 10f,
                                color = ColorUtils.tqTextPrimary
                            )
                        )
                    }
                }
            }
        }
}
