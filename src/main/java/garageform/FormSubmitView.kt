package garageform

/** A section view of the car screen whose fields are sent when the changes are saved. */
interface FormSubmitView {
    /** The field values by submit key. */
    fun getSubmitkeyValueMap(): Map<String, String>?

    /** (valid, modified) of the view's fields. */
    fun checkValidity(): Pair<Boolean, Boolean>
}
