package app.dialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The builder of the app's confirmation dialogs (a context and a dialog theme); it is the Material
 * alert dialog builder.
 */
typealias ConfirmDialogBuilder = MaterialAlertDialogBuilder
