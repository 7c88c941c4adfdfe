/*
 * True only for Button instances or subclasses; null yields false.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import android.widget.Button

object ButtonPredicate : (Any?) -> Boolean {
    override fun invoke(view: Any?): Boolean {
        return view is Button
    }
}
