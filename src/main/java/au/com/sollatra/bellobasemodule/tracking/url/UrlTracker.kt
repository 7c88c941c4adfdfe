package au.com.sollatra.bellobasemodule.tracking.url

import au.com.sollatra.bellobasemodule.api.domain.interactor.dynamicUrlCall.DynamicUrlCallUseCase

/**
 * Hits tracking URLs. Each URL is called once; a failed call is dropped, since tracking must not
 * disturb the screen.
 */
class UrlTracker(private val urlOpener: DynamicUrlCallUseCase) {

    fun track(url: String?, urls: List<String>?) {
        (listOfNotNull(url) + urls.orEmpty())
            .filter { it.isNotBlank() }
            .forEach { urlOpener.execute(it).onErrorComplete().subscribe() }
    }
}
