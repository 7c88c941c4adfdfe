/*
 * A WorkManager worker that reads a meetingId from its input data and compares it with the call
 * state in the Koin-injected CallRepository to decide whether to send "decline_call" to the call
 * service.
 */
package au.com.sollatra.belloinboxmodule.service.call

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import au.com.sollatra.belloinboxmodule.util.calls.startCallService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AutoDisconnectIncomingCallWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams), KoinComponent {
    private val workerInitiatedForMeetingId = workerParams.inputData.getString("meetingId").orEmpty()
    private val callRepository by inject<CallRepository>()

    // Declines the call if the incoming call for this meeting is still ringing.
    override fun doWork(): Result {
        // Both checks are needed: the meetingId match alone could decline a call already answered,
        // and the Incoming check alone could decline a newer call for another meeting.
        val isIncomingCallNotTakenInTime = callRepository.callState.sessionDetails?.meetingId == workerInitiatedForMeetingId
                && callRepository.callStatus is CallStatus.Incoming

        if (isIncomingCallNotTakenInTime) {
            appContext.startCallService("decline_call")
        }
        // Success is returned whether or not a decline was sent, so WorkManager does not retry the
        // check.
        return Result.success()
    }
}
