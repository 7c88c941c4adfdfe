/*
 * Distinguishes whether an inbox is hosted by an activity or a fragment.
 */
package app.inbox

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

sealed class InboxTarget {
    data class InboxActivity(val value: ComponentActivity) : InboxTarget()
    data class InboxFragment(val value: Fragment) : InboxTarget()
}
