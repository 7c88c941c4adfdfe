package app.cardbutton

import actions.SelraNoMapper
import app.model3.IconAction
import com.sollatra.torq_android_shared.widget.cardbutton.TQCardButtonViewData
import torq.mapper.ComponentMapper

/**
 * Maps a card button (an icon with a label and an action) to its view data. The button is enabled
 * unless the data says it is disabled.
 */
class CardButtonMapper(private val actionMapper: SelraNoMapper?) {

    /**
     * Kept for symmetry with the other component mappers; a card button has no child components.
     */
    private var typeMapper: ComponentMapper? = null

    fun setTypeMapper(typeMapper: ComponentMapper?) {
        this.typeMapper = typeMapper
    }

    fun map(data: IconAction): TQCardButtonViewData =
        TQCardButtonViewData(
            direction = data.direction?.let { HashMap<String?, String?>(it) },
            icon = data.icon,
            isDisabled = data.isDisabled == true,
            label = data.label,
            action = actionMapper?.mapSelraNo(data.action),
        )
}
