/*
 * Renders a form group section as a full-width, full-height column whose children are drawn by
 * PelvoTiaManager2.getComponent, one per non-null item, in list order. Size and spacing come from
 * the component's style data. The same spacing value feeds both the applySpacingPrimary modifier
 * and the vertical arrangement between children. The tag and action callback are handed unchanged
 * to every child.
 */
package app.ui.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.pelvotia.PelvoTiaManager2
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.FormGroupSectionComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.sizeModifier
import compose.styling.applySpacingPrimary
import compose.styling.toWidthSpacing

@Composable
fun FormGroupSectionComponent(
    tag: String? = null,
    componentVD: FormGroupSectionComponentVD,
     onActionTriggered: ((selraNo: SelraNo?) -> Unit)? = null
) {
    val styleData = componentVD.composeComponentStyle
    // A null item list renders nothing at all, not even an empty column.
    componentVD.items?.let {
        Column(
            modifier = Modifier
                .sizeModifier(styleData.componentSize)
                .applySpacingPrimary(styleData.spacing).fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = styleData.spacing.toWidthSpacing(),
            horizontalAlignment = Alignment.Start
        ) {
            it.forEach{ item ->
                item?.let {
                    PelvoTiaManager2.getComponent(tag, it, onActionTriggered)
                }
            }
        }
    }
}
