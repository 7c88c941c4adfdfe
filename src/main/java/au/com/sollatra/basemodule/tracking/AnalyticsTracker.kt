/*
 * Holds the app's analytics trackers in shared companion fields so other code can fetch them
 * without a reference to this class. The constructor records the two loggers and the newest
 * instance. Each init method creates its tracker once, skipping it when the field is already set.
 * initAnalytics sets up Firebase Analytics and stores its session ID, app instance ID and
 * installation ID in shared preferences as they arrive. It also fetches the advertising ID on a
 * background thread and posts it back to the main thread, where the Firebase event tracker is
 * created.
 */
package au.com.sollatra.basemodule.tracking

import app.analytics.firebase.FirebaseEventTracker
import firebase.LegacyEventTracker
import app.norvirel.BiTracker2
import app.tracking.UrlTracker
import tracking.adobe.AdobeTracker
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.tracking.newrelic.NewRelicTracker
import consent.ConsentStore
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

class AnalyticsTracker(appEventLogger: EventLogger, legacyLogger: LegacyEventLogger) {

    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Each construction overwrites these companion fields, so the getters report the loggers and
     * instance of the most recently built tracker.
     */
    init {
        Companion.appEventLogger = appEventLogger
        Companion.legacyLogger = legacyLogger
        instance = this
    }

    /** Names the signed-in member to Firebase Analytics; null clears it. */
    fun setTrackingId(trackingId: String?) {
        firebaseAnalytics?.setUserId(trackingId)
    }

    private fun onAppInstanceIdComplete(task: Task<Long?>) {
        // The result is read only when the task succeeded.
        if (!task.isSuccessful) return
        // A successful task with a null result still gets saved, as the string "null".
        val sessionId = task.result.toString()
        saveSessionFirebaseId(sessionId)
    }

    private fun onFirebaseInstanceComplete(task: Task<String?>) {
        if (!task.isSuccessful) return
        val firebaseInstance = task.result
        if (firebaseInstance != null) {
            saveFirebaseInstance(firebaseInstance)
        }
    }

    // Runs on a background thread and posts the advertising ID back to the main thread.
    private fun fetchAdvertisingId(mainHandler: Handler) {
        // Play services being missing, needing repair or throwing any other exception yields null
        // here. It also creates the Firebase event tracker straight away on this background
        // thread, so getEventLogger need not wait for the main-thread post.
        val adInfo: AdvertisingIdClient.Info? = try {
            AdvertisingIdClient.getAdvertisingIdInfo(AppContextProvider.context)
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
            eventLogger = FirebaseEventTracker(firebaseAnalytics)
            null
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
            eventLogger = FirebaseEventTracker(firebaseAnalytics)
            null
        } catch (e: Exception) {
            e.printStackTrace()
            eventLogger = FirebaseEventTracker(firebaseAnalytics)
            null
        }

        var adId: String? = null
        try {
            // When adInfo is null the !! throws and the catch builds the event tracker again. adId
            // stays null, so the post below still runs and stores a null ID.
            adId = adInfo!!.id
        } catch (e: Exception) {
            e.printStackTrace()
            eventLogger = FirebaseEventTracker(firebaseAnalytics)
        }

        val finalId = adId
        // The posted lambda runs later on the main thread, after this method has returned.
        mainHandler.post { storeAdvertisingId(finalId) }
    }

    private fun storeAdvertisingId(advId: String?) {
        firebaseAnalytics?.setUserProperty("advid", advId)
        // On the success path this is where eventLogger first becomes non-null, which ends the
        // guard in initAnalytics.
        eventLogger = FirebaseEventTracker(firebaseAnalytics)
    }

    private fun saveInstallationId(appInstantId: String?) {
        // The three save methods share one preferences file named by the environment and differ
        // only in key. With no context nothing is written, and apply commits in the background.
        val prefs = AppContextProvider.contextOrNull
            ?.getSharedPreferences(
                "retail.inAppReview.config." + AppConfig.environmentName(),
                Context.MODE_PRIVATE
            )
            ?.edit()
        prefs?.putString("firebaseInstallationID", appInstantId)
        prefs?.apply()
    }

    private fun saveFirebaseInstance(firebaseSessionID: String) {
        val prefs = AppContextProvider.contextOrNull
            ?.getSharedPreferences(
                "retail.inAppReview.config." + AppConfig.environmentName(),
                Context.MODE_PRIVATE
            )
            ?.edit()
        prefs?.putString("firebaseInstance", firebaseSessionID)
        prefs?.apply()
    }

    private fun saveSessionFirebaseId(sessionId: String) {
        val prefs = AppContextProvider.contextOrNull
            ?.getSharedPreferences(
                "retail.inAppReview.config." + AppConfig.environmentName(),
                Context.MODE_PRIVATE
            )
            ?.edit()
        prefs?.putString("session_firebase_id", sessionId)
        prefs?.apply()
    }

    /**
     * Like the other init methods, this creates its tracker only while the shared field is still
     * null, so repeated calls and later instances reuse the first one.
     */
    fun initAdobeTracker(context: Context) {
        if (adobeTracker == null)
            adobeTracker = AdobeTracker.getInstance(context)
    }

    fun initBiTracker(context: Context) {
        if(biTracker == null) {
            biTracker = BiTracker2.obtain(context)
        }
    }

    fun initConsentStore(context: Context) {
        if(consentStore == null) {
            consentStore = ConsentStore.getInstance(context)
        }
    }

    fun initAnalytics(context: Context, appInstantId: String?, gaAccountId: String?) {
        // Setup runs only while eventLogger is null. That field is set only after the background
        // advertising-ID step finishes, so a second call before then repeats the whole setup.
        if (eventLogger == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context)

            // Both ID lookups complete asynchronously, so their values reach preferences after
            // this method returns, and only on success.
            firebaseAnalytics?.sessionId?.addOnCompleteListener()
                { task -> onAppInstanceIdComplete(task) }

            firebaseAnalytics?.appInstanceId?.addOnCompleteListener()
                { task -> onFirebaseInstanceComplete(task) }

            saveInstallationId(appInstantId)
            firebaseAnalytics?.setUserProperty("app_instance_id", appInstantId)
            firebaseAnalytics?.setUserProperty("gaaccountid", gaAccountId)

            //Enables analytics collection
            firebaseAnalytics?.setAnalyticsCollectionEnabled(true)

            val executor = Executors.newSingleThreadExecutor()
            val handler = Handler(Looper.getMainLooper())
            executor.execute { fetchAdvertisingId(handler) }
            // shutdown lets the one queued fetch finish and only stops the executor from taking
            // more tasks, so its thread ends once the fetch is done.
            executor.shutdown()
        }
    }

    fun getAppInstanceIdTask(): Task<Long?>? {
        // Null until initAnalytics has set firebaseAnalytics.
        return firebaseAnalytics?.sessionId
    }

    fun initNewRelicTracker(coroutineScope: CoroutineScope, memberIdFlow: Flow<String?>) {
        if (newRelicTracker == null) {
            newRelicTracker = NewRelicTracker(coroutineScope, memberIdFlow)
        }
    }

    fun initUrlTracker(context: Context) {
        if (urlTracker == null) {
            urlTracker = UrlTracker.getOrCreate(context)
        }
    }

    companion object {

        /**
         * Set by each constructor run, so it points at the newest tracker; getFirebaseAnalytics
         * reads through it.
         */
        private var instance: AnalyticsTracker? = null

        /** The newest tracker, or null before the application made one. */
        fun getInstance(): AnalyticsTracker? = instance

        /** The Firebase Analytics of the newest tracker; null until its initAnalytics has run. */
        fun getFirebaseAnalytics(): FirebaseAnalytics? = instance?.firebaseAnalytics

        /**
         * Shared by all instances and read by the getters below. Most are written by the init
         * methods; eventLogger is written by fetchAdvertisingId and storeAdvertisingId.
         */
        private var eventLogger: FirebaseEventTracker? = null
        private var consentStore: ConsentStore? = null
        private var newRelicTracker: NewRelicTracker? = null
        private var adobeTracker: AdobeTracker? = null
        private var biTracker: BiTracker2? = null
        private var urlTracker: UrlTracker? = null
        private var appEventLogger: EventLogger? = null
        private var legacyLogger: LegacyEventLogger? = null


        fun getAdobeTracker(): AdobeTracker? {
            return adobeTracker
        }

        fun getBiTracker(): BiTracker2? {
            return biTracker
        }

        fun getConsentStore(): ConsentStore? {
            return consentStore
        }

        fun getEventLogger(): FirebaseEventTracker? {
            // Null until the advertising-ID step that initAnalytics starts has run, on either its
            // failure or success path.
            return eventLogger
        }

        /** Always null. */
        fun getLegacyEventLogger(): LegacyEventTracker? {
            return null
        }

        fun getAppEventLogger(): EventLogger? {
            return appEventLogger
        }

        fun getNewRelicTracker(): NewRelicTracker? {
            return newRelicTracker
        }

        fun getUrlTracker(): UrlTracker? {
            return urlTracker
        }
    }

}
