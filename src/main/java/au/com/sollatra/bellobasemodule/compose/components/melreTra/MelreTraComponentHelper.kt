/*
 * Renders a select component from its view data. GetMelreTraComponent checks the runtime type of
 * the view data and writes a style onto it, resolved from the styling id. It then passes the view
 * data to MelreTraComponent or GroupMelreTraComponent. Because the style is stored on the view
 * data object itself, the renderers read it from the data rather than from a parameter. The
 * private preview builds a single select from a fixed list of options.
 */
package au.com.sollatra.bellobasemodule.compose.components.melreTra

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.components.melreTra.style.MelreTraComponentStyle
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.MelreTraComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.MelreTraOptionsComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.GroupMelreTraComponentVD

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap

@Instrumented
class MelreTraComponentHelper {
    companion object {
        /**
         * Each branch uses only some of the callbacks. A single select gets onSelected, while a
         * group gets onSelectedGroup and onAction, and the rest are ignored. A null component, or
         * any other subtype, matches neither is-check and renders nothing.
         */
        @Composable
        fun GetMelreTraComponent(
            stylingId: String? = null,
            component: ComposeComponentVD?,
            onSelected: ((selectedValue: String?, isClear: Boolean) -> Unit)?,
            onSelectedGroup: ((selectedValueMap: HashMap<String, String>, isClear: Boolean) -> Unit)? = null,
            onAction: ((selraNo: SelraNo?) -> Unit)?
        ) {
            when (component) {
                is MelreTraComposeComponentVD -> {
                    // This overwrites the style on the view data on every composition. The
                    // caller's stylingId picks the widget styling, and the same id is also passed
                    // to the renderer below.
                    component.composeComponentStyle = StylingWidgetID.from(stylingId)
                                .melreTraComponent()
                    MelreTraComponent(
                        componentVD = component,
                        onValueChange = onSelected,
                        stylingId = stylingId,
                    )
                }

                is GroupMelreTraComponentVD -> {
                    // The widget styling comes from the caller's stylingId, but the group style is
                    // looked up by the component's own stylingId, so the two ids can differ.
                    component.composeComponentStyle = StylingWidgetID.from(stylingId)
                        .groupMelreTraStyle(forComponentId = component.stylingId)
                    // Every select in the group shares one style instance
                    val style: MelreTraComponentStyle = StylingWidgetID.from(stylingId)
                        .melreTraComponent()
                    // A null selectLists skips this loop. Each child's dialogStylingId is
                    // overwritten with the group's value, whatever it held before.
                    component.selectLists?.forEach {
                        it.composeComponentStyle = style
                        it.dialogStylingId = component.dialogStylingId
                    }
                    // onSelectedGroup is passed as the validation callback, so a group reports its
                    // selection as a map of strings rather than as one value.
                    GroupMelreTraComponent(
                        componentVD = component,
                        onValidationApplied = onSelectedGroup,
                        onClickAction = onAction,
                    )

                }

                else -> {
                 // No Support for other components yet
                }
            }
        }
    }

    @Preview
    @Composable
    private fun MelreTraComponentPreview() {
        // Each option pairs an upper-case display text with a lower-case value, so the preview shows
        // which of the two is displayed.
        val multiOptions = listOf<MelreTraOptionsComposeComponentVD>(
            MelreTraOptionsComposeComponentVD(display = "ACT", value = "act"),
            MelreTraOptionsComposeComponentVD(display = "NSW", value = "nsw"), MelreTraOptionsComposeComponentVD(display = "NT", value = "nt"),

            MelreTraOptionsComposeComponentVD(display = "QLD", value = "qld"),

            MelreTraOptionsComposeComponentVD(display = "SA", value = "sa"),

            MelreTraOptionsComposeComponentVD(display = "TAS", value = "tas"),

            MelreTraOptionsComposeComponentVD(display = "VIC", value = "vic"),

            MelreTraOptionsComposeComponentVD(display = "WA", value = "wa")
        )

        // No style is assigned here, unlike in GetMelreTraComponent, so the preview uses whatever
        // composeComponentStyle the view data holds on construction.
        val multiSelectVD1 = MelreTraComposeComponentVD(
            label = "Which state is your car registered in?",
            selectText = "Select state",
            invalidItemText = "State is required.",
            noMatchText = "We couldn't find any matches",
            options = multiOptions
        )
        Column(
            modifier = Modifier
                .padding(all = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // onValueChange is null, so a selection made in the preview is not reported anywhere.
            MelreTraComponent(componentVD = multiSelectVD1, onValueChange = null)
        }
    }
}
