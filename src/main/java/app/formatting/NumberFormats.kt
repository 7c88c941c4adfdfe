package app.formatting

import android.content.Context
import app.detail.button.StockUiUtils
import java.text.NumberFormat

/**
 * The number format of the app's locale (from its string resources), without fraction digits.
 */
fun createLocaleNumberFormat(context: Context): NumberFormat? =
    with(StockUiUtils) { context.getWholeNumberFormat() }
