/*
 * Checks that PermissionRejectionPrefs writes rejection counts to the "permissions"
 * SharedPreferences, that a new instance reads them back, and that a permission never written
 * reads 0.
 */
package app.permissions2

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PermissionRejectionPrefsTest {

    private fun store(): PermissionRejectionStore {
        val context = RuntimeEnvironment.getApplication()
        // Each store() builds a new instance over the same named preferences file, so the reread
        // below goes through storage rather than an in-memory field.
        return PermissionRejectionPrefs { context.getSharedPreferences("permissions", Context.MODE_PRIVATE) }
    }

    @Test
    fun rejectionCountsAreKeptPerPermissionAcrossInstances() {
        store().postNotificationsPermissionRejectionCount = 2

        val reread = store()
        assertEquals(2, reread.postNotificationsPermissionRejectionCount)
        assertEquals(0, reread.recordAudioPermissionRejectionCount)
    }
}
