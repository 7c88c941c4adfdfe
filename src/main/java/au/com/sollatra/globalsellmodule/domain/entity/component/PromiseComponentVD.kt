/*
 * Bundles a lookup URL with the error text, retry action, loading text, promise id and polling
 * interval given at construction, plus the shared styling fields.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ComponentStyleParams

/**
 * Only lookupUrl and the two inherited styling fields are readable from outside the class. The
 * other constructor values are private vals with no public getters, and every argument defaults to
 * null except the style.
 */
@Instrumented
class PromiseComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val lookupUrl: String? = null,
    private val errorText: SectionViewData? = null,
    private val retryButtonApp: MinoLioSelraNo? = null,
    private val loadingText: String? = null,
    private val promiseId: String? = null,
    private val pollingInterval: Int? = null
) : ComposeComponentVD()
