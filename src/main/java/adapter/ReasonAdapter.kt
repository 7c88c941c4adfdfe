package adapter

import android.content.Context
import android.widget.ArrayAdapter

/**
 * The reasons of the request-callback sheet's spinner, one text row each in [resource]; the first
 * reason stands for "no choice yet".
 */
class ReasonAdapter(
    context: Context,
    resource: Int,
    reasons: List<String>
) : ArrayAdapter<String>(context, resource, reasons)
