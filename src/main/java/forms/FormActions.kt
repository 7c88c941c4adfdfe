package forms

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

/** Callbacks of a [FormGroupView]. */
interface FormActions {
    interface ActionListener {
        /** Called whenever the form's values start or stop differing from the loaded ones. */
        fun onModifiedChanged(isModified: Boolean)

        /** Called with the action of the form button that was tapped. */
        fun onActionSelected(actionSelected: SelraNo?)
    }
}
