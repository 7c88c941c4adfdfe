package bundle

import android.os.Bundle

/**
 * The arguments a screen gets when it is opened without any: the plain (not unified) inbox.
 */
fun generateDefaultArgs(): Bundle = Bundle().apply {
    putBoolean("unifiedInbox", false)
}
