package dialogs

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** The builder of the app's confirm and info dialogs (Material's alert dialog builder). */
typealias ConfirmDialogBuilder = MaterialAlertDialogBuilder
