/*
 * Renders a full-width vertical list: an optional styled heading, then one row per item, each
 * pairing a bullet icon with the item's text. The heading is turned into a text model by
 * ComposeComponentFactory and drawn by TextComponent, while item rows are built here. Every row
 * reads the same component-level icon URL, so all rows share one icon choice.
 */
package textIcon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.ComposeComponentFactory
import app.compose.getColor
import app.compose.text.TextComponent
import au.com.sollatra.basemodule.BaseModuleDrawables
import au.com.sollatra.basemodule.compose.domain.model.components.IconTextItemsComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTrue
import coil.compose.AsyncImage
import app.extensions.isNotNullOrEmpty

@Composable
fun IconTextItemsComponent(componentVD: IconTextItemsComponentVD) {
    // Children sit 10dp apart and align to the start edge.
    Column(modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start){
        componentVD.title?.let { title ->
            if(title.isNotNullOrEmpty().isTrue()){
                // Null title elements become a pair of two nulls rather than being dropped, so the
                // mapped list keeps the title's length.
                val textComposeComponent = ComposeComponentFactory.buildStyledTextCompose(
                    title.map { Pair(it?.value,it?.stylingId) }
                )
                TextComponent(componentVD = textComposeComponent)
            }
        }
        componentVD.items?.forEach {
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically) {
                // A remote icon keeps its loaded size; otherwise the bundled list icon is drawn at
                // a fixed 18dp and tinted with the success colour.
                if(componentVD.iconUrl.isNotNullOrEmpty()){
                    AsyncImage(model = componentVD.iconUrl,
                        contentDescription = null,
                        modifier = Modifier.wrapContentHeight())
                }else {
                    Image(
                        painter = painterResource(id= BaseModuleDrawables.listItemIcon),
                        modifier = Modifier.size(18.dp),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(getColor(ColorUtils.tqStateSuccess))
                    )
                }
                // Text appears only for a non-null, non-empty item and fills the row width left
                // after the icon.
                it?.let {
                    if(it.isNotNullOrEmpty()){
                        Text(text = it,
                            modifier = Modifier.fillMaxWidth(),
                            color = getColor(ColorUtils.tqTextPrimary))
                    }
                }
            }

        }
    }

}
