/*
 * Bundles five observable booleans that all start false; only the first four can be read or set
 * outside the class.
 */
package adapters2

import androidx.databinding.ObservableBoolean

class LoadingFlags {
    val firstFlag = ObservableBoolean(false)
    val secondFlag = ObservableBoolean(false)
    val thirdFlag = ObservableBoolean(false)
    val fourthFlag = ObservableBoolean(false)
    private val fifthFlag = ObservableBoolean(false)
}
