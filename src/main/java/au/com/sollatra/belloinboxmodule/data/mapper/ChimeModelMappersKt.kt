/*
 * Converts the backend's nullable media placement into the Chime SDK MediaPlacement and turns each
 * null URL into an empty string. JvmName fixes the Java-facing class name.
 */
@file:JvmName("ChimeModelMappersKt")

package au.com.sollatra.belloinboxmodule.data.mapper

import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionMediaPlacement
import com.amazonaws.services.chime.sdk.meetings.session.MediaPlacement

internal fun ChimeSessionMediaPlacement.toMediaPlacement() = MediaPlacement(
    audioFallbackUrl = audioFallbackUrl ?: "",
    signalingUrl = signalingUrl ?: "",
    turnControlUrl = turnControlUrl ?: "",
    audioHostUrl = audioHostUrl ?: "",
    eventIngestionUrl = eventIngestionUrl ?: "",
)
