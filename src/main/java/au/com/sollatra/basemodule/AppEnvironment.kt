package au.com.sollatra.basemodule

/** The environment the app runs in ([AppConfig.AppEnvironment]) under the name some callers import. */
typealias AppEnvironment = AppConfig.AppEnvironment
