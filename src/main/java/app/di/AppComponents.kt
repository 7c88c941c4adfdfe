/*
 * Lets Java callers use AppComponents.provide(), which returns AppComponent.Factory.create()'s
 * holder.
 */
@file:JvmName("AppComponents")

package app.di

import common.Holder

fun provide(): Holder<AppComponent> = AppComponent.Factory.create()
