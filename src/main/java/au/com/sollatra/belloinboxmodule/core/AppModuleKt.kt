package au.com.sollatra.belloinboxmodule.core

import actions.DataActionMapper
import actions.DataViewMapper
import actions.OnCloseModalMapper
import actions.PresentationMapper
import app.functional.TernaryFunction
import auth.mapping.TQAuthMapper
import tracking.mapper2.AdobeMapper
import tracking.mapper2.CsnInsightsMapper
import tracking.mapper2.Ga5Mapper
import tracking.mapper2.ProvidersTrackingMapper
import tracking.mapper2.TrackingMapper

import android.content.Context
import android.content.Intent

import androidx.core.telecom.CallsManager

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.repository.conversationlist.ConversationRepositoryImpl
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetTokenUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.TrackAnalyticsUseCase
import au.com.sollatra.bellobasemodule.belloAnalyticsTracker
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.bellobasemodule.api.data.baseconcrete.BaseConcreteApiService
import au.com.sollatra.bellobasemodule.api.data.baseconcrete.repository.BaseConcreteImpl
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.BaseConcreteDataRepository
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.repository.BaseConcreteRemote
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.source.BaseConcreteRemoteDataStore
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.source.BaseConcreteStoreFactory
import au.com.sollatra.bellobasemodule.api.domain.executor.APIPostExecutionThread
import au.com.sollatra.bellobasemodule.api.domain.executor.APIThreadExecutor
import au.com.sollatra.bellobasemodule.api.domain.interactor.dynamicUrlCall.DynamicUrlCallUseCase
import au.com.sollatra.bellobasemodule.api.domain.repository.IBaseConcreteDataRepository
import au.com.sollatra.bellobasemodule.executor.JobExecutor
import au.com.sollatra.bellobasemodule.executor.UIThread
import au.com.sollatra.bellobasemodule.tracking.bi.BiTracker
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.tracking.url.UrlTracker
import au.com.sollatra.belloinboxmodule.data.api.CallAPIService
import au.com.sollatra.belloinboxmodule.ui.list.viewmodel.ConversationViewModel
import au.com.sollatra.belloinboxmodule.util.calls.NotificationHelper
import au.com.sollatra.belloinboxmodule.util.calls.NotificationHelperImpl
import au.com.sollatra.belloinboxmodule.websocket.MeetingManager

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// Koin definitions that build the inbox module's mappers, use cases, API services, HTTP
// clients and trackers.
val belloAppModule = module {
    single<DataActionMapper> {
        DataActionMapper(
            get(),
            get()
        )
    }
    single<PresentationMapper> { PresentationMapper() }
    single<OnCloseModalMapper> {
        OnCloseModalMapper(
            get(),
            get()
        )
    }
    single<DataViewMapper> { DataViewMapper() }
    single<TrackingMapper> {
        TrackingMapper(get())
    }
    single<ProvidersTrackingMapper> {
        ProvidersTrackingMapper(
            get(),
            get(),
            get()
        )
    }
    single<CsnInsightsMapper> { CsnInsightsMapper() }
    single<Ga5Mapper> { Ga5Mapper() }
    single<AdobeMapper> { AdobeMapper() }
    single<TQAuthMapper> { TQAuthMapper() }
    single<BiTracker> { BiTracker(get()) }

    single<DynamicUrlCallUseCase> {
        DynamicUrlCallUseCase(
            repository = get(),
            apiExecutionThread = get(),
            postExecutionThread = get()
        )
    }

    // Builds the intent that opens a conversation, or null when no inbox service is set
    single<TernaryFunction<Context, String, String?, Intent?>> {
        // The inbox service is looked up on every call rather than once at definition, so a
        // service set after startup is still used.
        TernaryFunction { context, conversationId, extra ->
            inboxReceivedService?.getOpenConversationIntent(context, conversationId, extra)
        }
    }
    single<IBaseConcreteDataRepository> { BaseConcreteDataRepository(get()) }
    single<BaseConcreteStoreFactory> { BaseConcreteStoreFactory(get()) }
    single<BaseConcreteRemoteDataStore> { BaseConcreteRemoteDataStore(get()) }
    single<BaseConcreteRemote> { BaseConcreteImpl(get()) }
    // The qualifier must match the named Retrofit below; an unqualified get would resolve a
    // different or missing Retrofit.
    single<BaseConcreteApiService> { get<Retrofit>(qualifier = named("baseConcreteRetrofit")).create(BaseConcreteApiService::class.java) }
    single<Retrofit>(named("baseConcreteRetrofit")) {
        Retrofit.Builder()
            .baseUrl("http://www.fakeurl.com")
            .client(get(qualifier = named("baseConcreteHttpClient")))
            .addConverterFactory(GsonConverterFactory.create(makeGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
    // Connect, write and read each get 120 seconds, so a slow call can wait up to 120 s in each
    // phase before failing.
    single<OkHttpClient>(named("baseConcreteHttpClient")) {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(120, TimeUnit.SECONDS)
        builder.writeTimeout(120, TimeUnit.SECONDS)
        builder.readTimeout(120, TimeUnit.SECONDS)
        builder.build()
    }
    single<UrlTracker> {
        UrlTracker(urlOpener = get())
    }
    // Uses the client named "httpClient", not the 120-second client above.
    single<MeetingManager> {
        MeetingManager(
            callAPIService = get(),
            httpClient = get(qualifier = named("httpClient"))
        )
    }

    single<NotificationHelper> {
        NotificationHelperImpl(
            context = androidContext(),
            smallIcon = inboxReceivedService?.smallIconForCallNotification
        )
    }
    single<IConversationRepository> {
        ConversationRepositoryImpl(repository = get())
    }
    single<JobExecutor> {
        JobExecutor()
    }
    single<APIThreadExecutor> {
        // Thread executor and the JobExecutor resolve to the same instance, so all use cases share
        // one pool.
        get<JobExecutor>()
    }
    single<UIThread> {
        UIThread()
    }
    single<APIPostExecutionThread> {
        // Post-execution thread and UIThread resolve to the same single instance.
        get<UIThread>()
    }
    viewModel {
        ConversationViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // A factory, unlike the singles here: each injection gets a new use case.
    factory<GetConversationUseCase> {
        GetConversationUseCase(
            repository = get(),
            threadExecutor = get(),
            postExecutionThread = get()
        )
    }
    single<GetTokenUseCase> {
        GetTokenUseCase()
    }
    single<TrackAnalyticsUseCase> {
        TrackAnalyticsUseCase(
            tracker = belloAnalyticsTracker,
            stringifier = { trackingViewData: TrackingViewData -> makeGson().toJson(trackingViewData) }
        )
    }
    // Built from getRetrofitInstance(), not from the baseConcreteRetrofit definition, so its URL
    // and client settings differ from that one.
    single<CallAPIService> { getRetrofitInstance().create(CallAPIService::class.java) }
    // Registration runs once, when the CallsManager is first injected, because the definition is a
    // single; it does not run at module load.
    single { CallsManager(androidContext()).apply { registerAppWithTelecom(4) } }
}
