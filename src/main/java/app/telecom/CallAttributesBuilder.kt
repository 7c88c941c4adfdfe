/*
 * Translates core-telecom compat call settings into a platform CallAttributes. The compat call
 * type and capability bits are each mapped to their platform counterparts, then passed with the
 * account, direction, name and address to CallAttributes.Builder.
 */
package app.telecom

import android.net.Uri
import android.telecom.CallAttributes
import android.telecom.PhoneAccountHandle
import androidx.core.telecom.CallAttributesCompat

internal object CallAttributesBuilder {
    private fun hasVideoCallingBit(callCapabilities: Int) =
        TelecomPlatform.hasCapability(CallAttributesCompat.SUPPORTS_STREAM, callCapabilities)

    private fun hasHoldBit(callCapabilities: Int) =
        TelecomPlatform.hasCapability(CallAttributesCompat.SUPPORTS_SET_INACTIVE, callCapabilities)

    private fun hasSelfManagedBit(callCapabilities: Int) =
        TelecomPlatform.hasCapability(CallAttributesCompat.SUPPORTS_TRANSFER, callCapabilities)

    private fun toCallType(callType: Int): Int {
        // Only the compat audio type maps to AUDIO_CALL; every other value, including unknown
        // ones, becomes VIDEO_CALL.
        return if (callType == CallAttributesCompat.CALL_TYPE_AUDIO_CALL) {
            CallAttributes.AUDIO_CALL
        } else {
            CallAttributes.VIDEO_CALL
        }
    }

    /**
     * Tests each compat flag separately and ORs in the matching platform flag. Compat bits without
     * a mapping are dropped, and an input of 0 gives 0.
     */
    private fun getCapabilityBitMap(callCapabilities: Int): Int {
        var bm = 0
        if (hasHoldBit(callCapabilities)) {
            bm = bm or CallAttributes.SUPPORTS_SET_INACTIVE
        }
        if (hasVideoCallingBit(callCapabilities)) {
            bm = bm or CallAttributes.SUPPORTS_STREAM
        }
        if (hasSelfManagedBit(callCapabilities)) {
            bm = bm or CallAttributes.SUPPORTS_TRANSFER
        }
        return bm
    }

    @JvmStatic
    fun createCallAttributes(
        phoneAccountHandle: PhoneAccountHandle,
        direction: Int,
        displayName: CharSequence,
        address: Uri,
        callType: Int,
        callCapabilities: Int
    ): CallAttributes {
        return CallAttributes.Builder(
            phoneAccountHandle,
            direction,
            displayName,
            address,
        )
            .setCallType(toCallType(callType))
            .setCallCapabilities(getCapabilityBitMap(callCapabilities))
            .build()
    }
}
