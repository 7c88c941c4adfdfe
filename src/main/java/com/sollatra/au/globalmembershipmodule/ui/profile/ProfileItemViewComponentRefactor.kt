/*
 * bind clears the component and rebuilds its children from the item each time. typeItem picks a
 * title, a switch or the two-factor method row; every other item goes to bindItem, which picks by
 * the type string. Tappable rows set one click listener on the whole component, switches report
 * their new state, and edit fields compare each edit with the value they were loaded with, asking
 * to confirm a change when editing ends. The security question row offers its options in a list
 * dialog.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileItemViewDataRefactor
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileItemViewDataRefactor.TypeItem
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.SecurityQuestionVD

/**
 * One row of the profile screen, built from a [ProfileItemViewDataRefactor]: a section title, an
 * editable field (first name, last name, security answer), a row to tap (location, email, phone,
 * password, security question, two-factor method) or a switch (data sharing, two-factor). Edits,
 * taps and switches go to the [ProfileListener] given to [bind].
 */
class ProfileItemViewComponentRefactor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Children stack top to bottom: label above value, switch above its text.
     */
    init {
        orientation = VERTICAL
    }

    fun bind(item: ProfileItemViewDataRefactor, listener: ProfileListener?, profile: ProfileViewData?) {
        // Clears the last item's views so a reused component shows only the new one.
        removeAllViews()
        when (item.typeItem) {
            TypeItem.TITLE -> addView(TextView(context).apply { text = item.header })
            // The switch state goes out as is; with no action the change is not reported.
            TypeItem.ITEM_PRIVACY -> item.thirdPartyDataSharing?.let { data ->
                addSwitch(data.label, data.text, data.isEnabled) { checked ->
                    data.action?.let { listener?.onActionChecked(it, checked) }
                }
            }
            // Turning the switch off asks to disable two-factor authentication.
            TypeItem.ITEM_TWO_FACTOR -> item.switch?.let { data ->
                addSwitch(data.label, data.text, data.isEnabled) { checked ->
                    listener?.onTwoFactorSwitched(data.action, !checked)
                }
            }
            // An item without a type passes an empty string.
            TypeItem.ITEM_TWO_FACTOR_METHOD -> item.twoFactorMethodViewData?.let { data ->
                addRow(data.label, data.value) { listener?.onItemClicked(data.action, item.type.orEmpty()) }
            }
            else -> bindItem(item, listener, profile)
        }
    }

    private fun bindItem(item: ProfileItemViewDataRefactor, listener: ProfileListener?, profile: ProfileViewData?) {
        // Types not listed here, and listed types whose data is null, leave the row empty.
        when (item.type) {
            "firstName" -> item.firstName?.let { addEditField(it.label, it.value, "firstName", listener, profile) }
            "lastName" -> item.lastName?.let { addEditField(it.label, it.value, "lastName", listener, profile) }
            "security_answer" -> item.securityAnswer?.let {
                addEditField(it.label, it.value, "security_answer", listener, profile)
            }
            "location" -> item.location?.let { addRow(it.label, it.value) { listener?.onPostCodeClicked() } }
            "emailAddress" -> item.emailAddress?.let { data ->
                addRow(data.label, data.value) { listener?.onEmailEdited(data.value.orEmpty()) }
            }
            "phone" -> item.phone?.let { data ->
                addRow(data.label, data.value) {
                    // fieldType is null when the edit button or its action is missing.
                    listener?.onPhoneEdited(data.value.orEmpty(), data.editButton?.action?.fieldType)
                }
            }
            "password_security" -> item.password?.let { addRow(it.label, it.value) { listener?.onEditFinished() } }
            "security_question" -> item.securityQuestion?.let { data ->
                addRow(data.label, data.value) { chooseSecurityQuestion(data, listener) }
            }
        }
    }

    private fun addRow(label: String?, value: String?, onClick: () -> Unit) {
        addView(TextView(context).apply { text = label })
        addView(TextView(context).apply { text = value })
        // Set on the whole component, so a tap anywhere on it runs onClick; each call replaces the
        // previous listener.
        setOnClickListener { onClick() }
    }

    private fun addSwitch(label: String?, text: String?, isEnabled: Boolean?, onChecked: (Boolean) -> Unit) {
        addView(SwitchCompat(context).apply {
            this.text = label
            // A null isEnabled shows the switch off.
            isChecked = isEnabled == true
            // Attached after isChecked is set, so the initial state does not fire onChecked.
            setOnCheckedChangeListener { _, checked -> onChecked(checked) }
        })
        if (!text.isNullOrEmpty()) addView(TextView(context).apply { this.text = text })
    }

    /**
     * Every edit tells the listener whether the field differs from its loaded value; finishing the
     * edit (done key or leaving the field) with a change asks to confirm it.
     */
    private fun addEditField(label: String?, value: String?, key: String, listener: ProfileListener?, profile: ProfileViewData?) {
        val layout = TextInputLayout(context).apply { hint = label }
        val editText = TextInputEditText(layout.context).apply {
            // Set before the watcher is added, so loading the value reports no edit.
            setText(value)
            imeOptions = EditorInfo.IME_ACTION_DONE
            isSingleLine = true
        }
        layout.addView(editText)
        addView(layout)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null loaded value counts as empty: with value null, text "" reports unchanged,
                // and "Al" reports changed, with "Al" and the key.
                listener?.onFieldEdited(s.toString() != value.orEmpty(), s.toString(), key)
            }
        })
        // value stays the one given at bind, so after a confirmed change later edits are still
        // compared with it until the next bind; text equal to it does nothing.
        val confirm = {
            val text = editText.text.toString()
            if (text != value.orEmpty()) {
                ProfileEditDialogs.showEditConfirmDialog(context, listener, text, key, profile, value, editText)
            }
        }
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) confirm()
            // Returning false leaves the action unconsumed, so the text view's own handling of
            // done still runs.
            false
        }
        editText.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) confirm() }
    }

    private fun chooseSecurityQuestion(data: SecurityQuestionVD, listener: ProfileListener?) {
        // Null options are dropped; if none remain, no dialog opens.
        val options = data.options.orEmpty().filterNotNull()
        if (options.isEmpty()) return
        AlertDialog.Builder(context)
            .setTitle(data.placeholder ?: data.label)
            .setItems(options.toTypedArray()) { dialog, which ->
                listener?.onSecurityQuestionEdited(options[which])
                // which indexes the filtered list, the same one the dialog shows, so it picks the
                // tapped question.
                dialog.dismiss()
            }
            .show()
    }
}
