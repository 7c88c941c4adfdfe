/*
 * Derives a fragment tag from its runtime class's simple name.
 */
package au.com.sollatra.bellobasemodule.extension

import androidx.fragment.app.Fragment

fun Fragment.tagName(): String = this::class.java.simpleName
