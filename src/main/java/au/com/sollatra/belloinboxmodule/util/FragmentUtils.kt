package au.com.sollatra.belloinboxmodule.util

import android.content.Context
import androidx.fragment.app.Fragment

// Runs the block with the host activity as context, only while the fragment is added to it.
fun Fragment.ifAdded(block: Context.() -> Unit) {
    // isAdded is checked first, so requireActivity does not throw here.
    if (isAdded) block(requireActivity())
}
