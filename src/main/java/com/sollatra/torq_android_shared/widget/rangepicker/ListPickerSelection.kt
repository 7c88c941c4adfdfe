package com.sollatra.torq_android_shared.widget.rangepicker

import androidx.compose.runtime.MutableState

/**
 * The first call never forwards a value; it only sets startListener. listSize must be nonzero.
 */
suspend fun onListPickerIndexChanged(
    index: Int,
    items: ImmutableWrapper<List<String>>,
    listSize: Int,
    onValueChange: (String) -> Unit,
    startListener: MutableState<Boolean>,
) {
    // Changes are only forwarded once startListener has been set.
    if (startListener.value) {
        onValueChange(items.value[index % listSize])
    }
    startListener.value = true
}
