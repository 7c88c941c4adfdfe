package au.com.sollatra.belloinboxmodule.ui.chat.mapper

import au.com.sollatra.belloinboxmodule.data.model.MakeAnOfferActionData
import au.com.sollatra.belloinboxmodule.data.model.NextStepsActionData
import au.com.sollatra.belloinboxmodule.ui.chat.model.MakeAnOfferAction
import au.com.sollatra.belloinboxmodule.ui.chat.model.NextStepsAction

/**
 * Turns the API's next-steps button into its view model; a missing label or style becomes empty,
 * and the raw action JSON is passed on for the generic (Merlin) UI to run.
 */
fun NextStepsActionData.toMerlinGenericAction(): NextStepsAction =
    NextStepsAction(label = label.orEmpty(), style = style.orEmpty(), action = action)

/**
 * Turns the API's make-an-offer button into its view model, like the next-steps one.
 */
fun MakeAnOfferActionData.toMerlinGenericAction(): MakeAnOfferAction =
    MakeAnOfferAction(label = label.orEmpty(), style = style.orEmpty(), action = action)
