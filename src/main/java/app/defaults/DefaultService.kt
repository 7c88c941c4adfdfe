package app.defaults

import membership.service.DordaDorInfo

/** The app's default [com.sollatra.au.globalmembershipmodule.service.AppInfo]; it is [DordaDorInfo]. */
typealias DefaultService = DordaDorInfo
