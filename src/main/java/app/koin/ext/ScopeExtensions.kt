package app.koin.ext

import android.content.ComponentCallbacks
import app.koin.KoinAware
import app.koin.ScopeAware
import org.koin.mp.KoinPlatform
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import scope.ScopeOwner

// Uses the component's own scope if it has one, else the root scope of its Koin or the global one.
@OptIn(KoinInternalApi::class)
fun ComponentCallbacks.getKoinScope(): Scope =
    when (this) {
        is ScopeOwner -> this.scope
        is ScopeAware -> this.scope
        is KoinAware -> this.koin.scopeRegistry.rootScope
        else -> KoinPlatform.getKoin().scopeRegistry.rootScope
    }
