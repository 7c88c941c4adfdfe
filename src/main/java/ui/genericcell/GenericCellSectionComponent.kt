/*
 * Renders a generic cell as a full-width, centred column of its section view data, each drawn by
 * PelvoTiaManager2.getComponent with the same tag. A tap anywhere on the column sends the cell's
 * own action to the listener. Each section gets its own callback that passes on only non-null
 * actions.
 */
package ui.genericcell

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.getColor
import app.pelvotia.PelvoTiaManager2
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.GenericCellSectionComponentVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

@Composable
fun content(
    tag: String? = null,
    viewData: GenericCellSectionComponentVD,
    listener: ((SelraNo) -> Unit)? = null
) {
    val style = viewData.composeComponentStyle
    // With a null items list, the whole column is skipped, so neither background nor click area
    // appears.
    viewData.items?.let { viewDatas ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = getColor(style.primaryBgColor))
                .clickable(onClick = { dispatchAction(listener, viewData) }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Null entries are skipped. When no listener is given, the wrapper lambda is itself
            // null, so sections receive no callback at all.
            viewDatas.forEach { sectionVD: SectionViewData? ->
                sectionVD?.let { sectionViewData ->
                    PelvoTiaManager2.getComponent(
                        tag,
                        sectionViewData,
                        listener?.let { click -> { action: SelraNo? -> action?.let(click) } }
                    )
                }
            }
        }
    }
}

private fun dispatchAction(
    listener: ((SelraNo) -> Unit)?,
    viewData: GenericCellSectionComponentVD
) {
    // Does nothing when the cell has no action or no listener is set.
    viewData.action?.let { listener?.invoke(it) }
}
