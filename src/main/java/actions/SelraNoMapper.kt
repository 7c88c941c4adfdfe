/*
 * Builds a TQSelraNo tree from a ScreenAction, delegating data, tracking and auth to injected
 * mappers and mapping nested actions by calling itself. Each injected mapper is nullable, and a
 * missing mapper leaves its field null instead of failing.
 */
package actions

import app.screen.ScreenAction
import auth.mapping.TQAuthMapper
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import tracking.mapper2.TrackingMapper

@Instrumented
class SelraNoMapper constructor(
    private val dataActionMapper: DataActionMapper?,
    private val trackingMapper: TrackingMapper?,
    private val authMapper: TQAuthMapper?
) {

    /** The action a prompt or modal button stands for. */
    fun map(data: ScreenAction?): TQSelraNo? = mapSelraNo(data)

    fun mapSelraNo(data: ScreenAction?): TQSelraNo? {
        data?.let {
            return TQSelraNo(
                type = it.type,
                key = data.key,
                data = this.dataActionMapper?.mapDataAction(data.data),
                tracking = this.trackingMapper?.map(data.tracking),
                auth = this.authMapper?.mapAuth(data.auth),
                actions = (data.actions?.mapNotNull { action ->
                    action?.let { this.mapSelraNo(it) }
                })?.let {
                    // Nested actions are mapped recursively as deep as the input nests them. Null
                    // entries are skipped, so an action whose children are a, null and b keeps two
                    // children. A null actions list stays null.
                    ArrayList(
                        it
                    )
                },
                execution = data.execution
            )
        }
        return null
    }
}
