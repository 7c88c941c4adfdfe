package au.com.sollatra.belloinboxmodule.core

import au.com.sollatra.belloapilibinbox.data.inbox.InboxApiService
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.CheckIfDeviceIsTabletUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetCombineUrlConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetConversationCoroutineUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PostCombineFileConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PutConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PutReportConversationUserCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.TrackAnalyticsUseCase
import au.com.sollatra.bellobasemodule.api.domain.executor.BaseSchedulerProvider
import au.com.sollatra.bellobasemodule.executor.SchedulerProvider
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.belloinboxmodule.data.api.UtilsAPIService
import au.com.sollatra.belloinboxmodule.data.repository.UtilsRepository
import au.com.sollatra.belloinboxmodule.data.repository.UtilsRepositoryImpl
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.toMerlinGenericAction
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.PagingDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.attach.InboxGetCombineUrlAttachViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.attach.InboxGetUrlAttachViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.attach.InboxPostFileAttachViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.ReportCodeMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.CallActionMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.CallButtonViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.FormDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.PageDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SuccessDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ActionPopupDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ActionsContentPopupDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ContentPopupDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ConversationDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ConversationListDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ConversationListEmptyDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.PopupConversationActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.SectionPopupDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.TextPopupDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewmodel.ConversationListViewModel
import au.com.sollatra.belloinboxmodule.ui.list.viewmodel.ContainerConversationViewModel
import actions.SelraNoMapper
import actions.DataActionMapper
import app.mapper.dalsavo.DalsaVoMapper
import app.text.mapper.TextMapper
import auth.mapping.TQAuthMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import tracking.mapper2.TrackingMapper

/**
 * Definitions resolve lazily on first get(), so the order of declarations does not matter. Any
 * type requested here but not declared in this module must come from another module loaded
 * alongside it, or Koin throws on first lookup.
 */
val belloAppModule = module {
    // Retrofit builds the service proxy once, on first request. The single then shares that
    // instance app-wide.
    single { getRetrofitInstance().create(InboxApiService::class.java) }

    //Mappers

    single { SectionPopupDataViewMapper(get(TextPopupDataViewMapper::class)) }

    // This mapper and the CallButtonViewDataMapper chain are singletons. Any state they hold is
    // shared by every screen that injects them.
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

    single {
        ConversationDataViewMapper(
                formDataMapper = get(FormDataViewMapper::class),
                baseActionDataMapper = get(BaseActionDataViewMapper::class),
                pagingDataMapper = get(PagingDataViewMapper::class),
                popupConversationActionMapper = get(PopupConversationActionDataViewMapper::class),
                reportCodeMapper = get(ReportCodeMapper::class),
                callButtonViewDataMapper = get(CallButtonViewDataMapper::class),
                trackingMapper = get(TrackingViewDataMapper::class),
                nextStepsActionMapper = { it.toMerlinGenericAction() },
                makeAnOfferActionMapper = { it.toMerlinGenericAction() })
    }

    single {
        CallActionMapper(trackingViewDataMapper = get(TrackingViewDataMapper::class))
    }

    single {
        CallButtonViewDataMapper(callActionMapper = get(CallActionMapper::class))
    }

    single { getRetrofitInstance().create(UtilsAPIService::class.java) }

    single {
        // The arguments are positional, so their order must match the PageDataViewMapper
        // constructor. Swapping two entries of different types fails at compile time.
        PageDataViewMapper(
                get(ConversationDataViewMapper::class),
                get(ConversationListDataViewMapper::class),
                get(SectionDataViewMapper::class),
                get(ConversationListEmptyDataViewMapper::class))
    }

    single {
        SuccessDataViewMapper()
    }

    //UseCase
    single { PutConversationUseCase(get(IConversationRepository::class), get(SuccessDataViewMapper::class)) }

    //Threads

    single { SchedulerProvider() }

    // This is an alias, not a second instance. Requesting BaseSchedulerProvider returns the same
    // SchedulerProvider singleton declared above, so every use case shares one scheduler set.
    single<BaseSchedulerProvider> { get(SchedulerProvider::class) }

    single {
        GetConversationCoroutineUseCase(
                conversationRepository = get(IConversationRepository::class),
                schedulerProvider = get(BaseSchedulerProvider::class)
        )
    }

    single {
        GetCombineUrlConversationUseCase(
                conversationRepository = get(IConversationRepository::class),
                schedulerProvider = get(BaseSchedulerProvider::class)
        )
    }

    single {
        PostCombineFileConversationUseCase(
                conversationRepository = get(IConversationRepository::class),
                schedulerProvider = get(BaseSchedulerProvider::class)
        )
    }

    single {
        PutReportConversationUserCase(
                conversationRepository = get(IConversationRepository::class),
                successMapper = get(SuccessDataViewMapper::class)
        )
    }

    single {
        CheckIfDeviceIsTabletUseCase()
    }

    //Repository

    single<UtilsRepository> {
        // This is registered only under UtilsRepository. Asking Koin for UtilsRepositoryImpl
        // directly has no matching definition.
        UtilsRepositoryImpl(get(UtilsAPIService::class))
    }

    //Mappers

    single {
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
        // viewModel builds one instance per ViewModelStoreOwner. That instance survives
        // configuration changes, unlike the singles above.
        ContainerConversationViewModel()
    }

    viewModel {
        // TrackAnalyticsUseCase is injected when the ViewModel is first created for its owner, not
        // when the module loads.
        ConversationListViewModel(get(TrackAnalyticsUseCase::class))
    }

    single { DalsaVoMapper(get(TextMapper::class)) }

    // TextMapper depends on SelraNoMapper, which is declared below. This works only because
    // resolution happens at lookup time.
    single { TextMapper(get(SelraNoMapper::class)) }

    // SelraNoMapper pulls mappers declared outside this module. A missing one surfaces as a
    // failure the first time any text mapper is resolved.
    single {
        SelraNoMapper(
            actionDataMapper = get(DataActionMapper::class),
            trackingMapper = get(TrackingMapper::class),
            authMapper = get(TQAuthMapper::class),
        )
    }
}
