/*
 * Builds the rename dialog for one saved search. newInstance puts the row position, the search's
 * data and a RenameListener on a new fragment, and onCreateDialog later reads them to fill a
 * single-line text field and to report the new name. Only the OK button calls the listener, and
 * only with a non-blank trimmed name; Cancel just closes the dialog.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.getSavedItem.model.BuyingGetSavedSearchDataView.SearchesItemDataView
import buyingmodule.R

/**
 * Rename dialog of a saved search row: shows the search's title for editing and hands the new
 * name, with the search's id and alert frequency, to [RenameListener].
 */
class MembershipSessionInfo : DialogFragment() {

    interface RenameListener {
        fun onRename(searchId: String, newName: String, frequency: String)
    }

    private var position: Int = -1
    private var data: SearchesItemDataView? = null
    private var listener: RenameListener? = null

    /**
     * The field starts with the search's title, or empty when there is no data or title. The OK
     * handler reads the field when it is pressed, so it gets whatever the user typed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply {
            setSingleLine()
            setText(data?.getTitle().orEmpty())
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.saved_search_rename)
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ ->
                val newName = input.text.toString().trim()
                // data is a mutable property, so it is copied to a local for the null check to
                // cover the call below.
                val item = data
                // An empty name leaves the search as it was.
                if (item != null && newName.isNotEmpty()) {
                    // A missing id or frequency is passed as an empty string. A typed name of "
                    // Sedans " arrives as "Sedans".
                    listener?.onRename(item.getSearchId().orEmpty(), newName, item.getFrequency().orEmpty())
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    companion object {
        fun newInstance(position: Int, data: SearchesItemDataView, listener: RenameListener): MembershipSessionInfo =
            MembershipSessionInfo().also {
                it.position = position
                it.data = data
                it.listener = listener
            }
    }
}
