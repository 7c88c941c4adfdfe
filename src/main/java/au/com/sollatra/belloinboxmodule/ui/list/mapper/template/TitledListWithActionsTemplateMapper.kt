/*
 * Converts inbox message template data into UI models for a titled list with actions, mapping
 * styles, bullet points, actions and complex text rows through the helper mappers below. The
 * titled-list mapper builds the template first. It then copies it with spacer flags and spacing
 * values taken from the button actions next to each complex-text block. Tracking mapping is
 * optional, and tracking is null when no mapper is passed.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.template

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.message.template.BulletPointData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.message.template.MessageActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.message.template.MessageStyleData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.message.template.MessageTemplateData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.orFalse
import au.com.sollatra.belloinboxmodule.model.message.template.BulletPoint
import au.com.sollatra.belloinboxmodule.model.message.template.MessageAction
import au.com.sollatra.belloinboxmodule.model.message.template.MessageStyle
import au.com.sollatra.belloinboxmodule.model.message.template.MessageTemplate
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.spaceDp
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.dalsavo.TQDalsaVoViewData
import app.functional.UnaryFunction
import app.model3.Row

// Spacing between a complex text block and the neighbouring button, by button variant.
private fun ButtonVariant?.getSpacingFromDalsaVo(): Dp = when (this) {
    // No variant means no gap, e.g. when no action has type "button", that action has no styling
    // variant, or the variant string gives no ButtonVariant.
    null -> 0.dp
    ButtonVariant.QUATERNARY -> spaceDp(SpaceDictionary.XS2, 8.dp)
    else -> spaceDp(SpaceDictionary.LG, 16.dp)
}

/**
 * Rows that dalsaVoMapper maps to null are dropped from the middle and bottom lists; a null source
 * list stays null in the template.
 */
internal fun MessageTemplateData.TitledListAndActions.mapToMessageTemplate(
    dalsaVoMapper: UnaryFunction<Row, TQDalsaVoViewData?>,
    trackingDataViewMapper: TrackingViewDataMapper?
): MessageTemplate.TitledListAndActions {
    val template = MessageTemplate.TitledListAndActions(
        text = text,
        styling = styling?.mapToMessageStyle(),
        title = title,
        alignment = alignment,
        bulletPoints = bulletPoints?.map { it.mapToBulletPoint() },
        actions = actions?.map { it.mapToMessageAction(trackingDataViewMapper) },
        middleComplexTexts = middleComplexTexts?.mapNotNull { dalsaVoMapper.invoke(it) },
        bottomComplexTexts = bottomComplexTexts?.mapNotNull { dalsaVoMapper.invoke(it) },
    )

    // The flags read the source lists before dalsaVoMapper filters them, so a non-empty list whose
    // rows all map to null still sets its flag.
    val hasBottomDalsaVo = !bottomComplexTexts.isNullOrEmpty()
    // The bottom gap follows the last action whose type is "button" in any letter case, e.g.
    // "Button", while the middle gap below uses the first such action.
    val bottomComplexTextsSpacing = actions?.lastOrNull {
        it.type?.lowercase() == "button"
    }?.styling?.variant?.let {
        ButtonVariant.fromValue(it)
    }.getSpacingFromDalsaVo()

    val hasMiddleDalsaVo = !middleComplexTexts.isNullOrEmpty()
    val middleComplexTextsSpacing = actions?.firstOrNull {
        it.type?.lowercase() == "button"
    }?.styling?.variant?.let {
        ButtonVariant.fromValue(it)
    }.getSpacingFromDalsaVo()

    // The spacer flags and spacings are set on the already built template through copy, leaving
    // the other fields as mapped above.
    return template.copy(
        shouldHaveSpacerAboveActions = hasMiddleDalsaVo,
        spaceBetweenActionsAndMiddleComplexTexts = middleComplexTextsSpacing,
        shouldHaveSpacerBelowActions = hasBottomDalsaVo,
        spaceBetweenActionsAndBottomComplexTexts = bottomComplexTextsSpacing,
    )
}

@Suppress("ComplexMethod")
fun BulletPointData.mapToBulletPoint(): BulletPoint {
  return BulletPoint(
    imageType = imageType,
    text = text,
    imageUrl = imageUrl,
    style = style?.mapToMessageStyle(),
  )
}

/**
 * isEnabled is always true for actions mapped here; tracking is null when no
 * trackingDataViewMapper is given.
 */
@Suppress("ComplexMethod")
fun MessageActionData.mapToMessageAction(
  trackingDataViewMapper: TrackingViewDataMapper?
) = MessageAction(
  text = text,
  styling = styling,
  type = type,
  url = url,
  tracking = trackingDataViewMapper?.executeMapping(
    trackingData
  ),
  isEnabled = true,
)

fun MessageStyleData.mapToMessageStyle() = MessageStyle(
  type = type,
  colour = colour,
  variant = variant,
  size = size,
  backgroundColor = backgroundColor,
  textColor = textColor,
)

/**
 * Only url and enabled state are carried over; a null data or null isEnabled gives a disabled
 * action.
 */
fun TQSelraNo.mapToMessageAction() = MessageAction(
  url = data?.url,
  isEnabled = data?.isEnabled.orFalse(),
)
