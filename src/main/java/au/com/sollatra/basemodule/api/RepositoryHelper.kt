/*
 * Builds a flow that first emits loading, then runs one network call through AsyncExpress and
 * emits either the mapped success or the error.
 */
package au.com.sollatra.basemodule.api

import app.mapping.result.Mapper2
import app.mapping.result.Result2
import app.result.ViewResult
import au.com.sollatra.basemodule.asyncExpress.AsyncExpress
import au.com.sollatra.basemodule.asyncExpress.mapAt
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Instrumented
fun <ViewData : Any, Data : Any> resultFlow(
    networkCall: suspend () -> Result2<Data>,
    mapper: Mapper2<ViewData, Data>,
): Flow<ViewResult<ViewData>> = flow<ViewResult<ViewData>> {
    emit(ViewResult.loading())
    val results = AsyncExpress.calls(
        { networkCall.invoke() },
    )
    // With only one call queued, this check depends only on the Result2 that networkCall returns.
    if (results.isAllSuccess()) {
        emit(ViewResult.success(results.mapAt(mapper)))
    } else {
        emit(results.getError())
    }
}
