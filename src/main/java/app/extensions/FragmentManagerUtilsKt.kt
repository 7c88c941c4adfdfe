/*
 * Tag lookup on a FragmentManager, delegating to the manager's own findFragmentByTag.
 */
package app.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.findFragmentByTag(tagFragment: String): Fragment? = this.findFragmentByTag(tagFragment)
