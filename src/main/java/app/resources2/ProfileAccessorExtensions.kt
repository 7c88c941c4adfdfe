package app.resources2

import android.content.Context
import app.session.api.SessionApi

/** The session API of the running app (see [ProfileAccessor]), or null when it is not registered. */
fun Context.getSessionApi(): SessionApi? = ProfileAccessor.getSessionApi(this)

fun Context.getSession(): SessionApi? = ProfileAccessor.getSessionApi(this)

fun Context.getProfile(): SessionApi? = ProfileAccessor.getSessionApi(this)

fun Context.getUserName(): SessionApi? = ProfileAccessor.getSessionApi(this)

val Context.profileAccessor: SessionApi?
    get() = ProfileAccessor.getSessionApi(this)
