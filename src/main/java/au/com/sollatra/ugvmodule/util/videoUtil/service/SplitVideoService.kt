/*
 * Runs a file split in a started, unbound service and reports back through broadcasts. Each start
 * reads the source path, destination folder, total size and chunk size from the intent extras and
 * launches a FileSplitter.Task. The task's progress callback broadcasts chunk counts. Its result
 * callback broadcasts either the output file paths or an error message, then asks the service to
 * stop. The task reference lives in the companion, so it is shared across service instances and is
 * cancelled in onDestroy.
 */
package au.com.sollatra.ugvmodule.util.videoUtil.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import file.path.FileSplitter
import java.io.File

class SplitVideoService : Service() {

    companion object {
        // Built from the companion's own class name
        val action = javaClass.simpleName + ".SplitVideoAction"

        private var currentTask: FileSplitter.Task? = null

        private fun sendProgress(service: SplitVideoService, chunksProcessed: Int, chunksToProcess: Int) {
            val intent = Intent(action).apply {
                // Progress beyond the total is dropped, so a receiver never sees a count above the
                // total; unlike the result intent, this one is not limited to the app's package.
                if (chunksProcessed <= chunksToProcess) {
                    putExtra("videoSplitProgress", chunksProcessed)
                    putExtra("videoSplitTotalProgress", chunksToProcess)

                    service.sendBroadcast(this)
                }
            }
        }

        private fun sendResult(service: SplitVideoService, pairResult: Pair<List<File>?, String?>) {
            val intent = Intent(action).apply {
                setPackage(service.packageName)
                putExtra("videoSplitProcessFinished", true)

                val result: List<File>? = pairResult.first
                // A null or empty list counts as failure, so the receiver gets the error message
                // instead, which may itself be null.
                if (result?.isNotEmpty() == true) {
                    putStringArrayListExtra("videoSplitProcessResult",
                        ArrayList(result.map { it.path }.toList()))
                } else {
                    putExtra("videoSplitErrorMessage", pairResult.second)
                }

                service.sendBroadcast(this)
            }

            // Stops after the result broadcast unless a later start is pending; stopping triggers
            // onDestroy and cancels the finished task.
            service.stopSelf(service.resultStartId)
        }
    }

    // Start id of the task whose result is being sent.
    private var resultStartId = 0

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        LogInstrumentation.i("SplitVideoService", "onDestroy")
        currentTask?.cancel(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.extras?.run {
            // Missing extras read as null for the strings and 0 for the numbers.
            val filePath = getString("videoPath")
            val fileDestination = getString("destinationFolder")
            val videoSize = getLong("totalVideoSize")
            val videoChunkSize = getInt("videoChunkSize")

            // Each start replaces currentTask, so onDestroy cancels only the most recent task.
            currentTask = FileSplitter.Task(
                this@SplitVideoService,
                { progress: Long, total: Long -> sendProgress(this@SplitVideoService, progress.toInt(), total.toInt()) },
                { result: Pair<List<File>?, String?> ->
                    resultStartId = startId
                    sendResult(this@SplitVideoService, result)
                }
            ).apply {
                execute(
                    filePath,
                    fileDestination,
                    videoSize.toString(),
                    videoChunkSize.toString()
                )
            }
        }

        // This returns the base Service restart behaviour; a start without extras launches nothing
        // and leaves the service running.
        return super.onStartCommand(intent, flags, startId)
    }
}
