package app.navbar

import au.com.sollatra.core.ui.navigation.model.NavButton
import au.com.sollatra.core.ui.navigation.model.NavigationBarModel

class NavBarButtonReplacer {

    companion object {
        /**
         * Replaces the button whose update id matches [updateId] with [newNavButton]
         * and returns the id of the replaced button, or null if none matched.
         */
        fun replaceNavButton(
            navBarModel: NavigationBarModel,
            updateId: String,
            newNavButton: NavButton,
        ): String? {
            // The single nav button is checked before the list, so when it matches, the list is
            // never searched.
            val navButton = navBarModel.navAction
            if (navButton != null && navButton.updateId == updateId) {
                val replacedId = navButton.id
                navBarModel.navAction = newNavButton
                return replacedId
            }
            val navButtons = navBarModel.actions ?: return null
            val index = navButtons.indexOfFirst { it.updateId == updateId }
            if (index == -1) return null
            // Replaces inside a copy and reassigns it; the list the model held before is never
            // modified.
            val updatedButtons = navButtons.toMutableList()
            val replacedId = updatedButtons[index].id
            updatedButtons[index] = newNavButton
            navBarModel.actions = updatedButtons
            return replacedId
        }
    }
}
