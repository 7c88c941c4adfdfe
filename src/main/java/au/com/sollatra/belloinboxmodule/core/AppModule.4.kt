package au.com.sollatra.belloinboxmodule.core

import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.PagingDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.TextInboxDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.form.FormControlButtonDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.form.FormControlTextBoxSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.form.FormSendMessageDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.AddMessageSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.AttachFileSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.MessageInputSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.PopupConfirmSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.UiTextBlockSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.SubmitActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.FormDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.StyleDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.TabDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.form.FormControlLinkDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ConversationListDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ConversationListEmptyDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.TextPopupDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.ConversationListItemDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.ConversationListItemHeaderDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.GamAdModelMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.MessageMetaLinkMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.MessageSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.tab.BuyingTabDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.tab.SellingTabDataViewMapper
import com.google.gson.Gson
import okhttp3.OkHttpClient
import app.params.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

private fun createMessageMetaLinkMapper(scope: Scope, params: DefinitionParameters): MessageMetaLinkMapper {
    return MessageMetaLinkMapper(
        scope.get()
    )
}

/**
 * Each build gets its own Gson from makeGson, so date and lenient settings stay identical across
 * both Retrofit builders.
 */
private fun createRetrofit(scope: Scope, params: DefinitionParameters): Retrofit {
    // Resolved by qualifier, not by type alone. Creation fails if no OkHttpClient is registered
    // under "httpClient".
    val okHttpClient: OkHttpClient = scope.get(named("httpClient"))
    return Retrofit.Builder()
        .baseUrl("https://chat-api.example")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(makeGson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}

/**
 * The five dependencies are resolved by parameter type in constructor order, so reordering
 * constructor parameters needs no change here.
 */
private fun createMessageSectionDataViewMapper(scope: Scope, params: DefinitionParameters): MessageSectionDataViewMapper {
    return MessageSectionDataViewMapper(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}

private fun createMessageInputSectionDataViewMapper(scope: Scope, params: DefinitionParameters): MessageInputSectionDataViewMapper {
    return MessageInputSectionDataViewMapper(
        scope.get()
    )
}

private fun createFormSendMessageDataViewMapper(scope: Scope, params: DefinitionParameters): FormSendMessageDataViewMapper {
    return FormSendMessageDataViewMapper(
        scope.get()
    )
}

private fun createAddMessageSectionDataViewMapper(scope: Scope, params: DefinitionParameters): AddMessageSectionDataViewMapper {
    return AddMessageSectionDataViewMapper(
        scope.get(),
        scope.get(),
        scope.get()
    )
}

private fun createAttachFileSectionDataViewMapper(scope: Scope, params: DefinitionParameters): AttachFileSectionDataViewMapper {
    return AttachFileSectionDataViewMapper(
        scope.get(),
        scope.get()
    )
}

private fun createFormControlTextBoxSectionDataViewMapper(scope: Scope, params: DefinitionParameters): FormControlTextBoxSectionDataViewMapper {
    return FormControlTextBoxSectionDataViewMapper(
        scope.get()
    )
}

/**
 * Takes no dependencies, so scope and params are ignored.
 */
private fun createTextInboxDataViewMapper(scope: Scope, params: DefinitionParameters): TextInboxDataViewMapper {
    return TextInboxDataViewMapper()
}

private fun createUiTextBlockSectionDataViewMapper(scope: Scope, params: DefinitionParameters): UiTextBlockSectionDataViewMapper {
    return UiTextBlockSectionDataViewMapper(
        scope.get(),
        scope.get()
    )
}

private fun createPopupConfirmSectionDataViewMapper(scope: Scope, params: DefinitionParameters): PopupConfirmSectionDataViewMapper {
    return PopupConfirmSectionDataViewMapper(
        scope.get(),
        scope.get(),
        scope.get()
    )
}

private fun createFormControlButtonDataViewMapper(scope: Scope, params: DefinitionParameters): FormControlButtonDataViewMapper {
    return FormControlButtonDataViewMapper(
        scope.get()
    )
}

/**
 * Same base URL, Gson and RxJava2 adapter as createRetrofit. Only the client differs: it is looked
 * up under "debugHttpClient", and Koin throws if no client is registered under that name.
 */
private fun createDebugRetrofit(scope: Scope, params: DefinitionParameters): Retrofit {
    val okHttpClient: OkHttpClient = scope.get(named("debugHttpClient"))
    return Retrofit.Builder()
        .baseUrl("https://chat-api.example")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(makeGson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}

/**
 * Each scope.get() infers its type from the matching constructor parameter, so all eight
 * dependencies must already be defined in the scope. Otherwise resolution throws when this mapper
 * is first created. The params argument is unused here, as in every factory in this file.
 */
private fun createSectionDataViewMapper(scope: Scope, params: DefinitionParameters): SectionDataViewMapper {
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

private fun createSellingTabDataViewMapper(scope: Scope, params: DefinitionParameters): SellingTabDataViewMapper {
    return SellingTabDataViewMapper(
        scope.get(),
        scope.get()
    )
}

private fun createConversationListEmptyDataViewMapper(scope: Scope, params: DefinitionParameters): ConversationListEmptyDataViewMapper {
    return ConversationListEmptyDataViewMapper(
        scope.get()
    )
}

private fun createBuyingTabDataViewMapper(scope: Scope, params: DefinitionParameters): BuyingTabDataViewMapper {
    return BuyingTabDataViewMapper(
        scope.get(),
        scope.get()
    )
}

private fun createTabDataViewMapper(scope: Scope, params: DefinitionParameters): TabDataViewMapper {
    return TabDataViewMapper(
        scope.get(),
        scope.get()
    )
}

private fun createConversationListDataViewMapper(scope: Scope, params: DefinitionParameters): ConversationListDataViewMapper {
    return ConversationListDataViewMapper(
        scope.get(),
        scope.get(),
        scope.get()
    )
}

private fun createFormControlLinkDataViewMapper(scope: Scope, params: DefinitionParameters): FormControlLinkDataViewMapper {
    return FormControlLinkDataViewMapper(
        scope.get(),
        scope.get()
    )
}

private fun createFormDataViewMapper(scope: Scope, params: DefinitionParameters): FormDataViewMapper {
    // The button mapper is resolved before the link mapper.
    val formControlButtonDataViewMapper: FormControlButtonDataViewMapper = scope.get()
    val formControlLinkDataViewMapper: FormControlLinkDataViewMapper = scope.get()
    // Arguments go in link-then-button order, which differs from the resolution order above. Keep
    // this order in step with the constructor.
    return FormDataViewMapper(
        formControlLinkDataViewMapper,
        formControlButtonDataViewMapper
    )
}

private fun createPagingDataViewMapper(scope: Scope, params: DefinitionParameters): PagingDataViewMapper {
    return PagingDataViewMapper(
        scope.get()
    )
}

private fun createTextPopupDataViewMapper(scope: Scope, params: DefinitionParameters): TextPopupDataViewMapper {
    return TextPopupDataViewMapper()
}

/**
 * T is reified so its class is known at runtime. Retrofit.create rejects any T that is not an
 * interface. Services always come from the "retrofitInstance" Retrofit, never from the debug one
 * unless that one is registered under this name.
 */
private inline fun <reified T> Scope.createAPIService(): T {
    return getRetrofitInstance().create(T::class.java)
}

/**
 * Resolves the shared Retrofit by qualifier on every call; the receiver scope decides which
 * instance is returned.
 */
private fun Scope.getRetrofitInstance(): Retrofit {
    return get(named("retrofitInstance"))
}

/**
 * Lenient mode lets Gson accept JSON that strict parsing rejects. The 'Z' in the date pattern is
 * quoted, so it must appear as a literal letter and no zone offset is read from it. Date strings
 * must also carry exactly three fraction digits, or parsing fails.
 */
fun makeGson(): Gson = InboxRestAPIGsonManager.createGsonBuilder()
    .setLenient()
    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    .create()
