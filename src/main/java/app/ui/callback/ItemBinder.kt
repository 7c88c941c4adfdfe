/*
 * Binds a possibly null item of type T onto an Android View.
 */
package app.ui.callback

import android.view.View

interface ItemBinder<T> {
    fun bind(view: View, item: T?)
}
