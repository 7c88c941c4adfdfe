/*
 * Shared colours that CallRecord variants use for leading icon backgrounds.
 */
@file:JvmName("CallRecordKt")

package au.com.sollatra.belloinboxmodule.ui.chat.model

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary

internal val missedOrDeclinedIncomingColor = ColorDictionary.FOREGROUND_ERROR_DEFAULT
internal val defaultIconBgColor = ColorDictionary.FOREGROUND_SUBTLE
