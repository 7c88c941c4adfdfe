/*
 * Groups nullable text-block sections, a bullet-list section and image strings into one
 * Serializable object.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.globalsellmodule.domain.entity.section.UiBulletListSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiTextBlockSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * No defaults are given, so callers must pass all seven arguments, with null where a value is
 * absent; as an open class that is not a data class, it compares by identity.
 */
@Instrumented
open class LearnMoreViewData(
    var title: UiTextBlockSectionViewData?,
    var subTitle: UiTextBlockSectionViewData?,
    var description: UiTextBlockSectionViewData?,
    var detailedPoints: UiBulletListSectionViewData?,
    var imageUrl: String?,
    private var text: String?,
    var imageIcon: String?
) : Serializable
