package com.jalsalin.fuseappsdk

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import app.config7.DefaultDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.math.sqrt

@Instrumented
internal class ShakeDetector(
    private val context: Context,
) : SensorEventListener {
    /**
     * The safe cast and nullable sensor mean a device without an accelerometer gets a detector
     * whose start does nothing.
     */
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    private val accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    private val dispatchers = DefaultDispatchers()

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main)

    private val listeners = ScopedConcurrentSet<ShakeListener>(scope)
    private var shakeCount = 0
    private var lastShakeTime: Long? = null
    private var registered = false

    companion object {
        // Minimum g-force required to consider it a shake
        private const val SHAKE_THRESHOLD_G_FORCE = 2.7f

        // Minimum time interval between counted shakes (milliseconds)
        // This prevents double-counting the same shake (e.g., forward and backward motion)
        private const val SHAKE_COOLDOWN_MS = 500L

        // Maximum time interval to continue an existing shake sequence (milliseconds)
        // If this much time passes between shakes, we start a new sequence
        private const val SHAKE_RESET_TIME_MS = 3000L // 3 seconds

        // Standard gravity constant (m/s²) used to convert raw accelerometer readings to g-force
        private const val GRAVITY_EARTH = SensorManager.GRAVITY_EARTH
    }

    private fun notifyListeners() {
        listeners.forEachSnapshot { it.onShake(shakeCount) }
    }

    fun addListener(listener: ShakeListener) {
        listeners.add(listener)
    }

    fun start() {
        // The registered flag keeps repeated start calls from registering this listener twice.
        if (!registered && sensorManager != null && accelerometer != null) {
            registered = true
            sensorManager.registerListener(
                this,
                accelerometer,
                SensorManager.SENSOR_DELAY_NORMAL,
            )
        }
    }

    /**
     * Only registration is undone here. shakeCount and lastShakeTime survive, so a shake within 3
     * s of the last one after a restart continues the old sequence.
     */
    fun stop() {
        registered = false
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        val sensor = event?.sensor
        if (event != null &&
            sensor?.type == Sensor.TYPE_ACCELEROMETER
        ) {
            // Convert raw accelerometer values to g-force
            // 1g = force of gravity when device is stationary
            val gX = event.values[0] / GRAVITY_EARTH
            val gY = event.values[1] / GRAVITY_EARTH
            val gZ = event.values[2] / GRAVITY_EARTH

            // Calculate the magnitude of the g-force vector using Pythagorean theorem
            // At rest, this will be ~1.0g (just gravity)
            val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)

            // If we haven't reached the threshold, no shake detected
            if (gForce <= SHAKE_THRESHOLD_G_FORCE) return

            val now = System.currentTimeMillis()
            // Check if this shake event is valid (respects cooldown period)
            lastShakeTime?.let { lastTime ->
                val timeSinceLastShake = now - lastTime
                // Ignore shakes that occur too quickly after the last one
                if (timeSinceLastShake < SHAKE_COOLDOWN_MS) return

                // If time between shakes is too long, treat this as a new sequence
                if (timeSinceLastShake > SHAKE_RESET_TIME_MS) {
                    // For example, shakes at 0, 600 and 1200 ms give counts 1, 2 and 3. A shake at
                    // 4500 ms (a 3300 ms gap) resets the count and reports 1. A gap of exactly 500
                    // ms is counted, and exactly 3000 ms continues the sequence.
                    shakeCount = 0
                }
            }

            // Register the shake (or an entirely new one, after SHAKE_RESET_TIME_MS period)
            lastShakeTime = now
            // Listeners always receive a count of at least 1, and the first shake of each sequence
            // reports 1.
            shakeCount++

            notifyListeners()
        }
    }

    override fun onAccuracyChanged(
        sensor: Sensor?,
        accuracy: Int,
    ) {
        // Not needed for shake detection
    }

    @Instrumented
    interface ShakeListener {
        fun onShake(count: Int)
    }
}
