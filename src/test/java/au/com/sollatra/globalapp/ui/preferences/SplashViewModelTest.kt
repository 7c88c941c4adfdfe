/*
 * Tests that SplashViewModel's loading flag stays true until exactly 1000 ms of main-looper time
 * have passed. idleFor advances the paused looper's clock and runs only the tasks due by then.
 */
package au.com.sollatra.globalapp.ui.preferences

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    @Test
    fun splashStaysOnScreenForOneSecond() {
        val viewModel = SplashViewModel()
        val mainLooper = shadowOf(Looper.getMainLooper())

        mainLooper.idleFor(Duration.ofMillis(999))
        assertTrue(viewModel.loading.value)

        // One more millisecond reaches 1000, and loading turns false.
        mainLooper.idleFor(Duration.ofMillis(1))
        assertFalse(viewModel.loading.value)
    }
}
