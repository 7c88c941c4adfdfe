package composeutils

import app.compose.ComposeComponentFactory
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingButtonID

/** Builds the view data of the buttons of the package cards. */
object ButtonComponentFactory {

    /**
     * A button titled [label] (empty when null) in the style [styling], or the primary rounded
     * style when it has none, of the given [componentSize].
     */
    fun PrimaryButtonStyle(label: String?, styling: String?, componentSize: ComponentSize? = null): ButtonComponentVD =
        ComposeComponentFactory.buildButton(
            title = label.orEmpty(),
            stylingId = styling ?: StylingButtonID.PRIMARY_ROUNDED_BUTTON.id,
            sizeModifier = componentSize
        )
}
