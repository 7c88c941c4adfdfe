package utils

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.widget.EditText
import resources.R

/**
 * Asks for an odometer reading of the car stockId names. A non-blank entry goes to
 * onSubmitOdometer when OK is pressed; Cancel closes the dialog without a call.
 */
fun showAddOdometerDialog(
    context: Context,
    stockId: String,
    onSubmitOdometer: (String) -> Unit,
    inflator: LayoutInflater,
) {
    val input = EditText(inflator.context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        tag = stockId
    }
    AlertDialog.Builder(context)
        .setTitle(R.string.odometer_label)
        .setView(input)
        .setPositiveButton(R.string.ok) { _, _ ->
            input.text.toString().takeIf { it.isNotBlank() }?.let(onSubmitOdometer)
        }
        .setNegativeButton(R.string.cancel, null)
        .show()
}
