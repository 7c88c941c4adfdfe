package app.util3

public fun Throwable.isProcessCanceled(): Boolean {
    // Matches by name up the superclass chain, so subclasses match without that class on the
    // classpath.
    var clazz: Class<*>? = javaClass
    while (true) {
        clazz ?: return false
        if (clazz.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
            return true
        }
        clazz = clazz.superclass
    }
}

// Never returns normally; the return type lets callers write `throw sneakyThrow(e)`.
public fun sneakyThrow(e: Throwable): RuntimeException {
    throw e
}
