/*
 * Builds the inbox module's Koin object graph: Retrofit services, two OkHttp clients, the header
 * interceptor, repositories, use cases, view-model factories and a deep tree of data-view mappers.
 * Declaring the module builds nothing. Each single is built on its first lookup and shared
 * afterwards, a factory is built on every lookup, a viewModel is built per owner, and scoped
 * definitions are built once per scope opened with the "callScope" or "conversationScope"
 * qualifier. Values read from global state such as inboxReceivedService, context and feature flags
 * are captured when their definition is first resolved and then stay fixed for the container. Most
 * mapper and client construction is handed to private create functions below, which receive the
 * resolving Scope and resolve their own dependencies from it.
 */
package au.com.sollatra.belloinboxmodule.core

import actions.DataActionMapper
import actions.DataViewMapper
import actions.OnCloseModalMapper
import actions.PresentationMapper
import actions.SelraNoMapper
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.telecom.CallsManager
import app.functional.TernaryFunction
import app.mapper.dalsavo.DalsaVoMapper
import app.permissions.PermissionManager
import app.permissions.PermissionManagerImpl
import permissions.PermissionsHelper
import app.text.mapper.TextMapper
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.repository.conversationlist.ConversationRepositoryImpl
import au.com.sollatra.belloapilibinbox.data.inbox.InboxApiService
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.globalapp.EnvironmentEndpoints
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.belloapilibinbox.data.inbox.InboxHttpInterceptor
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.CheckIfDeviceIsTabletUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetCombineUrlConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetConversationCoroutineUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetDeviceIdUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetDeviceIdUseCaseImpl
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetFileUrlConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetTokenUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PostCombineFileConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PostConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PostFileConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PutConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PutReportConversationUserCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.TrackAnalyticsUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.call.UpdatePermissionStatusUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.call.UpdatePermissionStatusUseCaseImpl
import au.com.sollatra.bellobasemodule.api.data.baseconcrete.BaseConcreteApiService
import au.com.sollatra.bellobasemodule.api.data.baseconcrete.repository.BaseConcreteImpl
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.BaseConcreteDataRepository
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.repository.BaseConcreteRemote
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.source.BaseConcreteRemoteDataStore
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.source.BaseConcreteStoreFactory
import au.com.sollatra.bellobasemodule.api.domain.executor.APIPostExecutionThread
import au.com.sollatra.bellobasemodule.api.domain.executor.APIThreadExecutor
import au.com.sollatra.bellobasemodule.api.domain.executor.BaseSchedulerProvider
import au.com.sollatra.bellobasemodule.api.domain.interactor.dynamicUrlCall.DynamicUrlCallUseCase
import au.com.sollatra.bellobasemodule.api.domain.repository.IBaseConcreteDataRepository
import au.com.sollatra.bellobasemodule.appInstallationId
import au.com.sollatra.bellobasemodule.belloAnalyticsTracker
import au.com.sollatra.bellobasemodule.context
import au.com.sollatra.bellobasemodule.executor.JobExecutor
import au.com.sollatra.bellobasemodule.executor.SchedulerProvider
import au.com.sollatra.bellobasemodule.executor.UIThread
import au.com.sollatra.bellobasemodule.getAppSharedPreferences
import au.com.sollatra.bellobasemodule.getPermissionSharedPreferences
import au.com.sollatra.bellobasemodule.hasTelecomFeature
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.bellobasemodule.isAudioCallingEnabled
import au.com.sollatra.bellobasemodule.onCallEndedCallback
import au.com.sollatra.bellobasemodule.tracking.bi.BiTracker
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.adobe.AdobeViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.bi.BiViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.fabric.FabricViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.facebook.FbViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.ga.GaViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.ga5.Ga5ViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.optimizely.OptimizelyViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.url.UrlTracker
import au.com.sollatra.bellobasemodule.util.isTablet
import au.com.sollatra.bellobasemodule.util.orFalse
import au.com.sollatra.bellobasemodule.util.xApiIconDensity
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.data.api.CallAPIService
import au.com.sollatra.belloinboxmodule.data.api.UtilsAPIService
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.data.repository.CallRepositoryImpl
import au.com.sollatra.belloinboxmodule.data.repository.UtilsRepository
import au.com.sollatra.belloinboxmodule.data.repository.UtilsRepositoryImpl
import au.com.sollatra.belloinboxmodule.model.call.CallUIStateMapper
import au.com.sollatra.belloinboxmodule.service.call.CallerToneManager
import au.com.sollatra.belloinboxmodule.service.call.ChimeCallSessionManager
import au.com.sollatra.belloinboxmodule.service.call.ChimeCallSessionManagerImpl
import au.com.sollatra.belloinboxmodule.service.call.Media3CallerToneManager
import au.com.sollatra.belloinboxmodule.service.call.SpeakerManager
import au.com.sollatra.belloinboxmodule.ui.call.CallViewModel
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.PagingDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.TextInboxDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.BackgroundActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.HttpActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.NavigateByKeyActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.PopupActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.PopupCloseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.attach.InboxGetCombineUrlAttachViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.attach.InboxGetUrlAttachViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.attach.InboxPostFileAttachViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.form.FormControlButtonDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.form.FormControlTextBoxSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.form.FormSendMessageDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.AddMessageSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.AttachFileSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.MessageInputSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.PopupConfirmSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.UiTextBlockSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.toMerlinGenericAction
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.DeleteActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.InboxDeleteActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.InboxReportActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.NavigateActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.OptionCodeMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.ReportActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.ReportCodeMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.SubmitActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.CallActionMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.CallButtonViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.FormDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.PageDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.StyleDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SuccessDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.TabDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.form.FormControlLinkDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ActionPopupDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ActionsContentPopupDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ContentPopupDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ConversationDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ConversationListDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ConversationListEmptyDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.PopupConversationActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.SectionPopupDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.TextPopupDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.ConversationListItemDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.ConversationListItemHeaderDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.GamAdModelMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.MessageMetaLinkMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.MessageSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.tab.BuyingTabDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.tab.SellingTabDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewmodel.ConversationListViewModel
import au.com.sollatra.belloinboxmodule.ui.list.viewmodel.ContainerConversationViewModel
import au.com.sollatra.belloinboxmodule.ui.list.viewmodel.ConversationViewModel
import au.com.sollatra.belloinboxmodule.util.PreferencesHelper
import au.com.sollatra.belloinboxmodule.util.SharedPreferencesHelper
import au.com.sollatra.belloinboxmodule.util.calls.NotificationHelper
import au.com.sollatra.belloinboxmodule.util.calls.NotificationHelperImpl
import au.com.sollatra.belloinboxmodule.util.connectivity.ConnectivityObserver
import au.com.sollatra.belloinboxmodule.util.connectivity.ConnectivityObserverImpl
import au.com.sollatra.belloinboxmodule.util.getDeviceLocale
import au.com.sollatra.belloinboxmodule.websocket.MeetingManager
import auth.mapping.TQAuthMapper
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import permissions.PermissionStatusProvider
import permissions.PermissionStatusProviderImpl
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import tracking.mapper2.AdobeMapper
import tracking.mapper2.CsnInsightsMapper
import tracking.mapper2.Ga5Mapper
import tracking.mapper2.ProvidersTrackingMapper
import tracking.mapper2.TrackingMapper

// Koin definitions that build the inbox module's mappers, use cases, API services, HTTP
// clients and trackers.
fun belloAppModule(okHttpBuilder: OkHttpClient.Builder): Module = module {
    // Resolved through getRetrofitInstance, so the first lookup of this service also builds that
    // Retrofit instance, its qualified HTTP client and the header interceptor. Later lookups reuse
    // the one service proxy.
    single { getRetrofitInstance().create(InboxApiService::class.java) }

    //Mappers

    single { SectionPopupDataViewMapper(get(TextPopupDataViewMapper::class)) }

    // The popup mappers form a chain. TextPopup feeds SectionPopup, and FormDataViewMapper feeds
    // ActionsContentPopup. Both feed ContentPopup, which feeds ActionPopup, then
    // PopupConversationAction, and finally ConversationDataViewMapper below. Resolving the top
    // mapper builds every link beneath it that has not been built yet.
    single { ActionsContentPopupDataViewMapper(get(FormDataViewMapper::class)) }

    single {
        ContentPopupDataViewMapper(get(SectionPopupDataViewMapper::class), get(ActionsContentPopupDataViewMapper::class))
    }

    single {
        ActionPopupDataViewMapper(get(ContentPopupDataViewMapper::class))
    }

    single {
        PopupConversationActionDataViewMapper(get(ActionPopupDataViewMapper::class))
    }

    // Named arguments keep the pairing explicit. The two action mappers are lambdas that both call
    // toMerlinGenericAction on their input, so next-steps and make-an-offer actions convert the
    // same way. Every other dependency is a shared single.
    single {
        ConversationDataViewMapper(
                formDataViewMapper = get(FormDataViewMapper::class),
                baseActionDataViewMapper = get(BaseActionDataViewMapper::class),
                pagingDataViewMapper = get(PagingDataViewMapper::class),
                popupConversationActionDataViewMapper = get(PopupConversationActionDataViewMapper::class),
                reportCodeMapper = get(ReportCodeMapper::class),
                callButtonViewDataMapper = get(CallButtonViewDataMapper::class),
                trackingViewDataMapper = get(TrackingViewDataMapper::class),
                nextStepsActionMapper = { it.toMerlinGenericAction() },
                makeAnOfferActionMapper = { it.toMerlinGenericAction() })
    }

    // The call button mapper depends on this action mapper, and the action mapper depends only on
    // the shared tracking mapper, so tracking output for calls comes from the same
    // TrackingViewDataMapper instance as every other action.
    single {
        CallActionMapper(trackingViewDataMapper = get(TrackingViewDataMapper::class))
    }

    single {
        CallButtonViewDataMapper(callActionMapper = get(CallActionMapper::class))
    }

    // Created from the same Retrofit instance as InboxApiService, so utility calls share its base
    // URL, Gson settings, timeouts and interceptor headers.
    single { getRetrofitInstance().create(UtilsAPIService::class.java) }

    // Arguments are positional and resolved by class, so their order must match the constructor:
    // conversation, conversation list, section, then empty-list mapper.
    single {
        PageDataViewMapper(
                get(ConversationDataViewMapper::class),
                get(ConversationListDataViewMapper::class),
                get(SectionDataViewMapper::class),
                get(ConversationListEmptyDataViewMapper::class))
    }

    // One instance is shared by PutConversationUseCase, PutReportConversationUserCase and
    // ConversationMessageViewModel.
    single {
        SuccessDataViewMapper()
    }

    //UseCase
    single { PutConversationUseCase(get(IConversationRepository::class), get(SuccessDataViewMapper::class)) }

    //Threads

    single { SchedulerProvider() }

    // An alias, not a second provider. A lookup of BaseSchedulerProvider returns the same
    // SchedulerProvider instance that a lookup of SchedulerProvider returns, so both types share
    // one scheduler set.
    single<BaseSchedulerProvider> { get(SchedulerProvider::class) }

    // Both dependencies are resolved by interface. The repository is the
    // ConversationRepositoryImpl single declared further down, and the scheduler provider goes
    // through the alias above.
    single {
        GetConversationCoroutineUseCase(
                conversationRepository = get(IConversationRepository::class),
                schedulerProvider = get(BaseSchedulerProvider::class)
        )
    }

    // Uses the same repository and scheduler provider as the other coroutine-style use cases, so
    // all of them run against one repository instance.
    single {
        GetCombineUrlConversationUseCase(
                conversationRepository = get(IConversationRepository::class),
                schedulerProvider = get(BaseSchedulerProvider::class)
        )
    }

    // Built like the combine-URL use case. One instance serves every conversation screen, because
    // it is a single and not a scoped definition.
    single {
        PostCombineFileConversationUseCase(
                conversationRepository = get(IConversationRepository::class),
                schedulerProvider = get(BaseSchedulerProvider::class)
        )
    }

    // Unlike the scheduler-based use cases, this one takes the success mapper instead of a
    // scheduler provider, matching PutConversationUseCase.
    single {
        PutReportConversationUserCase(
                conversationRepository = get(IConversationRepository::class),
                successDataViewMapper = get(SuccessDataViewMapper::class)
        )
    }

    single {
        CheckIfDeviceIsTabletUseCase()
    }

    //Repository

    single<UtilsRepository> {
        // Bound to the UtilsRepository interface, so callers that ask for UtilsRepository, such as
        // UpdatePermissionStatusUseCaseImpl, receive this implementation built over
        // UtilsAPIService.
        UtilsRepositoryImpl(get(UtilsAPIService::class))
    }

    //Mappers

    single {
        // The three attach mappers take no dependencies. ConversationMessageViewModel resolves
        // each of them by its concrete type.
        InboxPostFileAttachViewDataMapper()
    }

    single {
        InboxGetCombineUrlAttachViewDataMapper()
    }

    single {
        InboxGetUrlAttachViewDataMapper()
    }

    //ViewModels
    viewModel {
        // Takes no dependencies. A new instance is made for each view-model owner that requests
        // it.
        ContainerConversationViewModel()
    }

    viewModel {
        // TrackAnalyticsUseCase is requested by class, and that class is registered further down
        // with an explicit type.
        ConversationListViewModel(get(TrackAnalyticsUseCase::class))
    }

    // DalsaVoMapper needs TextMapper, which needs SelraNoMapper, which needs three more mappers.
    // The first lookup of DalsaVoMapper therefore builds the whole chain.
    single { DalsaVoMapper(get(TextMapper::class)) }

    // TextMapper depends on SelraNoMapper, which is declared below. This works only because
    // resolution happens at lookup time.
    single { TextMapper(get(SelraNoMapper::class)) }

    // SelraNoMapper pulls mappers declared outside this module. A missing one surfaces as a
    // failure the first time any text mapper is resolved.
    single {
        // DataActionMapper, TrackingMapper and TQAuthMapper each have a definition further down in
        // this same module. All three are resolved when SelraNoMapper is first built.
        SelraNoMapper(
            dataActionMapper = get(DataActionMapper::class),
            trackingMapper = get(TrackingMapper::class),
            authMapper = get(TQAuthMapper::class),
        )
    }
    // Application code and Android code dependencies

    // HTTP interceptor adding the language, user agent, API key and device headers
    single<InboxHttpInterceptor> {
        // Every value below is read once, on the first lookup of the interceptor. Later changes to
        // inboxReceivedService or to the device locale are not reflected in the headers.
        val application = get<Application>()
        val appVersion = inboxReceivedService?.appVersion
        val appName = inboxReceivedService?.appName
        // A device locale of en-AU gives the tag "en-AU". If context is null, or the locale lookup
        // yields null, the default header from resources is used instead.
        val acceptLanguage = context?.getDeviceLocale()?.toLanguageTag()
            ?: application.getString(R.string.default_accept_language_header)
        // The fourth format argument is chosen per device: isTablet(application) returning true
        // gives "Tablet", otherwise "Phone". Build.VERSION.RELEASE supplies the Android release
        // string, and appName and appVersion come from inboxReceivedService.
        val userAgent = application.getString(
            R.string.user_agent,
            appName,
            appVersion,
            Build.VERSION.RELEASE,
            if (isTablet(application)) "Tablet" else "Phone"
        )
        // The constructor receives the language, user agent, API key and API secret from
        // resources. The addHeader calls in apply then register further headers on the same
        // instance.
        InboxHttpInterceptor(
            acceptLanguage,
            userAgent,
            application.getString(R.string.sollatra_api_key),
            application.getString(R.string.sollatra_api_secret)
        ).apply {
            // The same userAgent string passed to the constructor is also registered as an
            // explicit "user-agent" header.
            addHeader("user-agent", userAgent)
            addHeader("accept", "application/json")
            // The density header, and the membership API key nested inside it, are added only when
            // context is non-null. X-CSN-APIKEY additionally needs membershipAPIKEY to be
            // non-null.
            context?.let { appContext ->
                addHeader("X-CSN-DEVICE-DENSITY", appContext.xApiIconDensity().toString())
                inboxReceivedService?.membershipAPIKEY?.let { apiKey ->
                    addHeader("X-CSN-APIKEY", apiKey)
                }
            }
            // Added unconditionally, outside the context check, so this header is present even
            // when context is null.
            addHeader("X-CSN-GAID", appInstallationId)
        }
    }

    single { context?.resources }

    // The serializer lambda calls makeGson() on every invocation, so each tracked event is
    // serialized with a freshly built Gson that uses the lenient, date-formatted settings.
    single<TrackAnalyticsUseCase> {
        TrackAnalyticsUseCase(
            analyticsTracker = belloAnalyticsTracker,
            serializer = { trackingViewData: TrackingViewData -> makeGson().toJson(trackingViewData) }
        )
    }

    // Captured once from inboxReceivedService. CallRepositoryImpl reads it through the same
    // qualifier.
    single(named("applicationId")) { inboxReceivedService?.appId }

    // Bound to its own type with the Android context. CallRepositoryImpl receives this instance as
    // its speaker manager.
    single<SpeakerManager> {
        SpeakerManager(androidContext())
    }

    // Lookups by the CallerToneManager interface get the Media3CallerToneManager implementation.
    single<CallerToneManager> {
        Media3CallerToneManager(androidContext())
    }

    // Call/voice dependencies
    single<CallRepository> {
        // callsManager is resolved only when hasTelecomFeature is true. Otherwise it is null, and
        // the CallsManager single, together with its telecom registration, is never built through
        // this path. onCallEndedCallback is captured at construction, so assigning it later does
        // not reach this repository.
        CallRepositoryImpl(
            apiService = get(),
            callsManager = if (hasTelecomFeature) get() else null,
            applicationId = get(named("applicationId")),
            speakerManager = get(),
            onOngoingCallEnded = onCallEndedCallback
        )
    }
    // CallViewModel can be obtained only from a Koin scope created with the "callScope" qualifier.
    // Outside such a scope this definition is not visible.
    scope(named("callScope")) {
        viewModel {
            // mapToUIState is a bound reference to a CallUIStateMapper created with the view
            // model, so each view model gets its own mapper. repository and permissionsHelper are
            // singles shared with the conversation screen.
            CallViewModel(
                repository = get(),
                mapToUIState = CallUIStateMapper()::invoke,
                permissionsHelper = get()
            )
        }
    }

    // isAudioCallingEnabled() is evaluated once, on first lookup, and the result is reused under
    // the "isAudioCallingEnabled" qualifier.
    single(named("isAudioCallingEnabled")) { isAudioCallingEnabled() }

    // Holds the application context given by androidContext(). ConversationMessageViewModel
    // receives it by interface.
    single<ConnectivityObserver> {
        ConnectivityObserverImpl(applicationContext = androidContext())
    }
    single<GetDeviceIdUseCase> {
        GetDeviceIdUseCaseImpl()
    }
    // Both dependencies are resolved by type: the UtilsRepository binding above and the
    // GetDeviceIdUseCase binding just before it.
    single<UpdatePermissionStatusUseCase> {
        UpdatePermissionStatusUseCaseImpl(
            utilsRepository = get(),
            getDeviceIdUseCase = get()
        )
    }

    single<PermissionStatusProvider> {
        PermissionStatusProviderImpl()
    }

    // packageName is read from the same Android context that is passed as context.
    // deviceSettingsRepository is resolved by its parameter type.
    single<PermissionManager> {
        PermissionManagerImpl(
            context = androidContext(),
            packageName = androidContext().packageName,
            deviceSettingsRepository = get()
        )
    }

    // The view models ask permissions through the helper over the manager above.
    single { PermissionsHelper(get()) }

    // Read once from inboxReceivedService on first lookup. A missing service gives whatever
    // orFalse returns for null.
    single(named("isComposeMessageInputEnabled")) { inboxReceivedService?.isComposeMessageInputEnabled.orFalse() }

    // Definitions in this block live per scope created with "conversationScope". The three scoped
    // use cases are rebuilt for each such scope, while anything resolved from outside the block
    // stays a module-wide single.
    scope(named("conversationScope")) {
        viewModel {
            // Every argument except the two qualified flags is resolved by its parameter type.
            // PostConversationUseCase, GetFileUrlConversationUseCase and
            // PostFileConversationUseCase come from this scope, and the rest come from root
            // singles.
            ConversationMessageViewModel(
                getConversationCoroutinesUseCase = get(),
                pageDataViewMapper = get(),
                postFileConversationUseCase = get(),
                postCombineFilesConversationUseCase = get(),
                inboxPostFileAttachViewDataMapper = get(),
                getFileUrlConversationUseCase = get(),
                getCombineUrlConversationUseCase = get(),
                inboxGetUrlAttachViewDataMapper = get(),
                inboxGetCombineUrlAttachViewDataMapper = get(),
                postConversationUseCase = get(),
                successDataViewMapper = get(),
                putConversationUseCase = get(),
                putReportConversationUserCase = get(),
                trackAnalyticsUseCase = get(),
                preferencesHelper = get(),
                isAudioCallingEnabled = get(named("isAudioCallingEnabled")),
                callRepository = get(),
                connectivityObserver = get(),
                permissionsHelper = get(),
                isComposeMessageInputEnabled = get(named("isComposeMessageInputEnabled"))
            )
        }

        // All three arguments are resolved by the constructor's parameter types. One instance is
        // shared by everything inside the same conversation scope.
        scoped<PostConversationUseCase> {
            PostConversationUseCase(get(), get(), get())
        }

        // Scoped like PostConversationUseCase, so a new conversation scope gets a new instance.
        scoped<GetFileUrlConversationUseCase> {
            GetFileUrlConversationUseCase(get(), get(), get())
        }

        // Scoped like the two above, with its three dependencies resolved by type.
        scoped<PostFileConversationUseCase> {
            PostFileConversationUseCase(get(), get(), get())
        }
    }
    // Its two constructor arguments are resolved by type. PresentationMapper and
    // OnCloseModalMapper, declared next, are available for such lookups.
    single<DataActionMapper> {
        DataActionMapper(
            get(),
            get()
        )
    }
    single<PresentationMapper> { PresentationMapper() }
    // Positional, type-resolved arguments. Koin resolves them lazily, so a declaration further
    // down still satisfies them.
    single<OnCloseModalMapper> {
        OnCloseModalMapper(
            get(),
            get()
        )
    }
    single<DataViewMapper> { DataViewMapper() }
    // TrackingMapper takes one dependency resolved by type, and SelraNoMapper receives this
    // instance.
    single<TrackingMapper> {
        TrackingMapper(get())
    }
    // Three type-resolved arguments. The CsnInsights, Ga5 and Adobe mappers are declared right
    // after it.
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
    // BiTracker takes one dependency resolved by its parameter type.
    single<BiTracker> { BiTracker(get()) }

    // All three dependencies are resolved by the constructor's parameter types, using the named
    // arguments to keep their roles apart.
    single<DynamicUrlCallUseCase> {
        DynamicUrlCallUseCase(
            repository = get(),
            apiExecutionThread = get(),
            postExecutionThread = get()
        )
    }

    // Builds the intent that opens a conversation, or null when no inbox service is set
    single<TernaryFunction<Context, String, String?, Intent?>> {
        // Each call forwards to inboxReceivedService at that moment, not at first lookup. When no
        // service is set, the function returns null and no intent is built.
        TernaryFunction { context, conversationId, extra ->
            inboxReceivedService?.getOpenConversationIntent(context, conversationId, extra)
        }
    }
    // These four definitions are bound to their declared interfaces. Each takes one dependency
    // resolved by its constructor's parameter type, down to the API service on the separate
    // retrofit below.
    single<IBaseConcreteDataRepository> { BaseConcreteDataRepository(get()) }
    single<BaseConcreteStoreFactory> { BaseConcreteStoreFactory(get()) }
    single<BaseConcreteRemoteDataStore> { BaseConcreteRemoteDataStore(get()) }
    single<BaseConcreteRemote> { BaseConcreteImpl(get()) }
    // Uses the "baseConcreteRetrofit" instance, not getRetrofitInstance. Requests from this
    // service therefore go through a client without the InboxHttpInterceptor headers.
    single<BaseConcreteApiService> { get<Retrofit>(qualifier = named("baseConcreteRetrofit")).create(BaseConcreteApiService::class.java) }
    // Same base URL, Gson settings and RxJava2 adapter as createRetrofit, but built on the
    // "baseConcreteHttpClient" client.
    single<Retrofit>(named("baseConcreteRetrofit")) {
        Retrofit.Builder()
            .baseUrl(inboxBaseUrl())
            .client(get(qualifier = named("baseConcreteHttpClient")))
            .addConverterFactory(GsonConverterFactory.create(makeGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
    // A fresh builder, independent of the one passed into belloAppModule. It gets 120-second
    // connect, write and read timeouts, far above OkHttp's 10-second defaults, and adds no
    // interceptors.
    single<OkHttpClient>(named("baseConcreteHttpClient")) {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(120, TimeUnit.SECONDS)
        builder.writeTimeout(120, TimeUnit.SECONDS)
        builder.readTimeout(120, TimeUnit.SECONDS)
        builder.build()
    }
    single<UrlTracker> {
        // urlOpener is resolved by its parameter type when the tracker is first requested.
        UrlTracker(urlOpener = get())
    }
    // Uses the client registered under the "httpClient" qualifier, which is the same name
    // createRetrofit looks up. apiService is resolved by type.
    single<MeetingManager> {
        MeetingManager(
            apiService = get(),
            client = get(qualifier = named("httpClient"))
        )
    }

    // smallIconResId is read once from inboxReceivedService and may be null when no service is
    // set.
    single<NotificationHelper> {
        NotificationHelperImpl(
            context = androidContext(),
            smallIconResId = inboxReceivedService?.smallIconForCallNotification
        )
    }
    // This single backs every conversation use case in this module, and it is built over the
    // Retrofit-backed InboxApiService.
    single<IConversationRepository> {
        ConversationRepositoryImpl(inboxApiService = get())
    }
    single<JobExecutor> {
        JobExecutor()
    }
    // An alias: APIThreadExecutor lookups return the same JobExecutor instance, so only one
    // executor exists.
    single<APIThreadExecutor> {
        get<JobExecutor>()
    }
    single<UIThread> {
        UIThread()
    }
    // An alias: APIPostExecutionThread lookups return the same UIThread instance.
    single<APIPostExecutionThread> {
        get<UIThread>()
    }
    // The seven positional arguments are each resolved by the matching constructor parameter type,
    // so their order and types must stay aligned with the constructor.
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
    // A factory, unlike the surrounding singles, so every lookup returns a new
    // GetConversationUseCase. The repository and threads it receives are still the shared singles.
    factory<GetConversationUseCase> {
        GetConversationUseCase(
            conversationRepository = get(),
            threadExecutor = get(),
            postExecutionThread = get()
        )
    }
    single<GetTokenUseCase> {
        GetTokenUseCase()
    }
    // Shares the Retrofit instance, base URL, headers and timeouts of the other inbox services.
    single<CallAPIService> { getRetrofitInstance().create(CallAPIService::class.java) }
    // The registration call runs inside the definition, so it happens once, when the CallsManager
    // is first resolved. In this module that happens only through CallRepositoryImpl when
    // hasTelecomFeature is true. The capability argument is passed as a fixed value.
    single { CallsManager(androidContext()).apply { registerAppWithTelecom(4) } }

    // Definitions whose factories follow below.
    single(named(AppModuleQualifiers.HTTP_CLIENT)) { createHttpClient(okHttpBuilder, this, it) }
    // it is the ParametersHolder of the lookup. None of the create functions below read it; they
    // resolve everything from the scope.
    single { createPreferencesHelper(this, it) }
    single { createChimeCallSessionManager(this, it) }
    // The seven platform view-data mappers are registered separately, so
    // createTrackingViewDataMapper can resolve each one by class.
    single { createFabricViewDataMapper(this, it) }
    single { createGaViewDataMapper(this, it) }
    single { createGa5ViewDataMapper(this, it) }
    single { createFbViewDataMapper(this, it) }
    single { createBiViewDataMapper(this, it) }
    single { createOptimizelyViewDataMapper(this, it) }
    single { createAdobeViewDataMapper(this, it) }
    single { createTrackingViewDataMapper(this, it) }
    // Each action mapper registered here takes the shared TrackingViewDataMapper, so resolving any
    // one of them builds the tracking mapper and its seven platform mappers first.
    single { createDeleteActionDataViewMapper(this, it) }
    single { createNavigateActionDataViewMapper(this, it) }
    single { createOptionCodeMapper(this, it) }
    single { createReportCodeMapper(this, it) }
    single { createReportActionDataViewMapper(this, it) }
    single { createSubmitActionDataViewMapper(this, it) }
    single { createBackgroundActionDataViewMapper(this, it) }
    single { createNavigateByKeyActionDataViewMapper(this, it) }
    single { createPopupCloseActionDataViewMapper(this, it) }
    single { createHttpActionDataViewMapper(this, it) }
    single { createPopupActionDataViewMapper(this, it) }
    single { createInboxReportActionDataViewMapper(this, it) }
    single { createInboxDeleteActionDataViewMapper(this, it) }
    // BaseActionDataViewMapper pulls in all eleven action mappers registered above, so its first
    // lookup builds every one not yet created.
    single { createBaseActionDataViewMapper(this, it) }
    single { createConversationListItemHeaderDataViewMapper(this, it) }
    single { createConversationListItemDataViewMapper(this, it) }
    single { createStyleDataViewMapper(this, it) }
    single { createGamAdModelMapper(this, it) }
    single { createMessageMetaLinkMapper(this, it) }
    // The Retrofit built here needs the client resolved under "httpClient", and services reach it
    // through getRetrofitInstance's "retrofitInstance" lookup.
    single(named(AppModuleQualifiers.RETROFIT_INSTANCE)) { createRetrofit(this, it) }
    single { createMessageSectionDataViewMapper(this, it) }
    single { createMessageInputSectionDataViewMapper(this, it) }
    single { createFormSendMessageDataViewMapper(this, it) }
    single { createAddMessageSectionDataViewMapper(this, it) }
    single { createAttachFileSectionDataViewMapper(this, it) }
    single { createFormControlTextBoxSectionDataViewMapper(this, it) }
    single { createTextInboxDataViewMapper(this, it) }
    single { createUiTextBlockSectionDataViewMapper(this, it) }
    single { createPopupConfirmSectionDataViewMapper(this, it) }
    single { createFormControlButtonDataViewMapper(this, it) }
    // Each definition from here to the end of the block resolves its dependencies on first lookup.
    // A cycle among these mapper lookups could never finish, so new dependencies must keep the
    // graph acyclic.
    single { createSectionDataViewMapper(this, it) }
    single { createSellingTabDataViewMapper(this, it) }
    single { createConversationListEmptyDataViewMapper(this, it) }
    single { createBuyingTabDataViewMapper(this, it) }
    single { createTabDataViewMapper(this, it) }
    single { createConversationListDataViewMapper(this, it) }
    single { createFormControlLinkDataViewMapper(this, it) }
    single { createFormDataViewMapper(this, it) }
    single { createPagingDataViewMapper(this, it) }
    single { createTextPopupDataViewMapper(this, it) }
}




/**
 * Mutates the builder given to belloAppModule rather than copying it. Anything else holding that
 * builder also sees the interceptor and the timeouts. Because the definition is a single, this
 * runs once per container.
 */
private fun createHttpClient(
    builder: OkHttpClient.Builder,
    scope: Scope,
    params: ParametersHolder
): OkHttpClient {
    // Resolved as Any by class, then cast. If the registered InboxHttpInterceptor is not an
    // okhttp3 Interceptor, the cast throws ClassCastException on first lookup of the client.
    builder.addInterceptor(scope.get<Any>(InboxHttpInterceptor::class, null, null) as Interceptor)
    // Connect, write and read timeouts are each set to 120 seconds.
    builder.connectTimeout(120, TimeUnit.SECONDS)
    builder.writeTimeout(120, TimeUnit.SECONDS)
    builder.readTimeout(120, TimeUnit.SECONDS)
    return builder.build()
}

/**
 * Both arguments are lambdas, so the preferences providers are read each time a lambda runs, not
 * when the helper is built. A null provider raises IllegalStateException at that point.
 */
private fun createPreferencesHelper(scope: Scope, params: ParametersHolder): PreferencesHelper =
    SharedPreferencesHelper(
        {
            // The app preferences come from the global provider applied to the scope's Android
            // context. The second lambda does the same for the permission preferences.
            getAppSharedPreferences?.invoke(scope.androidContext())
                ?: throw IllegalStateException("getAppSharedPreferences == null")
        },
        {
            getPermissionSharedPreferences?.invoke(scope.androidContext())
                ?: throw IllegalStateException("getPermissionSharedPreferences == null")
        })

/**
 * Holds the application context from the scope. It is a single, so one call session manager is
 * shared module-wide.
 */
private fun createChimeCallSessionManager(scope: Scope, params: ParametersHolder): ChimeCallSessionManager =
    ChimeCallSessionManagerImpl(applicationContext = scope.androidContext())

/**
 * The seven platform mappers take no dependencies. Their only consumer here is the tracking
 * mapper.
 */
private fun createFabricViewDataMapper(scope: Scope, params: ParametersHolder): FabricViewDataMapper =
    FabricViewDataMapper()

private fun createGaViewDataMapper(scope: Scope, params: ParametersHolder): GaViewDataMapper =
    GaViewDataMapper()

private fun createGa5ViewDataMapper(scope: Scope, params: ParametersHolder): Ga5ViewDataMapper =
    Ga5ViewDataMapper()

private fun createFbViewDataMapper(scope: Scope, params: ParametersHolder): FbViewDataMapper =
    FbViewDataMapper()

private fun createBiViewDataMapper(scope: Scope, params: ParametersHolder): BiViewDataMapper =
    BiViewDataMapper()

private fun createOptimizelyViewDataMapper(scope: Scope, params: ParametersHolder): OptimizelyViewDataMapper =
    OptimizelyViewDataMapper()

private fun createAdobeViewDataMapper(scope: Scope, params: ParametersHolder): AdobeViewDataMapper =
    AdobeViewDataMapper()

/**
 * The seven mappers are passed positionally in a fixed order, Fabric, GA, GA5, Facebook, BI,
 * Optimizely, Adobe, which must match the constructor.
 */
private fun createTrackingViewDataMapper(scope: Scope, params: ParametersHolder): TrackingViewDataMapper =
    TrackingViewDataMapper(
        scope.get<Any>(FabricViewDataMapper::class, null, null) as FabricViewDataMapper,
        scope.get<Any>(GaViewDataMapper::class, null, null) as GaViewDataMapper,
        scope.get<Any>(Ga5ViewDataMapper::class, null, null) as Ga5ViewDataMapper,
        scope.get<Any>(FbViewDataMapper::class, null, null) as FbViewDataMapper,
        scope.get<Any>(BiViewDataMapper::class, null, null) as BiViewDataMapper,
        scope.get<Any>(OptimizelyViewDataMapper::class, null, null) as OptimizelyViewDataMapper,
        scope.get<Any>(AdobeViewDataMapper::class, null, null) as AdobeViewDataMapper)

/**
 * Each single-dependency action mapper from here on gets the shared tracking mapper, resolved by
 * class and cast.
 */
private fun createDeleteActionDataViewMapper(scope: Scope, params: ParametersHolder): DeleteActionDataViewMapper =
    DeleteActionDataViewMapper(scope.get<Any>(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper)

private fun createNavigateActionDataViewMapper(scope: Scope, params: ParametersHolder): NavigateActionDataViewMapper =
    NavigateActionDataViewMapper(scope.get<Any>(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper)

private fun createOptionCodeMapper(scope: Scope, params: ParametersHolder): OptionCodeMapper =
    OptionCodeMapper()

/**
 * ReportCodeMapper is built over OptionCodeMapper. ConversationDataViewMapper and
 * ReportActionDataViewMapper both receive this one instance.
 */
private fun createReportCodeMapper(scope: Scope, params: ParametersHolder): ReportCodeMapper =
    ReportCodeMapper(scope.get<Any>(OptionCodeMapper::class, null, null) as OptionCodeMapper)

/**
 * The report action mapper receives both the tracking mapper and the report code mapper, in that
 * order.
 */
private fun createReportActionDataViewMapper(scope: Scope, params: ParametersHolder): ReportActionDataViewMapper =
    ReportActionDataViewMapper(
        scope.get<Any>(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper,
        scope.get<Any>(ReportCodeMapper::class, null, null) as ReportCodeMapper)

private fun createSubmitActionDataViewMapper(scope: Scope, params: ParametersHolder): SubmitActionDataViewMapper =
    SubmitActionDataViewMapper(scope.get<Any>(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper)

private fun createBackgroundActionDataViewMapper(
    scope: Scope,
    params: ParametersHolder
): BackgroundActionDataViewMapper =
    BackgroundActionDataViewMapper(scope.get<Any>(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper)

private fun createNavigateByKeyActionDataViewMapper(
    scope: Scope,
    params: ParametersHolder
): NavigateByKeyActionDataViewMapper =
    NavigateByKeyActionDataViewMapper(scope.get<Any>(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper)

private fun createPopupCloseActionDataViewMapper(
    scope: Scope,
    params: ParametersHolder
): PopupCloseActionDataViewMapper =
    PopupCloseActionDataViewMapper(scope.get<Any>(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper)

private fun belloAppModuleLambda149Lambda7(
    builder: OkHttpClient.Builder,
    scope: Scope,
    params: ParametersHolder
): OkHttpClient {
    builder.addInterceptor(scope.get<Any>(InboxHttpInterceptor::class, null, null) as Interceptor)
    builder.connectTimeout(120, TimeUnit.SECONDS)
    builder.writeTimeout(120, TimeUnit.SECONDS)
    builder.readTimeout(120, TimeUnit.SECONDS)
    return builder.build()
}

private fun createHttpActionDataViewMapper(
    scope: Scope,
    params: ParametersHolder
): HttpActionDataViewMapper =
    HttpActionDataViewMapper(scope.get<Any>(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper)

private fun createPopupActionDataViewMapper(scope: Scope, params: ParametersHolder): PopupActionDataViewMapper =
    PopupActionDataViewMapper(scope.get<Any>(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper)

private fun createInboxReportActionDataViewMapper(
    scope: Scope,
    params: ParametersHolder
): InboxReportActionDataViewMapper =
    InboxReportActionDataViewMapper(scope.get<Any>(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper)

private fun createInboxDeleteActionDataViewMapper(
    scope: Scope,
    params: ParametersHolder
): InboxDeleteActionDataViewMapper =
    InboxDeleteActionDataViewMapper(scope.get<Any>(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper)

/**
 * The eleven action mappers are passed positionally. Their order must match the constructor,
 * because several share a supertype-like naming and a swap would still compile only if the types
 * happened to match.
 */
private fun createBaseActionDataViewMapper(scope: Scope, params: ParametersHolder): BaseActionDataViewMapper =
    BaseActionDataViewMapper(
        scope.get<Any>(DeleteActionDataViewMapper::class, null, null) as DeleteActionDataViewMapper,
        scope.get<Any>(NavigateActionDataViewMapper::class, null, null) as NavigateActionDataViewMapper,
        scope.get<Any>(ReportActionDataViewMapper::class, null, null) as ReportActionDataViewMapper,
        scope.get<Any>(SubmitActionDataViewMapper::class, null, null) as SubmitActionDataViewMapper,
        scope.get<Any>(BackgroundActionDataViewMapper::class, null, null) as BackgroundActionDataViewMapper,
        scope.get<Any>(NavigateByKeyActionDataViewMapper::class, null, null) as NavigateByKeyActionDataViewMapper,
        scope.get<Any>(PopupCloseActionDataViewMapper::class, null, null) as PopupCloseActionDataViewMapper,
        scope.get<Any>(HttpActionDataViewMapper::class, null, null) as HttpActionDataViewMapper,
        scope.get<Any>(PopupActionDataViewMapper::class, null, null) as PopupActionDataViewMapper,
        scope.get<Any>(InboxDeleteActionDataViewMapper::class, null, null) as InboxDeleteActionDataViewMapper,
        scope.get<Any>(InboxReportActionDataViewMapper::class, null, null) as InboxReportActionDataViewMapper)

/**
 * Built over the shared tracking mapper, with the same resolution pattern as the action mappers.
 */
private fun createConversationListItemHeaderDataViewMapper(
    scope: Scope,
    params: ParametersHolder
): ConversationListItemHeaderDataViewMapper =
    ConversationListItemHeaderDataViewMapper(scope.get<Any>(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper)

private fun createConversationListItemDataViewMapper(
    scope: Scope,
    params: ParametersHolder
): ConversationListItemDataViewMapper {
    // The tracking mapper is resolved before the other dependencies
    val trackingMapper = scope.get<Any>(TrackingViewDataMapper::class, null, null) as TrackingViewDataMapper
    // The argument order is base action mapper, tracking mapper, report mapper, delete mapper. It
    // differs from resolution order, so the tracking mapper goes into the second position.
    return ConversationListItemDataViewMapper(
        scope.get<Any>(BaseActionDataViewMapper::class, null, null) as BaseActionDataViewMapper,
        trackingMapper,
        scope.get<Any>(ReportActionDataViewMapper::class, null, null) as ReportActionDataViewMapper,
        scope.get<Any>(DeleteActionDataViewMapper::class, null, null) as DeleteActionDataViewMapper)
}

private fun createStyleDataViewMapper(scope: Scope, params: ParametersHolder): StyleDataViewMapper =
    StyleDataViewMapper()

private fun createGamAdModelMapper(scope: Scope, params: ParametersHolder): GamAdModelMapper =
    GamAdModelMapper()

/**
 * The single argument is resolved by the parameter type the constructor declares.
 */
private fun createMessageMetaLinkMapper(scope: Scope, params: ParametersHolder): MessageMetaLinkMapper {
    return MessageMetaLinkMapper(
        scope.get()
    )
}

/**
 * The client is looked up by the "httpClient" name. Base URL, lenient Gson and the RxJava2 adapter
 * are set here, so every service created from this instance shares them.
 */
private fun createRetrofit(scope: Scope, params: ParametersHolder): Retrofit {
    val okHttpClient: OkHttpClient = scope.get(named("httpClient"))
    return Retrofit.Builder()
        .baseUrl(inboxBaseUrl())
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(makeGson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}

/**
 * Five arguments, each resolved by its constructor parameter's type. Two parameters of the same
 * type would receive the same instance.
 */
private fun createMessageSectionDataViewMapper(scope: Scope, params: ParametersHolder): MessageSectionDataViewMapper {
    return MessageSectionDataViewMapper(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}

private fun createMessageInputSectionDataViewMapper(scope: Scope, params: ParametersHolder): MessageInputSectionDataViewMapper {
    return MessageInputSectionDataViewMapper(
        scope.get()
    )
}

private fun createFormSendMessageDataViewMapper(scope: Scope, params: ParametersHolder): FormSendMessageDataViewMapper {
    return FormSendMessageDataViewMapper(
        scope.get()
    )
}

/**
 * The three dependencies are resolved by type when the mapper is first requested.
 */
private fun createAddMessageSectionDataViewMapper(scope: Scope, params: ParametersHolder): AddMessageSectionDataViewMapper {
    return AddMessageSectionDataViewMapper(
        scope.get(),
        scope.get(),
        scope.get()
    )
}

private fun createAttachFileSectionDataViewMapper(scope: Scope, params: ParametersHolder): AttachFileSectionDataViewMapper {
    return AttachFileSectionDataViewMapper(
        scope.get(),
        scope.get()
    )
}

/**
 * One dependency, resolved by type on first lookup.
 */
private fun createFormControlTextBoxSectionDataViewMapper(scope: Scope, params: ParametersHolder): FormControlTextBoxSectionDataViewMapper {
    return FormControlTextBoxSectionDataViewMapper(
        scope.get()
    )
}

private fun createTextInboxDataViewMapper(scope: Scope, params: ParametersHolder): TextInboxDataViewMapper {
    return TextInboxDataViewMapper()
}

/**
 * Two dependencies, resolved by type like the other section mappers.
 */
private fun createUiTextBlockSectionDataViewMapper(scope: Scope, params: ParametersHolder): UiTextBlockSectionDataViewMapper {
    return UiTextBlockSectionDataViewMapper(
        scope.get(),
        scope.get()
    )
}

/**
 * Three type-resolved dependencies.
 */
private fun createPopupConfirmSectionDataViewMapper(scope: Scope, params: ParametersHolder): PopupConfirmSectionDataViewMapper {
    return PopupConfirmSectionDataViewMapper(
        scope.get(),
        scope.get(),
        scope.get()
    )
}

private fun createFormControlButtonDataViewMapper(scope: Scope, params: ParametersHolder): FormControlButtonDataViewMapper {
    return FormControlButtonDataViewMapper(
        scope.get()
    )
}

private fun createDebugRetrofit(scope: Scope, params: ParametersHolder): Retrofit {
    val okHttpClient: OkHttpClient = scope.get(named("debugHttpClient"))
    return Retrofit.Builder()
        .baseUrl(inboxBaseUrl())
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(makeGson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}

/**
 * Eight dependencies, each resolved by its parameter type. PageDataViewMapper receives this
 * mapper, so building the page mapper builds this one and all eight of its dependencies.
 */
private fun createSectionDataViewMapper(scope: Scope, params: ParametersHolder): SectionDataViewMapper {
    return SectionDataViewMapper(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}

/**
 * The selling and buying tab mappers each take two type-resolved dependencies.
 */
private fun createSellingTabDataViewMapper(scope: Scope, params: ParametersHolder): SellingTabDataViewMapper {
    return SellingTabDataViewMapper(
        scope.get(),
        scope.get()
    )
}

private fun createConversationListEmptyDataViewMapper(scope: Scope, params: ParametersHolder): ConversationListEmptyDataViewMapper {
    return ConversationListEmptyDataViewMapper(
        scope.get()
    )
}

private fun createBuyingTabDataViewMapper(scope: Scope, params: ParametersHolder): BuyingTabDataViewMapper {
    return BuyingTabDataViewMapper(
        scope.get(),
        scope.get()
    )
}

/**
 * Also built from two type-resolved dependencies.
 */
private fun createTabDataViewMapper(scope: Scope, params: ParametersHolder): TabDataViewMapper {
    return TabDataViewMapper(
        scope.get(),
        scope.get()
    )
}

/**
 * Three dependencies. PageDataViewMapper receives this mapper as its second argument.
 */
private fun createConversationListDataViewMapper(scope: Scope, params: ParametersHolder): ConversationListDataViewMapper {
    return ConversationListDataViewMapper(
        scope.get(),
        scope.get(),
        scope.get()
    )
}

/**
 * Two type-resolved dependencies. FormDataViewMapper receives this mapper.
 */
private fun createFormControlLinkDataViewMapper(scope: Scope, params: ParametersHolder): FormControlLinkDataViewMapper {
    return FormControlLinkDataViewMapper(
        scope.get(),
        scope.get()
    )
}

private fun createFormDataViewMapper(scope: Scope, params: ParametersHolder): FormDataViewMapper {
    // The button mapper is resolved before the link mapper.
    val formControlButtonDataViewMapper: FormControlButtonDataViewMapper = scope.get()
    // Resolved after the button mapper but passed first, because the constructor takes the link
    // mapper before the button mapper.
    val formControlLinkDataViewMapper: FormControlLinkDataViewMapper = scope.get()
    return FormDataViewMapper(
        formControlLinkDataViewMapper,
        formControlButtonDataViewMapper
    )
}

/**
 * One type-resolved dependency. ConversationDataViewMapper receives this paging mapper.
 */
private fun createPagingDataViewMapper(scope: Scope, params: ParametersHolder): PagingDataViewMapper {
    return PagingDataViewMapper(
        scope.get()
    )
}

/**
 * Takes no dependencies. SectionPopupDataViewMapper receives this mapper.
 */
private fun createTextPopupDataViewMapper(scope: Scope, params: ParametersHolder): TextPopupDataViewMapper {
    return TextPopupDataViewMapper()
}

private inline fun <reified T> Scope.createAPIService(): T {
    return getRetrofitInstance().create(T::class.java)
}

/**
 * The chat server's base: the host of the app's build environment (EnvironmentEndpoints), as for
 * the app's other APIs. The inbox and call requests name their paths from there on
 * ("messages/api/v2/...").
 */
private fun inboxBaseUrl(): String = EnvironmentEndpoints().getInboxApiUrl(
    GlobalRetailApplication.buildEnvironmentToggle.valueOrDefault(FeatureToggleManager.BuildEnvironmentToggle.DEBUG))

/**
 * Resolves the Retrofit qualified by the name "retrofitInstance". The lookup succeeds only if a
 * definition carries exactly that qualifier.
 */
private fun Scope.getRetrofitInstance(): Retrofit {
    return get(named("retrofitInstance"))
}

/**
 * Lenient mode lets Gson accept JSON that strict parsing would reject. In the date pattern the
 * trailing Z is a quoted literal, so no offset is parsed and dates are read in the formatter's
 * default time zone rather than as UTC.
 */
fun makeGson(): Gson = InboxRestAPIGsonManager.createGsonBuilder()
    .setLenient()
    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    .create()
