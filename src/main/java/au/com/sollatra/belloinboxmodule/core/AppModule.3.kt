package au.com.sollatra.belloinboxmodule.core

import TB.a_2
import au.com.sollatra.belloapilibinbox.data.inbox.InboxHttpInterceptor
import au.com.sollatra.bellobasemodule.getAppSharedPreferences
import au.com.sollatra.bellobasemodule.getPermissionSharedPreferences
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.adobe.AdobeViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.bi.BiViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.fabric.FabricViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.facebook.FbViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.ga.GaViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.ga5.Ga5ViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.optimizely.OptimizelyViewDataMapper
import au.com.sollatra.belloinboxmodule.service.call.ChimeCallSessionManager
import au.com.sollatra.belloinboxmodule.service.call.ChimeCallSessionManagerImpl
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.BackgroundActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.HttpActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.NavigateByKeyActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.PopupActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.PopupCloseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.DeleteActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.InboxDeleteActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.InboxReportActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.NavigateActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.OptionCodeMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.ReportActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.ReportCodeMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.SubmitActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.StyleDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.ConversationListItemDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.ConversationListItemHeaderDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.GamAdModelMapper
import au.com.sollatra.belloinboxmodule.util.PreferencesHelper
import au.com.sollatra.belloinboxmodule.util.SharedPreferencesHelper
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope

/**
 * Each of the three timeouts is 120 seconds, against OkHttp's 10-second default. Each one applies
 * to its own phase, so a whole call can take longer than 120 seconds.
 */
private fun belloAppModuleLambda149Lambda5(
    builder: OkHttpClient.Builder,
    scope: Scope,
    params: a_2
): OkHttpClient {
    // This is an application interceptor, not a network interceptor. It runs once per call, around
    // any redirects and retries. The cast throws ClassCastException if the resolved object is not
    // an Interceptor.
    builder.addInterceptor(scope.e(InboxHttpInterceptor::class, null, null) as Interceptor)
    builder.connectTimeout(120, TimeUnit.SECONDS)
    builder.writeTimeout(120, TimeUnit.SECONDS)
    builder.readTimeout(120, TimeUnit.SECONDS)
    // The builder passed in is changed in place before the client is built.
    return builder.build()
}

/**
 * Returned as PreferencesHelper, so callers see only the interface. The concrete class receives
 * suppliers rather than preference instances.
 */
private fun belloAppModuleLambda149Lambda51(scope: Scope, params: a_2): PreferencesHelper =
    SharedPreferencesHelper(
        {
            // The null check sits inside the lambda, so it runs each time the lambda is invoked,
            // not when this factory runs. A missing provider surfaces as an IllegalStateException
            // naming that provider.
            getAppSharedPreferences?.invoke(org.koin.android.ext.koin.a_2.a(scope))
                ?: throw IllegalStateException("getAppSharedPreferences == null")
        },
        {
            // Same deferred check as the app preferences supplier. Both suppliers use the same
            // context, taken from the scope.
            getPermissionSharedPreferences?.invoke(org.koin.android.ext.koin.a_2.a(scope))
                ?: throw IllegalStateException("getPermissionSharedPreferences == null")
        })

/**
 * Built with only the context from the scope. Callers get the ChimeCallSessionManager type, not
 * the implementation.
 */
private fun belloAppModuleLambda149Lambda52(scope: Scope, params: a_2): ChimeCallSessionManager =
    ChimeCallSessionManagerImpl(context = org.koin.android.ext.koin.a_2.a(scope))

private fun belloAppModuleLambda149Lambda53(scope: Scope, params: a_2): FabricViewDataMapper =
    FabricViewDataMapper()

private fun belloAppModuleLambda149Lambda54(scope: Scope, params: a_2): GaViewDataMapper =
    GaViewDataMapper()

private fun belloAppModuleLambda149Lambda55(scope: Scope, params: a_2): Ga5ViewDataMapper =
    Ga5ViewDataMapper()

private fun belloAppModuleLambda149Lambda56(scope: Scope, params: a_2): FbViewDataMapper =
    FbViewDataMapper()

private fun belloAppModuleLambda149Lambda57(scope: Scope, params: a_2): BiViewDataMapper =
    BiViewDataMapper()

private fun belloAppModuleLambda149Lambda58(scope: Scope, params: a_2): OptimizelyViewDataMapper =
    OptimizelyViewDataMapper()

private fun belloAppModuleLambda149Lambda59(scope: Scope, params: a_2): AdobeViewDataMapper =
    AdobeViewDataMapper()

/**
 * The seven channel mappers are passed by position. Each is cast to a distinct type, so passing
 * them in the wrong slot fails at compile time.
 */
private fun belloAppModuleLambda149Lambda60(scope: Scope, params: a_2): TrackingViewDataMapper =
    TrackingViewDataMapper(
        scope.e(FabricViewDataMapper::class, null, null) as FabricViewDataMapper,
        scope.e(GaViewDataMapper::class, null, null) as GaViewDataMapper,
        scope.e(Ga5ViewDataMapper::class, null, null) as Ga5ViewDataMapper,
        scope.e(FbViewDataMapper::class, null, null) as FbViewDataMapper,
        scope.e(BiViewDataMapper::class, null, null) as BiViewDataMapper,
        scope.e(OptimizelyViewDataMapper::class, null, null) as OptimizelyViewDataMapper,
        scope.e(AdobeViewDataMapper::class, null, null) as AdobeViewDataMapper)

/**
 * This and the other single-argument action mappers below all depend on TrackingViewDataMapper.
 * That mapper in turn needs all seven channel mappers to resolve.
 */
private fun belloAppModuleLambda149Lambda61(scope: Scope, params: a_2): DeleteActionDataViewMapper =
    DeleteActionDataViewMapper(scope.e(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper)

private fun belloAppModuleLambda149Lambda62(scope: Scope, params: a_2): NavigateActionDataViewMapper =
    NavigateActionDataViewMapper(scope.e(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper)

private fun belloAppModuleLambda149Lambda63(scope: Scope, params: a_2): OptionCodeMapper =
    OptionCodeMapper()

/**
 * ReportCodeMapper needs OptionCodeMapper, so a definition for OptionCodeMapper must be resolvable
 * from the same scope.
 */
private fun belloAppModuleLambda149Lambda64(scope: Scope, params: a_2): ReportCodeMapper =
    ReportCodeMapper(scope.e(OptionCodeMapper::class, null, null) as OptionCodeMapper)

/**
 * Arguments are tracking first, then report codes, matching constructor order.
 */
private fun belloAppModuleLambda149Lambda65(scope: Scope, params: a_2): ReportActionDataViewMapper =
    ReportActionDataViewMapper(
        scope.e(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper,
        scope.e(ReportCodeMapper::class, null, null) as ReportCodeMapper)

private fun belloAppModuleLambda149Lambda66(scope: Scope, params: a_2): SubmitActionDataViewMapper =
    SubmitActionDataViewMapper(scope.e(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper)

private fun belloAppModuleLambda149Lambda67(
    scope: Scope,
    params: a_2
): BackgroundActionDataViewMapper =
    BackgroundActionDataViewMapper(scope.e(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper)

private fun belloAppModuleLambda149Lambda68(
    scope: Scope,
    params: a_2
): NavigateByKeyActionDataViewMapper =
    NavigateByKeyActionDataViewMapper(scope.e(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper)

private fun belloAppModuleLambda149Lambda69(
    scope: Scope,
    params: a_2
): PopupCloseActionDataViewMapper =
    PopupCloseActionDataViewMapper(scope.e(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper)

/**
 * Same setup as the other client factory: the inbox interceptor plus 120-second connect, write and
 * read timeouts. Keep the two in step when changing either.
 */
private fun belloAppModuleLambda149Lambda7(
    builder: OkHttpClient.Builder,
    scope: Scope,
    params: a_2
): OkHttpClient {
    builder.addInterceptor(scope.e(InboxHttpInterceptor::class, null, null) as Interceptor)
    builder.connectTimeout(120, TimeUnit.SECONDS)
    builder.writeTimeout(120, TimeUnit.SECONDS)
    builder.readTimeout(120, TimeUnit.SECONDS)
    return builder.build()
}

private fun belloAppModuleLambda149Lambda70(
    scope: Scope,
    params: a_2
): HttpActionDataViewMapper =
    HttpActionDataViewMapper(scope.e(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper)

private fun belloAppModuleLambda149Lambda71(scope: Scope, params: a_2): PopupActionDataViewMapper =
    PopupActionDataViewMapper(scope.e(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper)

private fun belloAppModuleLambda149Lambda72(
    scope: Scope,
    params: a_2
): InboxReportActionDataViewMapper =
    InboxReportActionDataViewMapper(scope.e(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper)

private fun belloAppModuleLambda149Lambda73(
    scope: Scope,
    params: a_2
): InboxDeleteActionDataViewMapper =
    InboxDeleteActionDataViewMapper(scope.e(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper)

/**
 * The eleven action mappers are passed by position in constructor order. The inbox delete mapper
 * comes before the inbox report mapper here, the reverse of their factory order.
 */
private fun belloAppModuleLambda149Lambda74(scope: Scope, params: a_2): BaseActionDataViewMapper =
    BaseActionDataViewMapper(
        scope.e(DeleteActionDataViewMapper::class, null, null) as DeleteActionDataViewMapper,
        scope.e(NavigateActionDataViewMapper::class, null, null) as NavigateActionDataViewMapper,
        scope.e(ReportActionDataViewMapper::class, null, null) as ReportActionDataViewMapper,
        scope.e(SubmitActionDataViewMapper::class, null, null) as SubmitActionDataViewMapper,
        scope.e(BackgroundActionDataViewMapper::class, null, null) as BackgroundActionDataViewMapper,
        scope.e(NavigateByKeyActionDataViewMapper::class, null, null) as NavigateByKeyActionDataViewMapper,
        scope.e(PopupCloseActionDataViewMapper::class, null, null) as PopupCloseActionDataViewMapper,
        scope.e(HttpActionDataViewMapper::class, null, null) as HttpActionDataViewMapper,
        scope.e(PopupActionDataViewMapper::class, null, null) as PopupActionDataViewMapper,
        scope.e(InboxDeleteActionDataViewMapper::class, null, null) as InboxDeleteActionDataViewMapper,
        scope.e(InboxReportActionDataViewMapper::class, null, null) as InboxReportActionDataViewMapper)

private fun belloAppModuleLambda149Lambda75(
    scope: Scope,
    params: a_2
): ConversationListItemHeaderDataViewMapper =
    ConversationListItemHeaderDataViewMapper(scope.e(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper)

/**
 * ConversationListItemDataViewMapper depends on BaseActionDataViewMapper as well as the Report and
 * Delete mappers. Those two are also inputs to the base mapper.
 */
private fun belloAppModuleLambda149Lambda76(
    scope: Scope,
    params: a_2
): ConversationListItemDataViewMapper {
    // The tracking mapper is resolved before the other dependencies
    val trackingMapper = scope.e(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper
    // Kotlin evaluates arguments left to right. After the tracking mapper, resolution order is
    // Base, then Report, then Delete. The arguments are positional, so their order must match the
    // constructor parameters.
    return ConversationListItemDataViewMapper(
        scope.e(BaseActionDataViewMapper::class, null, null) as BaseActionDataViewMapper,
        trackingMapper,
        scope.e(ReportActionDataViewMapper::class, null, null) as ReportActionDataViewMapper,
        scope.e(DeleteActionDataViewMapper::class, null, null) as DeleteActionDataViewMapper)
}

private fun belloAppModuleLambda149Lambda77(scope: Scope, params: a_2): StyleDataViewMapper =
    StyleDataViewMapper()

private fun belloAppModuleLambda149Lambda78(scope: Scope, params: a_2): GamAdModelMapper =
    GamAdModelMapper()
