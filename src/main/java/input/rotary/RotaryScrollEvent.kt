/*
 * Value object for one rotary scroll input, holding vertical and horizontal scroll pixels, uptime
 * and device id. Its equality, hashing and text are built from all four fields.
 */
package input.rotary

class RotaryScrollEvent(
    private val verticalScrollPixels: Float,
    private val horizontalScrollPixels: Float,
    private val uptimeMillis: Long,
    private val inputDeviceId: Int
) {

    override fun equals(other: Any?): Boolean =
        other is RotaryScrollEvent &&
            other.verticalScrollPixels == verticalScrollPixels &&
            other.horizontalScrollPixels == horizontalScrollPixels &&
            other.uptimeMillis == uptimeMillis &&
            other.inputDeviceId == inputDeviceId

    /**
     * Folds the field hashes in declaration order, multiplying the running value by 31 before each
     * addition.
     */
    override fun hashCode(): Int =
        ((verticalScrollPixels.hashCode() * 31 + horizontalScrollPixels.hashCode()) * 31 +
            uptimeMillis.hashCode()) * 31 + inputDeviceId.hashCode()

    override fun toString(): String =
        "RotaryScrollEvent(verticalScrollPixels=$verticalScrollPixels,horizontalScrollPixels=$horizontalScrollPixels," +
            "uptimeMillis=$uptimeMillis,deviceId=$inputDeviceId)"
}
