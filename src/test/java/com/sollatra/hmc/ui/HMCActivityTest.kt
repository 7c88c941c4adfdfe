/*
 * Runs HMCActivity end to end under Robolectric while FakeBackEnd answers three HMC calls: a GET
 * for the first page, then one POST per later page. The test clicks options by their shown text,
 * waits for the odometer question, types a reading and presses the final button. It then checks
 * that the activity finishes with RESULT_OK and a BaseResultAction holding the merged answers. It
 * also checks the exact body each step posted.
 */
package com.sollatra.hmc.ui

import android.app.Activity
import android.content.Intent
import au.com.sollatra.basemodule.baseactionviewdata.BaseResultAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.FakeBackEnd
import testing.clickNode
import testing.settle
import testing.shownTexts
import testing.typeInto

/**
 * The add-a-car wizard (HMC) opened on its first page: a make, then a model, each posted to the
 * page the step names; the odometer page, filled, ends the wizard with the answers for the garage to add.
 */
@RunWith(RobolectricTestRunner::class)
class HMCActivityTest {

    @get:Rule
    val backEnd = FakeBackEnd()

    /**
     * Builds a selection page. submitKey names the key under which the chosen option's value is
     * posted to the apiUrl of the next button, so picking Kia on the makes page posts
     * {"make":"kia"} to add-car/model, as the last assertion expects.
     */
    private fun step(heading: String, key: String, options: String, next: String) = """{"pageType":"hmcSelectionPage",
        "title":"Add a car","hmcQuestionComplex":{"sectionType":"dalsaVo","values":[{"value":"$heading"}]},"submitKey":"$key",
        "options":$options,"nextControl":{"sectionType":"form-control-button","label":"Next",
        "action":{"actionType":"submitHmcAction","apiUrl":"$next"}}}"""

    /**
     * makes is a bare page because it answers the first GET. models and odometer are wrapped in a
     * showPage action because they answer POSTs.
     */
    private val makes = step("Which make?", "make", """[{"display":"Kia","value":"kia"}]""", "add-car/model")
    private val models = """{"actionType":"showPage","page":${step("Which model?", "spec", """[{"display":"2020 Kia Cerato S","value":"spec-kia"}]""", "add-car/odometer")}}"""
    /**
     * The odometer page has one required textbox keyed "odometer". Its button carries the fixed
     * parameters {"spec":"spec-kia"}, and the result is expected to add the typed reading to them.
     */
    private val odometer = """{"actionType":"showPage","page":{"pageType":"hmcOdometerCapture","title":"Add a car",
        "hmcQuestionComplex":{"sectionType":"dalsaVo","values":[{"value":"How far has it been driven?"}]},
        "items":[{"sectionType":"form-group","controls":[{"sectionType":"form-control-textbox","label":"Odometer (km)",
        "submitKey":"odometer","placeholder":"e.g. 45000","validators":[{"key":"required","validationMessage":"Enter the reading"}]}]}],
        "nextControl":{"sectionType":"form-control-button","label":"Add to my garage","checkForValidation":true,"action":{"actionType":"closeAndOpenPage",
        "apiUrl":"member-vehicles/api/v1/vehicle/add","method":"POST","checkForValidation":true,"parameters":{"spec":"spec-kia"}}}}}"""

    @Test
    fun theWizardPostsEachStepAndEndsWithTheAnswers() {
        // Calls arrive as "METHOD /path" with the hmc/ prefix added to each relative URL. Anything
        // unexpected gets a 404, so a wrong path shows up as a stalled wizard.
        backEnd.answerFor = { (call, _) ->
            when (call) {
                "GET /hmc/add-car/make" -> 200 to makes
                "POST /hmc/add-car/model" -> 200 to models
                "POST /hmc/add-car/odometer" -> 200 to odometer
                else -> 404 to "{}"
            }
        }
        // hmcUrl names the first page relative to the HMC base, which is why the backend matches
        // "GET /hmc/add-car/make".
        val intent = Intent(RuntimeEnvironment.getApplication(), HMCActivity::class.java).putExtra("hmcUrl", "add-car/make")
        val activity = Robolectric.buildActivity(HMCActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // clickNode yields false while no view shows the text yet, and takeIf turns that false
        // into null so settle is not satisfied until the click lands.
        settle { clickNode(root, "Kia").takeIf { it } }
        settle { clickNode(root, "2020 Kia Cerato S").takeIf { it } }
        // The odometer page arrives only after the second POST returns, so typing must wait until
        // its question is on screen.
        settle { shownTexts(root).takeIf { "How far has it been driven?" in it } }
        // The field is found by its placeholder, not by its label.
        assertTrue(typeInto(root, "e.g. 45000", "46000"))
        settle { clickNode(root, "Add to my garage").takeIf { it } }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent.getSerializableExtra("HMC_RESULT") as BaseResultAction
        assertEquals(mapOf("spec" to "spec-kia", "odometer" to "46000"), result.parameters)
        // Only the POSTs under /hmc/ are compared, which leaves out the first GET. The odometer
        // step posts just the spec chosen on the models page.
        assertEquals(listOf("""POST /hmc/add-car/model""" to """{"make":"kia"}""", "POST /hmc/add-car/odometer" to """{"spec":"spec-kia"}"""),
            backEnd.asked.filter { it.first.startsWith("POST /hmc/") })
    }
}
