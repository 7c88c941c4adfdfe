/*
 * Callback interface for an options sheet. Every method has an empty default body, so implementers
 * override only the events they handle, including either onOptionItemSelected overload.
 */
package app.options.sheet

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface OptionListener {
    fun onOptionItemSelected(option: Int?) {}

    fun onOptionItemSelected(option: String?) {}

    fun onCameraOption() {}

    fun onGalleryOption() {}

    fun onGalleryVideoOption() {}

    fun onAcceptOption() {}

    fun onCancelOption() {}

    fun onVideoOption() {}

    fun onAcceptAndReturnInputText(message: String) {}
}
