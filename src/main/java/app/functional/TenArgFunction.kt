/*
 * Marker type for ten-argument functions; it declares no invoke of its own.
 */
package app.functional

import kotlin.Function as FunctionBase

interface TenArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> : FunctionBase<R>
