package au.com.sollatra.bellobasemodule.api.domain.repository

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.a_2

@Instrumented
interface IBaseConcreteDataRepository {
    fun call(url: String): a_2
}
