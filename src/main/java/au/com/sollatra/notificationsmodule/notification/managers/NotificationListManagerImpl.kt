package au.com.sollatra.notificationsmodule.notification.managers

import app.devicetoken.UnreadCountResponse
import au.com.sollatra.notificationsmodule.api.domain.usecase.GetMerlinNotificationsUseCase
import au.com.sollatra.notificationsmodule.api.domain.usecase.GetUnreadNotificationsCoroutineUseCase
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.mapping.result.Result2 as Result

@Instrumented
class NotificationListManagerImpl(
    private val getUnreadNotificationsCoroutineUseCase: GetUnreadNotificationsCoroutineUseCase,
    private val getMerlinNotificationsUseCase: GetMerlinNotificationsUseCase
) : NotificationListManager {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Replays the last result; every fetch emits, even when the list is unchanged.
    private val _notifications = MutableSharedFlow<Result<MerlinDataListData?>?>(replay = 1)

    private val _unreadCount = MutableStateFlow<Int?>(null)

    override val unreadCount: StateFlow<Int?> = _unreadCount.asStateFlow()

    override fun notifications(): Flow<Result<MerlinDataListData?>?> = _notifications.asSharedFlow()

    override suspend fun fetchNotifications() {
        _notifications.emit(getMerlinNotificationsUseCase.getNotifications())
    }

    // The newest fetch sets the count: an earlier one still running is cancelled, so its older answer (a signed-in
    // count after a sign-out's refusal) cannot land after the newer one.
    private var unreadFetch: Job? = null

    override fun fetchUnreadNotifications() {
        unreadFetch?.cancel()
        unreadFetch = scope.launch {
            val result: Result<UnreadCountResponse?> = getUnreadNotificationsCoroutineUseCase.getUnreadNotifications()
            // A refused call (signed out: 401) leaves no count to show.
            if (isActive) _unreadCount.value = (result as? Result.Success)?.data?.unreadCount
        }
    }
}
