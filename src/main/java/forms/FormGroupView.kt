package forms

import android.app.DatePickerDialog
import android.content.Context
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.EditDetailMyCarViewData
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.FormGroupItemViewData
import java.util.Calendar

/**
 * The edit form of a vehicle: a labelled field per item of the section (a date item opens a date
 * picker), then a button per action. It reports through [FormActions.ActionListener] when its values
 * differ from the loaded ones, and gives its values by item key.
 */
class FormGroupView(context: Context) : LinearLayout(context) {

    private val fields = mutableListOf<Pair<FormGroupItemViewData, TextView>>()
    private val initialValues = mutableMapOf<FormGroupItemViewData, String?>()

    init {
        orientation = VERTICAL
    }

    fun bind(viewData: EditDetailMyCarViewData, dateCallback: DateSelectionCallback, listener: FormActions.ActionListener) {
        removeAllViews()
        fields.clear()
        initialValues.clear()
        viewData.editMyCar?.items?.forEach { item ->
            initialValues[item] = item.value
            addView(TextView(context).apply { text = item.label })
            val field = if (item.type?.contains("date", ignoreCase = true) == true) {
                TextView(context).apply {
                    setOnClickListener { pickDate(item, this, dateCallback, listener) }
                }
            } else {
                EditText(context).apply {
                    if (item.keyboardType?.contains("number", ignoreCase = true) == true) {
                        inputType = InputType.TYPE_CLASS_NUMBER
                    }
                    doAfterTextChanged {
                        item.value = it?.toString()
                        listener.onModifiedChanged(isModified())
                    }
                }
            }
            field.hint = item.placeholder
            field.text = item.value
            fields += item to field
            addView(field)
        }
        viewData.buttons?.let { buttons ->
            (buttons.items ?: listOf(buttons)).forEach { button ->
                addView(Button(context).apply {
                    text = button.title ?: button.text
                    setOnClickListener { listener.onActionSelected(button.action) }
                })
            }
        }
    }

    private fun pickDate(item: FormGroupItemViewData, field: TextView, dateCallback: DateSelectionCallback,
                         listener: FormActions.ActionListener) {
        val now = Calendar.getInstance()
        DatePickerDialog(context, { _, year, month, day ->
            val dateStr = String.format("%02d/%02d/%04d", day, month + 1, year)
            dateCallback.onDateSelected(item, dateStr)
            field.text = dateStr
            listener.onModifiedChanged(isModified())
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun isModified(): Boolean = fields.any { (item, _) -> item.value != initialValues[item] }

    /** The values of the items that have a key, by key. */
    fun getSubmitkeyValueMap(): Map<String, String?>? =
        fields.mapNotNull { (item, _) -> item.key?.let { it to item.value } }.toMap()

    /**
     * Checks every item against its validators ("required", which a blank value fails, and regular
     * expressions), marking a failing field with
     * the validator's message. Returns (all valid, modified).
     */
    fun validate(): Pair<Boolean, Boolean> {
        var valid = true
        fields.forEach { (item, field) ->
            val failed = item.validators?.firstOrNull { v ->
                (v.key == "required" && item.value.isNullOrBlank()) ||
                    v.regex?.let { !Regex(it).matches(item.value.orEmpty()) } == true
            }
            field.error = failed?.validationMessage
            if (failed != null) valid = false
        }
        return valid to isModified()
    }
}
