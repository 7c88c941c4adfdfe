package ads.gam

abstract class AdSize2 {
    abstract val width: UInt
    abstract val height: UInt
    abstract val isFluid: Boolean
    open val key: String? = null
    abstract val isValid: Boolean
    open val label: String? = null

    /**
     * Only width, height and isFluid count, so sizes that differ just in key, label or
     * isValid are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is AdSize2) return false
        return height == other.height && width == other.width && isFluid == other.isFluid
    }

    override fun hashCode(): Int {
        var result = height.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + isFluid.hashCode()
        return result
    }
}
