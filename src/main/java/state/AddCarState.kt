package state

import visibility.ui.AddCarButtonVisibility.AddCarButtonController

/**
 * Whether the account screens show their add-car button, shared app-wide (see
 * [AddCarButtonController]).
 */
object AddCarState {
    fun showAddCarButton(visible: Boolean) = AddCarButtonController.setVisible(visible)
}
