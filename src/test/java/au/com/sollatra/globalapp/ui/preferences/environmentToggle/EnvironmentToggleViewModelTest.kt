/*
 * Builds an EnvironmentToggleViewModel and reads its state as EnvToggleViewState through view().
 * Picking an environment other than the saved one enables saving, and picking the saved one again
 * disables it. Saving through the shared environment manager then changes the application's
 * environment, the retail API address it resolves, and what a new view model starts from. Because
 * the manager outlives each test, the teardown puts it back to RELEASE.
 */
package au.com.sollatra.globalapp.ui.preferences.environmentToggle

import au.com.sollatra.basemodule.composeutils.UiState
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.globalapp.GlobalRetailApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The environment toggle offers the release environments; a saved choice moves the app's API endpoints. */
@RunWith(RobolectricTestRunner::class)
class EnvironmentToggleViewModelTest {

    /**
     * Casts the current state to UiState.Data and then its value to EnvToggleViewState. Any other
     * state fails with a ClassCastException, so the test relies on the model holding data as soon
     * as it is built.
     */
    private fun EnvironmentToggleViewModel.view(): EnvToggleViewState =
        (uiState.value as UiState.Data<*>).value as EnvToggleViewState

    /** The environment is process-wide (the application's companion): later tests run on release. */
    @After
    fun backToRelease() {
        // The !! fails the teardown outright if the application holds no environment manager.
        GlobalRetailApplication.sharedEnvironmentManager!!.saveBuildEnvironment(BuildEnvironmentToggle.RELEASE)
    }

    @Test
    fun aSavedEnvironmentBecomesTheAppsEnvironmentAndItsEndpoints() {
        val resolver = GlobalRetailApplication.sharedEnvironmentManager!!
        val viewModel = EnvironmentToggleViewModel()
        val start = viewModel.view()
        assertEquals(BuildEnvironmentToggle.RELEASE, start.environments?.originalSelected)
        // DEBUG is not among the environments offered, even though it is a value of
        // BuildEnvironmentToggle.
        assertFalse(BuildEnvironmentToggle.DEBUG in start.environments!!.environments)
        // Save starts disabled because the selection equals originalSelected.
        assertFalse(start.enableSave)

        viewModel.handleEvent(EnvironmentToggleAction.SelectEnvironment(BuildEnvironmentToggle.STAGING))
        assertTrue(viewModel.view().enableSave)
        viewModel.handleEvent(EnvironmentToggleAction.SelectEnvironment(BuildEnvironmentToggle.RELEASE))
        // enableSave compares the selection with originalSelected, not with the last choice:
        // STAGING enables it, and going back to RELEASE disables it again.
        assertFalse(viewModel.view().enableSave)

        // what the screen does on save
        resolver.saveBuildEnvironment(BuildEnvironmentToggle.STAGING)
        assertEquals(BuildEnvironmentToggle.STAGING, GlobalRetailApplication.buildEnvironmentToggle)
        assertEquals("https://api.staging.marketplace.example/retail/", resolver.getUrl(TypeModule.RETAIL_API))
        // A new view model takes the saved environment as its original selection, so it now starts
        // on STAGING.
        assertEquals(BuildEnvironmentToggle.STAGING, EnvironmentToggleViewModel().view().environments?.originalSelected)
    }
}
