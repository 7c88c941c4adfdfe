/*
 * Styles a results list model and renders it with ResultListComponent, turning item clicks into
 * the item's parameter map for the caller. GetResultsListComponent draws nothing unless the
 * component is a ResultListComponentVD. Otherwise, on each composition, it overwrites the list
 * style and every item style with fixed values, then draws the list. invokeItemSelected adapts the
 * list callback to the nullable onItemSelected signature.
 */
package app.results

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.Stroke
import com.sollatra.hmc.domain.model.components.ResultItemComponentVD
import com.sollatra.hmc.domain.model.components.ResultListComponentVD

class ResultsPageComponentHelper {
    companion object {

        private fun invokeItemSelected(
            onItemSelected: ((SelraNo?, HashMap<String, String>?) -> Unit)?,
            selraNo: SelraNo?,
            selectedItem: ResultItemComponentVD
        ) {
            // A null onItemSelected makes clicks a no-op here, though ResultListComponent still
            // updates its selection first. The caller receives the selraNo and the item's
            // parameters, which may be null.
            onItemSelected?.invoke(
                selraNo,
                selectedItem.parameters
            )
        }

        @Composable
        fun GetResultsListComponent(
            className: String? = null,
            component: ComposeComponentVD?,
            onItemSelected: ((SelraNo?, HashMap<String, String>?) -> Unit)?
        ) {
            if (component is ResultListComponentVD) {

                val primaryContainerStyle = BaseComponentStyleParams()

                primaryContainerStyle.spacing = Spacing(
                    top = 16f,
                    start = 16f,
                )
                primaryContainerStyle.primaryBgColor = ColorUtils.tqBackground
                // This mutates the passed-in model, so any style set on it earlier is replaced.
                // Its spacing becomes the outer padding, inner padding and item gap in
                // ResultListComponentStateless.
                component.composeComponentStyle = primaryContainerStyle

                component.resultItemList.forEach {

                    val styleParams = BaseComponentStyleParams()
                    styleParams.primaryBgColor = ColorUtils.tqBackground
                    styleParams.shape = RoundCornerComponentShape(6)
                    styleParams.spacing = Spacing(
                        top = 16f,
                        start = 16f,
                    )
                    // Each item gets a 1.2-wide border, using the card-stroke colour when active
                    // and the surface colour when inactive.
                    styleParams.activeBorderStroke = Stroke(1.2f, ColorUtils.tqCardStroke)
                    styleParams.inactiveBorderStroke = Stroke(1.2f, ColorUtils.tqSurface)

                    it.composeComponentStyle = styleParams
                }

                ResultListComponent(
                    componentVD = component,
                    className = className,
                    onComponentSelected = { selraNo, selectedItem ->
                        invokeItemSelected(onItemSelected, selraNo, selectedItem)
                    }
                )

            }
        }

    }
}
