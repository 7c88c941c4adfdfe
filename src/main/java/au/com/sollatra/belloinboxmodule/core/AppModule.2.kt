package au.com.sollatra.belloinboxmodule.core

import android.app.Application
import android.os.Build
import au.com.sollatra.belloapilibinbox.data.inbox.InboxHttpInterceptor
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetCombineUrlConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetConversationCoroutineUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetDeviceIdUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetDeviceIdUseCaseImpl
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetFileUrlConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PostCombineFileConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PostConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PostFileConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PutConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PutReportConversationUserCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.TrackAnalyticsUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.call.UpdatePermissionStatusUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.call.UpdatePermissionStatusUseCaseImpl
import au.com.sollatra.bellobasemodule.appInstallationId
import au.com.sollatra.bellobasemodule.context
import au.com.sollatra.bellobasemodule.hasTelecomFeature
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.bellobasemodule.isAudioCallingEnabled
import au.com.sollatra.bellobasemodule.onCallEndedCallback
import au.com.sollatra.bellobasemodule.util.isTablet
import au.com.sollatra.bellobasemodule.util.orFalse
import au.com.sollatra.bellobasemodule.util.xApiIconDensity
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.data.repository.CallRepositoryImpl
import au.com.sollatra.belloinboxmodule.model.call.CallUIStateMapper
import au.com.sollatra.belloinboxmodule.service.call.CallerToneManager
import au.com.sollatra.belloinboxmodule.service.call.Media3CallerToneManager
import au.com.sollatra.belloinboxmodule.service.call.SpeakerManager
import au.com.sollatra.belloinboxmodule.ui.call.CallViewModel
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.attach.InboxGetCombineUrlAttachViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.attach.InboxGetUrlAttachViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.attach.InboxPostFileAttachViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.PageDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SuccessDataViewMapper
import au.com.sollatra.belloinboxmodule.util.connectivity.ConnectivityObserver
import au.com.sollatra.belloinboxmodule.util.connectivity.ConnectivityObserverImpl
import au.com.sollatra.belloinboxmodule.util.getDeviceLocale
import app.permissions.PermissionManager
import app.permissions.PermissionManagerImpl
import permissions.PermissionStatusProvider
import permissions.PermissionStatusProviderImpl
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val belloAppModule = module {
    // Application code and Android code dependencies

    // HTTP interceptor adding the language, user agent, API key and device headers
    single<InboxHttpInterceptor> {
        // Built lazily on first resolution, so inboxReceivedService and context are read only
        // once; values set later are not picked up by this singleton.
        val application = get<Application>()
        val appVersion = inboxReceivedService?.appVersion
        val appName = inboxReceivedService?.appName
        // Falls back to the string resource when context is null or no device locale is found, so
        // the header value is never null.
        val acceptLanguage = context?.let { getDeviceLocale(it) }?.toLanguageTag()
            ?: application.getString(R.string.default_accept_language_header)
        val userAgent = application.getString(
            R.string.user_agent,
            appName,
            appVersion,
            Build.VERSION.RELEASE,
            if (isTablet(application)) "Tablet" else "Phone"
        )
        InboxHttpInterceptor(
            acceptLanguage,
            userAgent,
            application.getString(R.string.sollatra_api_key),
            application.getString(R.string.sollatra_api_secret)
        ).apply {
            addHeader("user-agent", userAgent)
            addHeader("accept", "application/json")
            // Density and membership API key headers are only added when context is non-null at
            // creation time. The API key header is also skipped if membershipAPIKEY is null.
            context?.let { appContext ->
                addHeader("X-CSN-DEVICE-DENSITY", appContext.xApiIconDensity().toString())
                inboxReceivedService?.membershipAPIKEY?.let { apiKey ->
                    addHeader("X-CSN-APIKEY", apiKey)
                }
            }
            // Added regardless of context, unlike the headers above.
            addHeader("X-CSN-GAID", appInstallationId)
        }
    }

    // A null context here registers null, and the singleton keeps returning null even after
    // context becomes available.
    single { context?.resources }

    single<PostCombineFileConversationUseCase> {
        PostCombineFileConversationUseCase(get(), get(), get())
    }

    single<GetCombineUrlConversationUseCase> {
        GetCombineUrlConversationUseCase(get(), get(), get())
    }

    single<GetConversationCoroutineUseCase> {
        GetConversationCoroutineUseCase(get())
    }

    single<PutConversationUseCase> {
        PutConversationUseCase(get(), get(), get())
    }

    single<PutReportConversationUserCase> {
        PutReportConversationUserCase(get(), get(), get())
    }

    single<TrackAnalyticsUseCase> {
        TrackAnalyticsUseCase(get(), get(), get())
    }

    single<InboxGetUrlAttachViewDataMapper> {
        InboxGetUrlAttachViewDataMapper(get())
    }

    single<InboxGetCombineUrlAttachViewDataMapper> {
        InboxGetCombineUrlAttachViewDataMapper(get())
    }

    single<InboxPostFileAttachViewDataMapper> {
        InboxPostFileAttachViewDataMapper(get())
    }

    single<PageDataViewMapper> {
        PageDataViewMapper()
    }

    single<SuccessDataViewMapper> {
        SuccessDataViewMapper()
    }

    // May hold null when inboxReceivedService is unset. CallRepositoryImpl receives it through
    // this qualifier.
    single(named("applicationId")) { inboxReceivedService?.appId }

    single<SpeakerManager> {
        SpeakerManager(androidContext())
    }

    single<CallerToneManager> {
        Media3CallerToneManager(androidContext())
    }

    // Call/voice dependencies
    single<CallRepository> {
        // callsManager is resolved only when hasTelecomFeature is true, so devices without telecom
        // need no binding for it and get null instead.
        CallRepositoryImpl(
            callAPIService = get(),
            callsManager = if (hasTelecomFeature) get() else null,
            appId = get(named("applicationId")),
            speakerManager = get(),
            onCallEndedCallback = onCallEndedCallback
        )
    }
    // CallViewModel can only be obtained from a scope created with the "callScope" qualifier, not
    // from the root scope.
    scope(named("callScope")) {
        viewModel {
            CallViewModel(
                callRepository = get(),
                callUIStateMapper = CallUIStateMapper()::map,
                permissionManager = get()
            )
        }
    }

    // Captures the flag's value at first resolution; later changes to isAudioCallingEnabled are
    // not seen.
    single(named("isAudioCallingEnabled")) { isAudioCallingEnabled }

    single<ConnectivityObserver> {
        // Uses androidContext(), so androidContext must be declared when Koin starts, unlike the
        // nullable context used above.
        ConnectivityObserverImpl(context = androidContext())
    }
    single<GetDeviceIdUseCase> {
        GetDeviceIdUseCaseImpl()
    }
    single<UpdatePermissionStatusUseCase> {
        UpdatePermissionStatusUseCaseImpl(
            utilsRepository = get(),
            getDeviceIdUseCase = get()
        )
    }

    single<PermissionStatusProvider> {
        PermissionStatusProviderImpl()
    }

    single<PermissionManager> {
        PermissionManagerImpl(
            context = androidContext(),
            packageName = androidContext().packageName,
            permissionStatusProvider = get()
        )
    }

    // A null service or null flag resolves to false.
    single(named("isComposeMessageInputEnabled")) { inboxReceivedService?.isComposeMessageInputEnabled.orFalse() }

    // Scoped definitions below live and die with each "conversationScope" instance. The ViewModel
    // resolves them from that scope and falls back to the root singletons for everything else.
    scope(named("conversationScope")) {
        viewModel {
            ConversationMessageViewModel(
                getConversationUseCase = get(),
                pageDataViewMapper = get(),
                postFileConversationUseCase = get(),
                postCombineFileConversationUseCase = get(),
                postFileAttachViewDataMapper = get(),
                getFileUrlConversationUseCase = get(),
                getCombineUrlConversationUseCase = get(),
                getUrlAttachViewDataMapper = get(),
                getCombineUrlAttachViewDataMapper = get(),
                postConversationUseCase = get(),
                postConversationViewDataMapper = get(),
                putConversationUseCase = get(),
                putReportConversationUserCase = get(),
                trackAnalyticsUseCase = get(),
                preferencesHelper = get(),
                isAudioCallingEnabled = get(named("isAudioCallingEnabled")),
                callRepository = get(),
                connectivityObserver = get(),
                permissionManager = get(),
                isComposeMessageInputEnabled = get(named("isComposeMessageInputEnabled"))
            )
        }

        // One instance per conversation scope, not shared across conversations like the singletons
        // above.
        scoped<PostConversationUseCase> {
            PostConversationUseCase(get(), get(), get())
        }

        scoped<GetFileUrlConversationUseCase> {
            GetFileUrlConversationUseCase(get(), get(), get())
        }

        scoped<PostFileConversationUseCase> {
            PostFileConversationUseCase(get(), get(), get())
        }
    }
}
