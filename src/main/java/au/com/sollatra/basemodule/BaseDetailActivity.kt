package au.com.sollatra.basemodule

/**
 * The base of the detail screens' activities. Views on a detail screen follow its enquiry through
 * [viewState], as on any [BaseActivity].
 */
abstract class BaseDetailActivity : BaseActivity()
