/*
 * Maps a string id to one of four input kinds, and turns a kind into Compose keyboard options.
 */
package com.sollatra.torq_android_shared.widget.textfield

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

enum class TQInputType(val id: String) {
    TEXT("text"),
    TELEPHONE("tel"),
    EMAIL("email"),
    NUMBER("number");

    companion object {
        /**
         * Returns the entry whose id matches; a null or unknown id, such as "url", yields
         * defValue.
         */
        fun fromId(findValue: String?, defValue: TQInputType = TEXT): TQInputType {
            return entries.find { it.id == findValue } ?: defValue
        }

        /**
         * A null receiver gets the Text keyboard, and all other options keep their
         * KeyboardOptions.Default values.
         */
        fun TQInputType?.toKeyboardOptions(): KeyboardOptions {
            val keyboardType = when(this) {
                TEXT -> KeyboardType.Text
                EMAIL -> KeyboardType.Email
                TELEPHONE -> KeyboardType.Phone
                NUMBER -> KeyboardType.Number
                null -> KeyboardType.Text
            }

            return KeyboardOptions.Default.copy(
                keyboardType = keyboardType
            )
        }
    }
}
