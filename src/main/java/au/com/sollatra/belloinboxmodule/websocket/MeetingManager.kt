/*
 * Opens a meeting websocket and turns its frames into Listener calls. startMeetingListener stores
 * the listener, asks the API for a socket URL on the IO dispatcher, then opens the socket. Each
 * incoming frame is read for its event type and parsed with Gson into a MeetingEndedEvent or a
 * MeetingEventRequest. A generation counter, guarded by the manager's lock, lets
 * stopMeetingListener or a newer start discard a connect that is still in flight. send and
 * sendMessage write to the current socket and return false when none is open.
 */
package au.com.sollatra.belloinboxmodule.websocket

import au.com.sollatra.belloinboxmodule.data.api.CallAPIService
import au.com.sollatra.belloinboxmodule.data.model.MeetingStart

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

import org.json.JSONObject

@Instrumented
class MeetingManager(
    private val apiService: CallAPIService,
    private val client: OkHttpClient
) {

    @Instrumented
    object Constants {
        const val EVENT_TYPE_MEETING_ENDED = "MeetingEnded"
        const val KEY_EVENT_TYPE = "eventType"
    }

    @Instrumented
    interface Listener {
        fun onConnected()
        fun onDisconnected()
        fun onError(error: Throwable)
        fun onMeetingEnded(event: MeetingEndedEvent)
        fun onMeetingStatusUpdate(event: MeetingEventRequest)
    }

    companion object {
        private const val CODE_NORMAL_CLOSE = 1000
    }

    private var webSocket: WebSocket? = null
    private var listener: Listener? = null
    /**
     * Bumped by each start and stop. A connect keeps its socket only if the counter still equals
     * the value it took: for example, start takes 1, stop makes it 2, so the late socket is
     * closed.
     */
    private var connectGeneration = 0

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            listener?.onConnected()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            try {
                val root = JSONObject(text)
                // A message without an eventType key does not match the ended type, so it is
                // parsed as a status update.
                val eventType = root.optString(Constants.KEY_EVENT_TYPE)

                if (eventType == Constants.EVENT_TYPE_MEETING_ENDED) {
                    val meetingEvent = Gson().fromJson(text, MeetingEndedEvent::class.java)
                    listener?.onMeetingEnded(meetingEvent)
                } else {
                    val meetingEvent = Gson().fromJson(text, MeetingEventRequest::class.java)
                    listener?.onMeetingStatusUpdate(meetingEvent)
                }

            } catch (e: Exception) {
                listener?.onError(e)
            }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            // Binary frames are decoded as UTF-8 and handled like text frames.
            onMessage(webSocket, bytes.utf8())
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Closing with the peer's own code and reason answers its close request.
            webSocket.close(code, reason)
            listener?.onDisconnected()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            listener?.onError(t)
        }
    }

    /**
     * Returns false both when serialisation throws and when the socket write is refused or no
     * socket exists.
     */
    fun <T> send(`object`: T): Boolean {
        return try {
            val data = Gson().toJson(`object`)
            sendMessage(data)
        } catch (ex: Exception) {
            listener?.onError(ex)
            false
        }
    }

    fun sendMessage(message: String): Boolean {
        return webSocket?.send(message) == true
    }

    fun startMeetingListener(coroutineScope: CoroutineScope, listener: Listener) {
        this.listener = listener
        // The generation is taken under the lock before the coroutine starts, so a stop issued
        // while the API call runs makes it stale.
        val generation = synchronized(this) { ++connectGeneration }

        coroutineScope.launch(Dispatchers.IO) {
            try {
                val response: MeetingStart? = apiService.getWeSocketOfTheMeeting()
                val wsUrl = response?.webSocketUrl

                if (wsUrl != null && wsUrl.isNotEmpty()) {
                    val request = Request.Builder().url(wsUrl).build()
                    val socket = client.newWebSocket(request, socketListener)
                    synchronized(this@MeetingManager) {
                        // A stale connect closes its own new socket instead of replacing the
                        // current one.
                        if (generation == connectGeneration) webSocket = socket
                        else socket.close(CODE_NORMAL_CLOSE, "Normal Closure")
                    }
                } else {
                    listener.onError(IllegalStateException("WebSocket URL is null or empty"))
                }

            } catch (e: Throwable) {
                // Catching Throwable routes API failures and a URL the request builder rejects to
                // the listener as well.
                listener.onError(e)
            }
        }
    }

    @Synchronized
    fun stopMeetingListener() {
        connectGeneration++
        webSocket?.close(CODE_NORMAL_CLOSE, "Normal Closure")
        webSocket = null
    }
}
