/*
 * Shows a CODE_128 barcode image in a Compose column and holds the screen at full brightness while
 * it is on screen. On entering composition the DisposableEffect turns brightness up and returns a
 * BrightnessRestoreEffect, whose dispose turns it back down. barcodeBitmap draws the image at full
 * display width. Its bar height is the model height in dp times the density, and its colors are
 * tokens resolved against the given background. Nothing is drawn when the barcode string is null
 * or empty.
 */
package app.barcode

import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.findActivity
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.barcode.TQBarcodeImageViewData
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

@Composable
fun BarcodeImageComponent(modifier: Modifier = Modifier, model: TQBarcodeImageViewData, background: ColorBackgrounds = ColorBackgrounds.CANVAS) {
    val activity = LocalContext.current.findActivity()
    // With a Unit key the effect runs once per entry into composition, and its result is disposed
    // when the component leaves, which restores the brightness.
    DisposableEffect(key1 = Unit) {
        setScreenBrightness(activity, true)
        BrightnessRestoreEffect(activity)
    }
    val colors = BarcodeColors()
    Column(
        modifier = modifier
            .testTag("Barcode Type")
            .padding(top = colors.borderWidth.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        model.barcode?.let {
            if (it.isNotEmpty()) {
                val barcodeBitmapState = remember { mutableStateOf<Bitmap?>(null) }
                // A missing height falls back to 0 dp, and both colors come from tokens resolved
                // against the same background.
                barcodeBitmapState.value = barcodeBitmap(
                    height = model.height.orDefault(0),
                    barCode = it,
                    barCodeColor = colors.getBlackToken().toColorFromToken(background).toArgb(),
                    backgroundColor = colors.getWhiteToken().toColorFromToken(background).toArgb()
                )
                barcodeBitmapState.value?.let {
                    Image(
                        painter = BitmapPainter(it.asImageBitmap()),
                        contentDescription = "Barcode",
                        modifier = Modifier,
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }
    }
}

// Renders a CODE_128 barcode with a blank band of quietZone pixels above and below it.
fun barcodeBitmap(height: Int, barCode: String, barCodeColor: Int, backgroundColor: Int): Bitmap {
    // The width is taken from the system display metrics, not from the activity window, so the
    // image spans the full screen width in pixels.
    val displayMetrics = Resources.getSystem().displayMetrics
    val width = displayMetrics.widthPixels
    // Converts dp to pixels: for a height of 50 at density 2.75 this is 137 pixels, so totalHeight
    // is 137 + 80 = 217.
    val barHeight = (height * displayMetrics.density).toInt()
    val totalHeight = barHeight + 2 * quietZone
    // The matrix is requested at bitmap width so its columns line up with bitmap columns.
    val bitMatrix = MultiFormatWriter().encode(barCode, BarcodeFormat.CODE_128, width, barHeight)
    // RGB_565 has no alpha channel, so every pixel must be painted explicitly; the loops below
    // cover every row.
    val bitmap = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.RGB_565)
    // Paints rows 0 to 39 and the last 40 rows with the background color, forming the quiet bands.
    for (i in 0 until width) {
        for (j in 0 until quietZone) {
            bitmap.setPixel(i, j, backgroundColor)
        }
        for (j in totalHeight - quietZone until totalHeight) {
            bitmap.setPixel(i, j, backgroundColor)
        }
    }
    for (i in 0 until width) {
        // Bitmap rows are shifted down by quietZone, so j - quietZone reads matrix rows 0 to
        // barHeight - 1; set bits take the bar color.
        for (j in quietZone until barHeight+quietZone) {
            bitmap.setPixel(i, j, if (bitMatrix[i, j - quietZone]) barCodeColor else backgroundColor)
        }
    }
    return bitmap
}

/**
 * A fixed pixel count, not scaled by density.
 */
private const val quietZone = 40

/**
 * true pins the window brightness to 1f, the maximum; false sets BRIGHTNESS_OVERRIDE_NONE so the
 * system brightness applies again. The attributes are assigned back to the window so the change
 * takes effect.
 */
fun setScreenBrightness(activity: Activity, increaseBrightness: Boolean) {
    val layoutParams: WindowManager.LayoutParams = activity.window.attributes

    layoutParams.screenBrightness =
        if (increaseBrightness) 1f
        else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
    activity.window?.attributes = layoutParams
}
