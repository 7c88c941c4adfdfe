/*
 * Centralises telecom platform checks in a companion object. An SDK check decides whether V2 APIs
 * exist, and that decision selects the base capability bitmap in buildBitmapSelection. The
 * companion also builds the extras bundle for a call and exposes the bit test that
 * CallAttributesBuilder reuses.
 */
package app.telecom

import android.os.Build
import android.os.Bundle
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.util.Log
import androidx.core.telecom.CallAttributesCompat

/**
 * [TelecomPlatform] holds, in its companion object, the platform checks and capability helpers used for calls.
 */
internal class TelecomPlatform {
    companion object TelecomCompanion {
        private val TAG = TelecomCompanion::class.java.simpleName

        /**
         * Default capability checker; each call logs the current SDK level before answering.
         */
        private val platformChecker = object : PlatformCapabilities {
            /**
             * @return true when we have a Platform that supports APIs, that are tied to the UpsideDownCake codename release
             */
            override fun hasPlatformV2Apis(): Boolean {
                Log.i(TAG, "hasPlatformV2Apis: versionSdkInt=[${Build.VERSION.SDK_INT}]")
                // True from API 34 up, or when the build codename equals UpsideDownCake, as on a
                // pre-release build.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ||
                    Build.VERSION.CODENAME == "UpsideDownCake"
            }

            override fun hasInvalidBuildVersion(): Boolean {
                Log.i(TAG, "hasInvalidBuildVersion: versionSdkInt=[${Build.VERSION.SDK_INT}]")
                return false
            }
        }

        /**
         * Readable everywhere but assignable only inside this companion. The checks below go
         * through it rather than calling platformChecker directly.
         */
        var platformApis: PlatformCapabilities = platformChecker
            private set

        private object ExtrasBuilder {
            @JvmStatic
            fun buildExtrasBundle(
                callAttributes: CallAttributesCompat,
                handle: PhoneAccountHandle
            ): Bundle {
                return Bundle().apply {
                    putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle)
                    // The phone account handle is always set. The address is added as the
                    // incoming-call address for any direction other than outgoing.
                    if (callAttributes.direction != CallAttributesCompat.DIRECTION_OUTGOING) {
                        putParcelable(TelecomManager.EXTRA_INCOMING_CALL_ADDRESS, callAttributes.address)
                    }
                }
            }
        }

        fun buildExtras(
            callAttributes: CallAttributesCompat,
            handle: PhoneAccountHandle
        ): Bundle {
            return ExtrasBuilder.buildExtrasBundle(callAttributes, handle)
        }

        private fun hasVideoCallingBit(bitMap: Int) =
            hasCapability(CallAttributesCompat.SUPPORTS_STREAM, bitMap)

        private fun hasHoldBit(bitMap: Int) =
            hasCapability(CallAttributesCompat.SUPPORTS_SET_INACTIVE, bitMap)

        fun hasCapability(targetCapability: Int, bitMap: Int): Boolean {
            // Parses as (bitMap and target) == target, so every bit of targetCapability must be
            // set. For example, target 4 with map 6 gives true, and with map 2 gives false.
            return bitMap and targetCapability == targetCapability
        }

        fun isPlatformV2Supported(): Boolean {
            return platformApis.hasPlatformV2Apis()
        }

        fun alwaysSupported(): Boolean {
            return true
        }

        /**
         * @param clientBitmapSelection capability bit map
         * @return fixed legacy capability constraints if Telecom Platform-v2 is not enabled,
         * otherwise returns fixed modern capability constraints if Telecom Platform-v2 is enabled.
         */
        fun buildBitmapSelection(clientBitmapSelection: Int): Int {
            // Connection capability bits
            var baseBitmapSelection: Int =
                if (isPlatformV2Supported()) {
                    264192
                } else {
                    2048
                }

            // The hold and video bits in the client map each OR extra bits onto the base. For
            // example, on a non-V2 platform a map with only the stream bit gives 2048 or 0x80000 =
            // 526336.
            if (hasHoldBit(clientBitmapSelection)) {
                baseBitmapSelection = baseBitmapSelection or 0x408
            }

            if (hasVideoCallingBit(clientBitmapSelection)) {
                baseBitmapSelection = baseBitmapSelection or 0x80000
            }

            return baseBitmapSelection
        }

        fun requireOreoOrAbove() {
            // Throws UnsupportedOperationException when the active checker reports an invalid
            // build; otherwise returns without effect.
            if (platformApis.hasInvalidBuildVersion()) {
                throw UnsupportedOperationException(
                    "Core-Telecom only supports builds from Oreo (Android 8) and above.  " +
                            "In order to utilize Core-Telecom, your device must be updated."
                )
            }
        }
    }
}
