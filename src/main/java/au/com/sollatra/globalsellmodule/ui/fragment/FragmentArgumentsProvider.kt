/*
 * Returns a fragment's arguments bundle each time it is invoked, throwing IllegalStateException if
 * the fragment has no arguments set.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        checkNotNull(result) { "Fragment ${fragment.toString()} has null arguments" }
        return result
    }
}
