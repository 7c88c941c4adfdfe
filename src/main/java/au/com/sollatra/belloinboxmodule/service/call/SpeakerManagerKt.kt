@file:JvmName("SpeakerManagerKt")

package au.com.sollatra.belloinboxmodule.service.call

import android.media.AudioDeviceInfo

/**
 * A null receiver gives false, because null never equals the type constant.
 */
fun AudioDeviceInfo?.isEarpiece() = this?.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE

/**
 * Checks if the audio device info is speaker
 */
fun AudioDeviceInfo?.isSpeaker() = this?.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
