/*
 * Sets up an IDE preview that stacks two sample text components in a padded Column. Both are drawn
 * through TextComponentHelper with no theme id and no link callback. The first mixes per-value
 * styling ids, an empty newLine entry and a link-typed value under a null component stylingId. The
 * second sets a component-level stylingId over values that mostly carry none of their own.
 */
package au.com.sollatra.bellobasemodule.compose.components.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextValueComponentVD

@Composable
@Preview
private fun TextComponentPreview() {
    // The component stylingId is null and the list has five values, so the centring branches
    // cannot apply. Gravity ends up null and the modifier stays plain.
    val testDataComponent1 = TextComposeComponentVD(
        values = listOf(
            TextValueComponentVD(
                value = "To start selling, let's help you price your car!",
                stylingId = "headlineText"
            ),
            TextValueComponentVD(
                value = "To start selling, let's help you price your car!",
                stylingId = "greenInfoSubHeadText"
            ),
            TextValueComponentVD(
                value = "To start selling, let's help you price your car!",
                stylingId = "errorSubHeadText"
            ),
            TextValueComponentVD(
                value = "",
                type = "newLine",
                stylingId = "captionText"
            ),
            TextValueComponentVD(
                value = "To start selling, let's help you price your car!",
                stylingId = "captionText",
                type = "link"
            ),
        ),
        stylingId = null
    )
    // Only TestB sets its own stylingId; TestA and TestC rely on the component-level id.
    val testDataComponent2 = TextComposeComponentVD(
        values = listOf(
            TextValueComponentVD(
                value = "TestA"
            ),
            TextValueComponentVD(
                value = "TestB",
                stylingId = "headlineText"
            ),
            TextValueComponentVD(
                value = "TestC"
            ),
        ),
        stylingId = "greenInfoSubHeadText"
    )

    // A null themeId is passed into style lookup, and a null hideEmptyLinkAction reaches
    // TextComponent as onClick. The link value therefore has no handler here.
    Column(modifier = Modifier.padding(12.dp)) {
        TextComponentHelper.GetTextComponent(vd = testDataComponent1, themeId = null, hideEmptyLinkAction = null)
        TextComponentHelper.GetTextComponent(vd = testDataComponent2, themeId = null, hideEmptyLinkAction = null)
    }
}
