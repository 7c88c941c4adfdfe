/*
 * Renders a list of label and action pairs as fixed-height rows, each showing the label and a
 * forward arrow icon. ScrollComponent passes its arguments to a stateless variant. That variant
 * picks a scrolling Column or a LazyColumn from isStatic, and both draw each pair through
 * DrawItemRow. A click sends the pair's second value and the component's selraNo to the optional
 * callback. All colours, text styles and sizes come from the component's composeComponentStyle,
 * which the preview sets before composing.
 */
package au.com.sollatra.bellobasemodule.compose.components.scroll

import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.scroll.style.ScrollComponentStyle
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ScrollComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.rippleClickable
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.belloinboxmodule.R

/**
 * Every row uses this height, so content grows by 45 dp per item; four items give 180 dp.
 */
private val itemHeight = 45.dp
@Composable
fun ScrollComponent(componentVD: ScrollComponentVD,
                    onClickItemAction: ((action: String, selraNo:SelraNo?) -> Unit)?){

    ScrollComponentStateless(componentVD,onClickItemAction)
}

@Composable
private fun ScrollComponentStateless(componentVD: ScrollComponentVD,
                             onClickItemAction: ((action: String, selraNo:SelraNo?) -> Unit)?){

    val style = componentVD.composeComponentStyle

    Box(modifier = Modifier.getComponentSizeModifier(style.componentSize)){
        // When isStatic is true, all rows are composed at once inside a scrollable Column.
        // Otherwise the LazyColumn composes rows as they come into view.
        if(componentVD.isStatic)
            // The inner list reuses the Box's size modifier, so it scrolls within the same bounds
            // the Box takes.
            Column(modifier = Modifier.getComponentSizeModifier(style.componentSize)
                .verticalScroll(rememberScrollState())) {

                componentVD.itemsList.forEach { item ->
                    DrawItemRow(item, style,componentVD.selraNo, onClickItemAction)
                }
            }
        else
            LazyColumn(modifier = Modifier.getComponentSizeModifier(style.componentSize),
                state = rememberLazyListState()) {
                // Rows follow the order of itemsList, with each pair passed whole to DrawItemRow.
                items(componentVD.itemsList) { item ->
                    DrawItemRow(row = item,
                                params = style,
                                selraNo = componentVD.selraNo,
                                onClickItemAction = onClickItemAction)
                }
            }
    }
}

/**
 * The pair's first value is both the visible label and the test tag. The second value is the
 * action string reported on click.
 */
@Composable
private fun DrawItemRow(row: Pair<String,String>,
                        params: IComponentStyleParams,
                        selraNo: SelraNo?,
                        onClickItemAction: ((action: String, selraNo:SelraNo?) -> Unit)?){
    // Background and clickable come before padding, so the colour and the click area cover the
    // full row, including the 12 dp side insets.
    Row (modifier = Modifier
            .background(params.primaryBgColor.getColor())
            .fillMaxWidth()
            .height(itemHeight)
            .rippleClickable {
                // With a null callback, a click does nothing.
                onClickItemAction?.let { it(row.second, selraNo) }
            }
            .padding(start = 12.dp, end = 12.dp)
            .testTag(row.first),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start){

        // A weight of 1 with fill takes all the width left after the 16 dp icon, which pushes the
        // icon to the row's end.
        Text(
            text = row.first,
            modifier = Modifier.weight(1f,true),
            style = params.primaryTextStyle.getTextStyle(),
            color = params.textColor.getColor()
        )
        Icon(
            painter = painterResource(
                R.drawable.ic_baseline_arrow_forward_24
            ),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = params.iconColor.getColor()
        )
    }
}

@Preview
@Composable
private fun ScrollComponentPreview() {
    // Four rows with distinct labels that all share the action "Test".
    val componentVD : ScrollComponentVD = ScrollComponentVD(itemsList = listOf(Pair("Test 1","Test"),
        Pair("Test 2","Test"),
        Pair("Test 3","Test"),
        Pair("Test 4","Test")))
    componentVD.composeComponentStyle = ScrollComponentStyle()

    // The callback is null, so the previewed rows do not handle clicks.
    ScrollComponent(componentVD = componentVD, onClickItemAction = null)
}
