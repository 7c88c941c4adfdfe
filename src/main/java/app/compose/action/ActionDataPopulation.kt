package app.compose.action

import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD

/**
 * Marks the actions of this text, its own and each value's, as coming from [pageKey] (their
 * actionFrom), so a tap reports the page it was made on.
 */
fun TextComposeComponentVD.actionDataAndPopulate(pageKey: String?) {
    selraNo?.actionFrom = pageKey
    values?.forEach { it.action?.actionFrom = pageKey }
}
