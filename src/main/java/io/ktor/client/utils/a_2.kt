/*
 * Declares five file-level EventDefinition values with one-letter getter names: a and b carry an
 * HttpRequestBuilder, c and e carry an HttpResponse, and d carries an e_2 that pairs a response
 * with a Throwable.
 */
@file:JvmName("a_2")

package io.ktor.client.utils

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.events.EventDefinition

@get:JvmName("a")
internal val a: EventDefinition<HttpRequestBuilder> = EventDefinition()

@get:JvmName("b")
internal val b: EventDefinition<HttpRequestBuilder> = EventDefinition()

@get:JvmName("e")
internal val e: EventDefinition<HttpResponse> = EventDefinition()

@get:JvmName("d")
internal val d: EventDefinition<e_2> = EventDefinition()

@get:JvmName("c")
internal val c: EventDefinition<HttpResponse> = EventDefinition()
