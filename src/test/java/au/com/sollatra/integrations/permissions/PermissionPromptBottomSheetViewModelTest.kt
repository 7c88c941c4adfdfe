package au.com.sollatra.integrations.permissions

import android.Manifest
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import au.com.sollatra.globalapp.ui.forceUpgrade.ForceUpgradeActivity
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.PermissionDialog
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The permission prompt offers the system dialog (rationale) until the user has refused it twice,
 * then sends the user to the settings.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionPromptBottomSheetViewModelTest {

    @Test
    fun twoRefusalsTurnTheRationaleIntoASettingsPrompt() = runBlocking {
        // Built by the app component's view model factory. PermissionPromptBottomSheetActivity's own base
        // (BasePermissionActivity) has no Hilt factory yet, so a Hilt activity of the app supplies it.
        val activity = Robolectric.buildActivity(ForceUpgradeActivity::class.java).create().get()
        val viewModel = ViewModelProvider(activity)[PermissionPromptBottomSheetViewModel::class.java]
        val notifications = FeaturePermission.Manifest.PostNotifications("Tenant")

        with(viewModel) { this@runBlocking.onPermissionToggledOn(notifications, true) }.join()
        assertEquals(notifications, withTimeout(2000) { viewModel.featurePermissionUpdates.first() })

        repeat(2) {
            viewModel.onPermissionResultViaSystemDialog("Tenant", Manifest.permission.POST_NOTIFICATIONS, false)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // a refusal of a permission that keeps no count changes no count
        viewModel.onPermissionResultViaSystemDialog("Tenant", Manifest.permission.CAMERA, false)
        shadowOf(Looper.getMainLooper()).idle()

        with(viewModel) { this@runBlocking.onPermissionToggledOn(notifications, true) }.join()
        val dialog = withTimeout(2000) { viewModel.dialogs.first() }
        assertTrue(dialog is PermissionDialog.PermissionPrompt.GrantViaSettings)
        assertEquals(notifications, (dialog as PermissionDialog.PermissionPrompt.GrantViaSettings).permission)
    }
}
