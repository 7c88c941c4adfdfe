/*
 * Fixed layout measurements: a wide aspect ratio of 1.78, a standard ratio of 1.5, and a corner
 * radius of 12 for every SizeTranslate value.
 */
package app.sizing

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SizeDimensions(sizeScreen: SizeTranslate) {

	private val sizeTranslate: SizeTranslate = sizeScreen

	val wideAspectRatio: Float
		get() = 1.78f

	val standardAspectRatio: Float
		get() = 3f / 2f

	val cornerRadius: Float
		get() = when (sizeTranslate) {
			SizeTranslate.MEDIUM -> 12f
			else -> 12f
		}
}
