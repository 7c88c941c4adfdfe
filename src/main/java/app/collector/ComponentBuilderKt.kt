/*
 * Extension helpers that wrap an action click or a text classification into a component and pass
 * it to add, so each call appends exactly one entry.
 */
package app.collector

import android.view.textclassifier.TextClassification
import y.ActionClick
import y.ActionComponent
import y.TextClassificationComponent

/**
 * leadingIcon defaults to 0 when the caller gives no icon.
 */
fun ComponentCollector.addActionClick(
    key: Any,
    label: String,
    leadingIcon: Int = 0,
    onClick: (ActionClick) -> Unit,
) {
    add(ActionComponent(key, label, leadingIcon, onClick))
}

fun ComponentCollector.addTextClassification(
    key: Any,
    textClassification: TextClassification,
    index: Int,
) {
    add(TextClassificationComponent(key, textClassification, index))
}
