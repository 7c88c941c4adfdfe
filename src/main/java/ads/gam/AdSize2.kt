package ads.gam

import Py.hashValue

sealed class AdSize2 {
    abstract val width: Int
    abstract val height: Int
    abstract val isFluid: Boolean
    open val key: String? = null
    abstract val isInterstitial: Boolean
    open val label: String? = null

    /**
     * Only width, height and isFluid count, so sizes that differ just in key, label or
     * isInterstitial are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is AdSize2) return false
        return height == other.height && width == other.width && isFluid == other.isFluid
    }

    override fun hashCode(): Int {
        var result = height.hashValue()
        result = 31 * result + width.hashValue()
        result = 31 * result + isFluid.hashCode()
        return result
    }
}
