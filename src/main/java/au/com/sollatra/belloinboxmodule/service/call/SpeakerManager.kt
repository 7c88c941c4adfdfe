package au.com.sollatra.belloinboxmodule.service.call

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import au.com.sollatra.bellobasemodule.util.orFalse
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SpeakerManager(context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Returns the available output audio devices
     */
    fun getAvailableOutputDevices(): Array<out AudioDeviceInfo>? =
        audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)

    /**
     * Returns true if any of the available output devices is the speaker, false otherwise.
     */
    fun isSpeakerAvailable(): Boolean {
        // A null device array counts as no speaker, so this returns false rather than throwing.
        return getAvailableOutputDevices()?.any { it.isSpeaker() }.orFalse()
    }

    /**
     * Returns true if the audio manager reports that the communication device is the speaker, false otherwise.
     */
    fun isSpeakerOn(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34+, a null communication device means none is selected, which is reported as
            // speaker off.
            audioManager.communicationDevice?.isSpeaker().orFalse()
        } else {
            audioManager.isSpeakerphoneOn
        }

    /**
     * Toggles the audio manager state to turn the speaker on and off
     */
    fun toggleSpeakerIfAvailable() {
        // Does nothing when no built-in speaker is listed, so neither routing branch runs on
        // hardware without one.
        if (!isSpeakerAvailable()) {
            return
        }

        // Below API 34, only the legacy speakerphone flag is flipped, with no device lookup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val isSpeakerPhoneOn = audioManager.isSpeakerphoneOn
            audioManager.isSpeakerphoneOn = !isSpeakerPhoneOn
        } else {
            val getCurrentCommunicationDevice = audioManager.communicationDevice
            val getSpeakerDevice =
                getAvailableOutputDevices()?.firstOrNull { it.isSpeaker() }
            getSpeakerDevice?.let {
                // Devices are matched by id, not by instance. If the speaker is already the
                // communication device, clearing it hands routing back to the system default.
                if (getCurrentCommunicationDevice?.id == getSpeakerDevice.id) {
                    audioManager.clearCommunicationDevice()
                } else {
                    audioManager.setCommunicationDevice(getSpeakerDevice)
                }
            }
        }
    }
}
