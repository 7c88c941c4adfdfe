@file:JvmName("a_2")

package io.ktor.client.utils

import io.ktor.client.statement.HttpResponse

@get:JvmName("a")
internal val a: ry.a_2<qy.d_2> = ry.a_2()

@get:JvmName("b")
internal val b: ry.a_2<qy.d_2> = ry.a_2()

@get:JvmName("e")
internal val e: ry.a_2<HttpResponse> = ry.a_2()

/**
 * d holds e_2 values, each pairing a response with a cause.
 */
@get:JvmName("d")
internal val d: ry.a_2<e_2> = ry.a_2()

@get:JvmName("c")
internal val c: ry.a_2<HttpResponse> = ry.a_2()
