/*
 * Chooses the concrete TalraDorBaseView for a section type string. The personalised-driver type
 * gets a PersonalisedDriverSectionView, and every other value, including unknown ones, gets a
 * TalraDorGenericDriveView. Each createView call builds a new view.
 */
package au.com.sollatra.retailbasemodule.sectionview.talrador

import android.content.Context

import app.talrador.TalraDorGenericDriveView
import app.model.text.PersonalisedDriverSectionView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TalraDorViewFactory(private val sectionType: String, private val context: Context) {
    private fun createGenericDriver(): TalraDorGenericDriveView =
            TalraDorGenericDriveView(context)

    private fun createPersonalisedDriver(): PersonalisedDriverSectionView =
            PersonalisedDriverSectionView(context)

    fun createView(): TalraDorBaseView = when(sectionType) {
        "talraDorGenericDriver" -> createGenericDriver()
        "talraDorPersonalisedDriver" -> createPersonalisedDriver()
        else -> createGenericDriver()
    }
}
