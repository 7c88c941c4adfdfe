/*
 * Steps InAppReviewManager through its review rules using the event counters and the last-request
 * date kept in Environment2. Each ask() is followed by a read of the stored values. A request
 * shows up as the date becoming today and both counters returning to zero.
 */
package app.inappreview

import app.environment.Environment2
import app.events2.EventState
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The in-app review is asked for only after 5 significant events (25 in all) and 7 days since the
 * last request, counted from the first start.
 */
@RunWith(RobolectricTestRunner::class)
class InAppReviewManagerTest {

    /**
     * Calls maybeRequestReview with null arguments, false and an empty callback, so only its
     * effect on the stored counters and date is observed.
     */
    private fun ask() = InAppReviewManager.maybeRequestReview(null, null, false) { _, _ -> }

    @Test
    fun reviewWaitsForEnoughEventsAndSevenDays() {
        val today = LocalDate.now().toString()
        // stored by the application's start
        assertEquals(today, Environment2.getLastReviewRequestDate())

        repeat(25) { InAppReviewManager.publishEvent(EventState.Idle) }
        ask()
        assertEquals(25, Environment2.getTotalSignificantEventsCount())

        // With 25 events but only six days since the last request, no request may be made, so the
        // date set here must stay.
        val sixDaysAgo = LocalDate.now().minusDays(6).toString()
        Environment2.setLastReviewRequestDate(sixDaysAgo)
        ask()
        assertEquals(sixDaysAgo, Environment2.getLastReviewRequestDate())

        InAppReviewManager.clearSignificantEvents()
        Environment2.setLastReviewRequestDate(LocalDate.now().minusDays(8).toString())
        // Eight days have passed, but only 4 events since clearSignificantEvents, one short of
        // five, so the count stays 4.
        repeat(4) { InAppReviewManager.publishEvent(EventState.Idle) }
        ask()
        assertEquals(4, Environment2.getSignificantEventsCount())

        // The fifth event with eight days passed meets both rules: the date becomes today and both
        // counters reset to 0.
        InAppReviewManager.publishEvent(EventState.Idle)
        ask()
        assertEquals(today, Environment2.getLastReviewRequestDate())
        assertEquals(0, Environment2.getSignificantEventsCount())
        assertEquals(0, Environment2.getTotalSignificantEventsCount())
    }
}
