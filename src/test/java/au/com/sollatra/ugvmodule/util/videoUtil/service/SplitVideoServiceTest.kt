/*
 * Tests a service that cuts a file into numbered chunk files. Each test starts the service under
 * Robolectric with extras for the source path, the destination folder, the total size and the
 * chunk size. It then polls the application's recorded broadcasts until one carries the finished
 * flag. The last broadcast holds either the list of part paths or an error message.
 */
package au.com.sollatra.ugvmodule.util.videoUtil.service

import android.content.Intent
import android.os.Looper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplitVideoServiceTest {

    private val application = RuntimeEnvironment.getApplication()

    /**
     * Runs one split and returns the last broadcast recorded once the finished flag appears. That
     * result is only meaningful while the finished broadcast is also the last one sent.
     */
    private fun split(video: File, chunkSize: Int): Intent {
        val start = Intent(application, SplitVideoService::class.java)
            .putExtra("videoPath", video.path)
            .putExtra("destinationFolder", File(application.cacheDir, "parts").path)
            .putExtra("totalVideoSize", video.length())
            .putExtra("videoChunkSize", chunkSize)
        // Runs create and then one start command, with flags 0 and start id 1.
        Robolectric.buildService(SplitVideoService::class.java, start).create().startCommand(0, 1)
        val broadcasts = shadowOf(application).broadcastIntents
        // Waits at most 10 000 ms; after that, check throws IllegalStateException with the message
        // below.
        val deadline = System.currentTimeMillis() + 10_000
        while (broadcasts.none { it.getBooleanExtra("videoSplitProcessFinished", false) }) {
            check(System.currentTimeMillis() < deadline) { "the split never finished" }
            Thread.sleep(10)
            // Idles the main looper between checks, so work posted to the main thread gets to run
            // and broadcast while the test waits.
            shadowOf(Looper.getMainLooper()).idle()
        }
        return broadcasts.last()
    }

    @Test
    fun videoIsCutIntoChunksInOrder() {
        // Ten bytes with values 0 to 9.
        val video = File(application.cacheDir, "video.mp4").apply { writeBytes(ByteArray(10) { it.toByte() }) }

        // A chunk size of 4 over 10 bytes gives parts of 4, 4 and 2 bytes, so three files, each
        // the base name plus its index.
        val result = split(video, chunkSize = 4)

        val parts = result.getStringArrayListExtra("videoSplitProcessResult")!!.map { File(it) }
        assertEquals(listOf("video_0.mp4", "video_1.mp4", "video_2.mp4"), parts.map { it.name })
        // Reading the parts in list order and joining them gives back the source bytes exactly.
        assertEquals(video.readBytes().toList(), parts.flatMap { it.readBytes().toList() })
        val progress = shadowOf(application).broadcastIntents.filter { it.hasExtra("videoSplitProgress") }
        // One progress broadcast per written chunk, counting from 1.
        assertEquals(listOf(1, 2, 3), progress.map { it.getIntExtra("videoSplitProgress", 0) })
    }

    @Test
    fun missingVideoReportsAnError() {
        // This file is never written, so the service has nothing to read.
        val result = split(File(application.cacheDir, "absent.mp4"), chunkSize = 4)

        assertTrue(result.getStringExtra("videoSplitErrorMessage") != null)
    }
}
