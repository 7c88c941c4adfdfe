/*
 * Defines four fixed environment constants; declaration order sets their ordinals.
 */
package au.com.sollatra.common.model

enum class Environment {
    STAGING,
    QA,
    PRE_PROD,
    PRODUCTION
}
