/*
 * Wraps a chat text box in a RelativeLayout and reports each edit to a listener. The constructors
 * inflate the layout and attach a TextWatcher. Its onTextChanged passes the text through
 * onInboxTextChanged to the Listener stored by setData. setData also applies theme colours and the
 * placeholder hint, and changeColorMode reapplies just the colours. Callers read the current
 * message with getInboxMessageValue and reset it with clearInputText.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.belloinboxmodule.databinding.ViewComponentBelloInputMessageBinding
import au.com.sollatra.belloinboxmodule.ui.chat.model.form.FormControlTextBoxDataView

import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented

import designsystem.ColorTokens

@Instrumented
class ConversationInputViewComponent : RelativeLayout,
    InputListener {

    private var binding: ViewComponentBelloInputMessageBinding? = null
    private var callback: Listener? = null

    constructor(context: Context) : super(context) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        setBinding()
    }

    private fun setBinding() {
        val inflater = LayoutInflater.from(context)
        binding = ViewComponentBelloInputMessageBinding.inflate(inflater, this, true)
        // Only onTextChanged does any work. A null text becomes an empty string, so the listener
        // always receives a String. Edits before setData go nowhere because callback is still
        // null.
        binding?.inboxChatInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                onInboxTextChanged(text ?: "")
            }
        })
    }

    private fun setUIColor() {
        binding?.let { vcBinding ->
            val context = vcBinding.root.context
            // Each colour is resolved from the view's theme at call time. Calling this again
            // therefore looks the colours up afresh. Hint and typed text share the inputText
            // colour.
            vcBinding.inboxChatInput.setBackgroundColor(context.resolveThemeColor(ColorTokens.inputBackground))
            vcBinding.inboxChatInput.setTextColor(context.resolveThemeColor(ColorTokens.inputText))
            vcBinding.inboxChatInput.setHintTextColor(context.resolveThemeColor(ColorTokens.inputText))
        }
    }

    fun changeColorMode() {
        setUIColor()
    }

    fun clearInputText() {
        // Replacing the text fires the TextWatcher, so the listener is told the input is now an
        // empty string.
        binding?.inboxChatInput?.text = Editable.Factory.getInstance().newEditable(String.empty())
    }

    /**
     * Returns the text with leading and trailing whitespace removed. An input of "  hi " gives
     * "hi".
     */
    fun getInboxMessageValue() = binding?.inboxChatInput?.text.toString().trim()

    override fun onInboxTextChanged(text: CharSequence) {
        // Sends the text untrimmed, so the listener can see whitespace that getInboxMessageValue
        // would strip.
        callback?.getTextFromInput(text = text.toString())
    }

    /**
     * The new callback replaces any earlier one. A null data view or a null placeholder leaves the
     * hint empty.
     */
    fun setData(formControlSectionDataView: FormControlTextBoxDataView?, callback: Listener) {
        this.callback = callback
        setUIColor()
        binding?.inboxChatInput?.hint = formControlSectionDataView?.placeholder ?: ""
    }

    @Instrumented
    interface Listener {
        fun getTextFromInput(text: String)
    }
}
