/*
 * Restores the window's normal brightness when the barcode's DisposableEffect is disposed.
 */
package app.barcode

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult

class BrightnessRestoreEffect(private val activity: Activity) : DisposableEffectResult {
    override fun dispose() {
        setScreenBrightness(activity, false)
    }
}
