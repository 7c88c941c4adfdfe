/*
 * Returns the fragment's runtime class simple name, so subclasses report their own.
 */
package app.extensions

import androidx.fragment.app.Fragment

fun Fragment.getSimpleClassName(): String = this.javaClass.simpleName
