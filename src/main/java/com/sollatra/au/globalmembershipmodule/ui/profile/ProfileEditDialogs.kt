/*
 * Shows the profile's edit confirmation dialog and maps profile item types to integer view type
 * codes. Pressing the positive button dismisses the dialog and passes the new value to the
 * listener; for a name edit, the other name is read from the profile data. Pressing the negative
 * button puts the old text back in the field, reports the field as unmodified, and cancels the
 * dialog. Only the types "firstName", "lastName" and "security_answer" are handled.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import app.ids.StringRes
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileItemViewDataRefactor
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileViewData
import com.google.android.material.textfield.TextInputEditText
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ProfileEditDialogs {

    // Maps the item type to its view type code.
    fun toItemTypeCode(type: ProfileItemViewDataRefactor?): Int {
        // A null item or any unlisted type gives 1. The listed codes are ITEM 0, ITEM_PRIVACY 2,
        // ITEM_TWO_FACTOR 3 and ITEM_TWO_FACTOR_METHOD 4.
        return when (type?.typeItem) {
            ProfileItemViewDataRefactor.TypeItem.ITEM -> 0
            ProfileItemViewDataRefactor.TypeItem.ITEM_TWO_FACTOR -> 3
            ProfileItemViewDataRefactor.TypeItem.ITEM_TWO_FACTOR_METHOD -> 4
            ProfileItemViewDataRefactor.TypeItem.ITEM_PRIVACY -> 2
            else -> 1
        }
    }

    fun showEditConfirmDialog(
        context: Context,
        listener: ProfileListener?,
        dataToSave: String,
        type: String,
        profileDataView: ProfileViewData?,
        oldData: String?,
        profileItemValueEdit: TextInputEditText
    ) {
        val builder = AlertDialog.Builder(context)
        // Because the dialog cannot be cancelled, only its two buttons close it.
        builder.setMessage(context.getString(StringRes.editConfirmMessage)).setCancelable(false)
            .setPositiveButton(context.getString(StringRes.editConfirmPositive)) { dialog, _ ->
                onConfirmPositive(type, listener, dataToSave, profileDataView, dialog)
            }
            .setNegativeButton(context.getString(StringRes.editConfirmNegative)) { dialog, _ ->
                onConfirmNegative(type, oldData, profileItemValueEdit, listener, dialog)
            }

        val alert: AlertDialog? = builder.create()
        alert?.show()
    }

    private fun onConfirmPositive(
        type: String,
        listener: ProfileListener?,
        dataToSave: String,
        profileViewData: ProfileViewData?,
        dialog: DialogInterface
    ) {
        dialog.dismiss()
        // For any other type, or a null listener, pressing the positive button only dismisses the
        // dialog.
        if (type == "security_answer" && listener != null) {
            listener.onSecurityAnswerEdited(dataToSave)
        } else if (type == "firstName" && listener != null) {
            // For example, confirming a first name of "Ann" sends "Ann" with the current last
            // name, or with "" if the profile data has none.
            listener.onFirstNameEdited(
                dataToSave,
                profileViewData?.personalDetails?.lastName?.value ?: ""
            )
        } else if (type == "lastName" && listener != null) {
            listener.onLastNameEdited(
                dataToSave,
                profileViewData?.personalDetails?.firstName?.value ?: ""
            )
        }
    }

    private fun onConfirmNegative(
        type: String,
        oldData: String?,
        profileItemValueEdit: TextInputEditText,
        listener: ProfileListener?,
        dialog: DialogInterface
    ) {
        // For an unhandled type the field keeps its edited text, and the dialog is only cancelled.
        when (type) {
            "lastName" -> restoreValue("lastName", oldData, profileItemValueEdit, listener)
            "security_answer" -> restoreValue(
                "security_answer",
                oldData,
                profileItemValueEdit,
                listener
            )
            "firstName" -> restoreValue("firstName", oldData, profileItemValueEdit, listener)
        }
        dialog.cancel()
    }

    fun restoreValue(key: String, oldData: String?, profileItemValueEdit: TextInputEditText, listener: ProfileListener?) {
        // A null oldData clears the field. The listener is told only when there is an old value to
        // report.
        profileItemValueEdit.setText(oldData)
        if (oldData != null) {
            listener?.onFieldEdited(false, oldData, key)
        }
    }
}
