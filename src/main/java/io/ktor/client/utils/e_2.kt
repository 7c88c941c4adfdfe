/*
 * Pairs an HttpResponse with a Throwable, keeping both private and immutable.
 */
package io.ktor.client.utils

import io.ktor.client.statement.HttpResponse

internal class e_2(private val response: HttpResponse, private val cause: Throwable)
