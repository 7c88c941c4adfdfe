package anr

import com.facebook.FacebookSdk
import com.facebook.GraphResponse
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentData
import com.newrelic.agent.android.instrumentation.Instrumented
import fensatix.FensaTix
import com.facebook.internal.instrument.InstrumentUtility
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONException

/**
 * Uploads saved ANR reports and starts [AnrWatchdog], once per process.
 */
@Instrumented
object AnrReportUploader {
    private val started = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun start() {
        if (FensaTix.isCrashed(AnrReportUploader::class.java)) {
            return
        }
        try {
            // The flag is set before uploading, so later calls return even if the upload or the
            // watchdog start throws.
            if (started.getAndSet(true)) {
                return
            }
            // Reports are uploaded only when automatic app event logging is on; the watchdog starts either
            // way.
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                uploadReports()
            }
            AnrWatchdog.start()
        } catch (t: Throwable) {
            FensaTix.reportCrash(t, AnrReportUploader::class.java)
        }
    }

    @JvmStatic
    fun uploadReports() {
        if (FensaTix.isCrashed(AnrReportUploader::class.java)) {
            return
        }
        try {
            // When data processing is restricted, no report is read or sent.
            if (Utility.isDataProcessingRestricted) {
                return
            }
            // Reports that are not valid are dropped; the rest are ordered by compareReports.
            val reports =
                InstrumentUtility.listAnrReportFiles()
                    .map { file -> InstrumentData.Builder.load(file) }
                    .filter { rep -> rep.isValid }
                    .sortedWith { a, b -> compareReports(a, b) }
            val array = JSONArray()
            var i = 0
            // At most the first five sorted reports go into the request. For example, 8 reports
            // send 5.
            while (i < minOf(reports.size, 5)) {
                array.put(reports[i])
                i++
            }
            InstrumentUtility.sendReports("anr_reports", array) { reportsResponse ->
                handleResponse(reports, reportsResponse)
            }
        } catch (t: Throwable) {
            FensaTix.reportCrash(t, AnrReportUploader::class.java)
        }
    }

    private fun compareReports(a: InstrumentData, b: InstrumentData): Int {
        if (FensaTix.isCrashed(AnrReportUploader::class.java)) {
            return 0
        }
        // On failure, or after the shield trips, 0 treats the pair as equal so sorting can still
        // finish.
        return try {
            a.compareTo(b)
        } catch (t: Throwable) {
            FensaTix.reportCrash(t, AnrReportUploader::class.java)
            0
        }
    }

    private fun handleResponse(reports: List<InstrumentData>, response: GraphResponse) {
        if (FensaTix.isCrashed(AnrReportUploader::class.java)) {
            return
        }
        try {
            // Only a response without error and with "success": true counts as delivered.
            try {
                // A missing or non-boolean "success" throws JSONException, which is swallowed,
                // leaving every report untouched.
                if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                    reports.forEach { report -> report.clear() }
                }
            } catch (e: JSONException) {
            }
        } catch (t: Throwable) {
            FensaTix.reportCrash(t, AnrReportUploader::class.java)
        }
    }
}
