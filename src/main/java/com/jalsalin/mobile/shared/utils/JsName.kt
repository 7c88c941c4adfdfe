package com.jalsalin.mobile.shared.utils

/**
 * The name a declaration is exported under to JavaScript. The shared code is built for the JVM
 * only here, where the name has no effect.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.CONSTRUCTOR)
annotation class JsName(val name: String)
