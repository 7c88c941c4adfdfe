package au.com.sollatra.basemodule

/** The base module ([BaseModule]) under the name some callers import. */
typealias BaseModuleConfig = BaseModule
