package sections

import androidx.compose.runtime.Composable
import app.compose.text.TextComponent
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

/**
 * Draws the parts of a server-driven section that screens place themselves.
 */
object SectionRenderer {

    /**
     * The section's title: its text component, with taps on its links going to [onActionClick].
     * A section without a text component draws nothing.
     */
    @Composable
    fun SectionTitle(section: SectionViewData?, onActionClick: ((SelraNo?) -> Unit)?) {
        (section?.composeComponentVD as? TextComposeComponentVD)?.let { text ->
            TextComponent(componentVD = text, onActionClick = onActionClick)
        }
    }
}
