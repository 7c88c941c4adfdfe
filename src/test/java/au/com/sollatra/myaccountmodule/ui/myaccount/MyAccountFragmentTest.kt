/*
 * Drives the main activity under Robolectric, opened on its account tab, against a backEnd rule
 * whose answerFor maps each request URI to a status and a JSON body. It then checks what the
 * account page, and the screens its links open, draw and do. Each test sets answerFor first, then
 * opens the tab either directly or through openPageWith, which serves an account page with the
 * given link rows and passes every other request to the answer set before it. Views and fragments
 * are found by walking their trees (views, shownTexts, fragments). Waits pair await with takeIf,
 * so a block stays null until its condition holds. Signed-in tests save a membership, then clear
 * it and MembershipService.session in a finally block, so later tests start signed out.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.mapping.viewdata.BadgeMapper
import app.solrotix.ViewEvents
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.globalapp.R
import au.com.sollatra.myaccountmodule.ui.barcode.BarCodeFragment
import au.com.sollatra.myaccountmodule.ui.greet.GreetFragment
import au.com.sollatra.myaccountmodule.ui.myaccount.model.links.LinksSectionViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.AddOdoDialogFragment
import au.com.sollatra.myaccountmodule.ui.preferences.PreferencesFragment
import au.com.sollatra.myaccountmodule.ui.preferences.UpdatePreferencesFragment
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import au.com.sollatra.myaccountmodule.ui.termsconditions.TNCFragment
import au.com.sollatra.myaccountmodule.ui.onboarding.MyAccountOnBoardingFragment
import com.sollatra.au.globalmembershipmodule.service.MembershipService
import com.sollatra.au.globalmembershipmodule.ui.DordaDorActivity
import com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData as SignUpButton
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SignUpViewData
import com.sollatra.au.globalmembershipmodule.ui.enter.EnterFragment
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ValidatorsItemViewData
import com.sollatra.au.globalmembershipmodule.ui.signup.SignUpFragment
import com.sollatra.au.globalmembershipmodule.service.UserSession
import com.sollatra.au.globalmembershipmodule.util.clearMembership
import com.sollatra.au.globalmembershipmodule.util.init
import com.sollatra.au.globalmembershipmodule.util.saveMembership
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.FakeBackEnd
import testing.await
import testing.nodes
import testing.onScreen

/**
 * The account tab draws its page: the served link sections as rows, laid out where a user sees them.
 * A link of the page opens the screen its target names in the tab's own graph (the greeting, which
 * asks for its page), and back returns to the account page; a preferences row opens its screen there; a signed-in member's page is asked with
 * their token; the served car and card section (a "myVehicle" container) shows its items' titles and texts.
 * The page's Notifications and Messages open the tab's inbox on their tab, whose account button draws its icon. The greeting's two buttons
 * fit the screen side by side, each label readable on its fill; Sign in on the Messages onboarding opens that inbox. An empty garage shows no button without a label;
 * a car removed in the garage reloads the page's car count on the way back. With two cars the garage shows
 * Add a car and a pull on its list starts a refresh; only the primary car shows its label; the last car removed leaves no card.
 * The fuel card card opens the card: the barcode drawn, its texts and a close.
 */
@RunWith(RobolectricTestRunner::class)
class MyAccountFragmentTest {

    /**
     * The rule's lambda turns each request into its URI, a space, "token=" and the first
     * X-CSN-TOKEN header value. The checks on backEnd.asked match that shape, which is why their
     * prefixes end in a space.
     */
    @get:Rule
    val backEnd = FakeBackEnd { exchange -> "${exchange.requestURI} token=${exchange.requestHeaders.getFirst("X-CSN-TOKEN")}" }

    /**
     * Collects the texts a user could see, depth first in child order, so the list follows the
     * view tree's order. A view that is not VISIBLE cuts off its whole subtree. A TextView counts
     * only once laid out with a non-zero width and height; Button extends TextView, so button
     * labels count too. For example, a visible label measured 0 by 0 adds nothing, and a label
     * inside a GONE container is never reached.
     */
    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { view.width > 0 && view.height > 0 }
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Starts MainActivity with the "goToTab" extra set to ACCOUNT_TAB. setup() takes it through
     * create, start, resume and visible, so the tab's host and page exist when this returns;
     * callers still wait for the page's served texts.
     */
    private fun openAccountTab(): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("goToTab", MainActivity.ACCOUNT_TAB)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Checks that the served link sections show as rows in the served order, with the page title,
     * once the last section's row is drawn.
     */
    @Test
    fun theAccountPageDrawsItsLinkRows() {
        // Only the account page is served here; every other call gets a 404 with an empty JSON
        // object.
        backEnd.answerFor = { uri ->
            if (uri.startsWith("/myaccount/account/api/v1/account")) 200 to """{"title":"My account","sections":[{"sectionType":"profile","title":"Welcome back"},
                {"sectionType":"accountLinks","items":[
                    {"title":"My garage","action":{"actionType":"showGarage"}},
                    {"title":"Preferences","action":{"actionType":"showPreferences"}}]},
                {"sectionType":"secondaryLinks","items":[{"title":"Help and support","action":{"actionType":"webLink","url":"https://help.example/"}}]}]}"""
            else 404 to "{}"
        }
        val activity = openAccountTab()
        // takeIf keeps the block null until "Help and support", the row of the last served
        // section, is among the shown texts. The list checked below is therefore taken after every
        // section is drawn.
        val shown = await { shownTexts(activity.window.decorView).takeIf { "Help and support" in it } }
        // Filtering the shown texts down to the three row titles keeps their tree order. The
        // assertion fails both when a row is missing and when rows show out of the served order,
        // for example "Preferences" before "My garage".
        assertEquals(listOf("My garage", "Preferences", "Help and support"), shown.filter { it in setOf("My garage", "Preferences", "Help and support") })
        assertTrue(shown.toString(), "My account" in shown)
    }

    /** A link row's badge mapper gives no badge for no badge, as every nullable mapper does, rather than throwing. */
    @Test
    fun aMissingBadgeMapsToNoBadge() {
        assertEquals(null, BadgeMapper().executeMapping(null))
    }

    /**
     * Checks that the items of a "myVehicle" section container show their titles and texts on the
     * account page.
     */
    @Test
    fun theCarAndCardSectionDrawsItsRows() {
        backEnd.answerFor = { uri ->
            if (uri.startsWith("/myaccount/account/api/v1/account")) 200 to """{"title":"My account","sections":[{"sectionType":"profile","title":"Ann Lee"},
                {"sectionType":"sectionContainer","secName":"myVehicle","items":[
                    {"sectionType":"sectionContainer","title":"My primary car","text":"Update the odometer"},
                    {"sectionType":"sectionContainer","title":"Fuel discount card","text":"Card 1234"}]},
                {"sectionType":"accountLinks","items":[{"title":"My garage","action":{"actionType":"showGarage"}}]}]}"""
            else 404 to "{}"
        }
        val activity = openAccountTab()
        val shown = await { shownTexts(activity.window.decorView).takeIf { "My garage" in it } }
        // Texts are joined and searched as one string because a card can hold its title and text
        // in one TextView, as "My primary car\nUpdate the odometer" does in the odometer test
        // below. A check on whole list entries would miss that.
        val all = shown.joinToString("\n")
        assertTrue(all, listOf("My primary car", "Update the odometer", "Fuel discount card", "Card 1234").all { it in all })
    }

    /** A car section without cars adds no row, and the links below it still show. */
    @Test
    fun anEmptyCarSectionLeavesTheLinksBelowIt() {
        backEnd.answerFor = { uri ->
            if (uri.startsWith("/myaccount/account/api/v1/account")) 200 to """{"title":"My account","sections":[{"sectionType":"profile","title":"Ann Lee"},
                {"sectionType":"sectionContainer","secName":"myVehicle","items":[]},
                {"sectionType":"accountLinks","items":[{"title":"My garage","action":{"actionType":"showGarage"}}]}]}"""
            else 404 to "{}"
        }
        val activity = openAccountTab()
        // The wait is on the profile title because an empty car section gives no row to wait for;
        // the garage link is then looked for in that same snapshot.
        val shown = await { shownTexts(activity.window.decorView).takeIf { "Ann Lee" in it } }
        assertTrue(shown.toString(), "My garage" in shown)
    }

    /** The terms sheet drops its loading dots once the terms show (its binding applies the loading flag). */
    @Test
    fun theTermsSheetHidesItsLoadingDotsOnceTheTermsShow() {
        backEnd.answerFor = { uri ->
            when {
                // The "?" matches only the account page request, which carries a query, and not
                // longer paths under it such as the greeting's.
                uri.startsWith("/myaccount/account/api/v1/account?") -> 200 to """{"title":"My account","sections":[{"sectionType":"profile","title":"Ann Lee"},{"sectionType":"secondaryLinks","items":[
                    {"title":"Terms and conditions","action":{"actionType":"showTermsAndConditions","target":"app://myaccount/TNCFragment"}}]}]}"""
                uri.startsWith("/myaccount/account/api/v1/terms/") -> 200 to """{"title":"Terms and conditions","text":"Your account keeps the cars you save."}"""
                else -> 404 to "{}"
            }
        }
        val activity = openAccountTab()
        // Finds the TextView holding the row's title anywhere in the window; views does not filter
        // on visibility.
        var row: View? = await { views(activity.window.decorView).firstOrNull { (it as? TextView)?.text?.toString() == "Terms and conditions" } }
        // Climbs from the label to its first clickable ancestor, since the click can sit on the
        // row rather than the label. If no ancestor is clickable, row becomes null and the !!
        // below throws.
        while (row != null && !row.isClickable) row = row.parent as? View
        row!!.performClick()

        // fragments walks every child manager, so the terms sheet is found wherever it was added.
        // The wait ends once it exists and has a view.
        val terms = await { fragments(activity.supportFragmentManager).filterIsInstance<TNCFragment>().firstOrNull()?.view }
        await { shownTexts(terms).takeIf { "Your account keeps the cars you save." in it } }
        // single() also asserts that the sheet holds exactly one loading indicator.
        val dots = views(terms).filterIsInstance<DotLoadingIndicatorView>().single()
        // The indicator must reach GONE; INVISIBLE does not end the wait.
        await { dots.takeIf { it.visibility == View.GONE } }
    }

    /**
     * Lists a view and all its descendants in pre-order, whatever their visibility, so callers add
     * their own isShown or size checks.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Lists each fragment of the manager followed by its child manager's fragments, at any depth,
     * so dialogs and sheets added by nested fragments are found too.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Checks that the link actions carry their targets. The greeting target opens the greeting
     * destination in the tab's own NavController and loads its page, and back returns to the
     * account destination. Preferences opens its screen, whose items step leads to the update
     * screen.
     */
    @Test
    fun aLinkOfTheAccountPageOpensItsScreenInTheAccountTab() {
        backEnd.answerFor = { uri ->
            when {
                uri.startsWith("/myaccount/account/api/v1/account?") -> 200 to """{"title":"My account","sections":[
                    {"sectionType":"profile","title":"Ann Lee","linkText":{"title":"Edit profile",
                      "action":{"actionType":"editProfile","target":"app://dordador/DordaDorActivity"}}},
                    {"sectionType":"accountLinks","items":[
                      {"title":"Welcome, Ann","action":{"actionType":"showOnboarding","actionName":"greet","target":"app://myaccount/GreetFragment"}},
                      {"title":"Preferences","action":{"actionType":"showPreferences","target":"app://myaccount/PreferencesFragment"}}]}]}"""
                uri.startsWith("/myaccount/account/api/v1/account/greet ") -> 200 to """{"title":"Welcome","contentTitle":"Hi Ann"}"""
                else -> 404 to "{}"
            }
        }
        val activity = openAccountTab()
        // The account tab's NavHostFragment is looked up by the tag the activity gives it; its
        // child manager holds only the account page at this point, as single() checks.
        val host = activity.supportFragmentManager.findFragmentByTag("bottomNavigation#4") as NavHostFragment
        val screen = host.childFragmentManager.fragments.single() as MyAccountFragment

        // Waits until the page's view model has a loaded account cached, and reads the link
        // actions from that data rather than from views.
        val account = await { MyAccountFragment.viewModelOf(screen).cachedMyAccount() }
        val links = account.sections!!.filterIsInstance<LinksSectionViewData>().single().items!!
        val greeting = links.first { it.title == "Welcome, Ann" }.action
        assertEquals("app://myaccount/GreetFragment", greeting?.target)
        assertEquals("app://myaccount/PreferencesFragment", links.first { it.title == "Preferences" }.action?.target)

        // The action goes to the page directly instead of through a row click. Idling the main
        // looper runs the navigation it posts before the destination is read.
        screen.handleAction(greeting)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.greetFragment, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is GreetFragment)
        // The greeting's own request must have gone out. The space after "greet" matches the one
        // the rule puts before the token.
        await { backEnd.asked.firstOrNull { it.startsWith("/myaccount/account/api/v1/account/greet ") } }

        // Back goes through the activity's dispatcher, as the back key would, and must pop the
        // greeting off the tab's graph.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.myAccountDestination, host.navController.currentDestination?.id)

        screen.handleAction(links.first { it.title == "Preferences" }.action)
        shadowOf(Looper.getMainLooper()).idle()
        val preferences = host.childFragmentManager.primaryNavigationFragment as PreferencesFragment
        // Navigation to the update screen is started from the preferences view model with one item
        // header. After idling, the tab must be on updatePreferencesFragment.
        preferences.viewModel.navigateToItems(ItemsViewData(header = "Price drops"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.updatePreferencesFragment, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is UpdatePreferencesFragment)
    }

    /** Signed out, the account page's [title] row opens its onboarding page ([name]): the host and that page's view. */
    private fun openOnboarding(title: String, name: String): Pair<NavHostFragment, View> {
        // The row carries an actionName and no target. The onboarding tests serve the page under
        // "/onboarding/" followed by that name.
        val (host, screen) = openPageWith("""{"title":"$title","action":{"actionType":"showOnboarding","actionName":"$name"}}""")
        // Only a shown TextView with exactly the title is taken, so hidden copies elsewhere in the
        // tree are skipped.
        var row: View? = await { views(screen.requireView()).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == title } }
        while (row != null && !row.isClickable) row = row.parent as? View
        row!!.performClick()
        return host to await { (host.childFragmentManager.primaryNavigationFragment as? MyAccountOnBoardingFragment)?.view }
    }

    /** The account page served with [links] (its accountLinks rows), the tab's host and the page. */
    private fun openPageWith(links: String): Pair<NavHostFragment, MyAccountFragment> {
        // The earlier answer is captured before it is replaced, so every non-account request is
        // passed on to it. Callers must set their own answerFor before calling this; one set
        // afterwards would drop the account page.
        val answer = backEnd.answerFor
        backEnd.answerFor = { uri ->
            if (uri.startsWith("/myaccount/account/api/v1/account?")) 200 to """{"title":"My account","sections":[
                {"sectionType":"profile","title":"Ann Lee"},{"sectionType":"accountLinks","items":[$links]}]}"""
            else answer(uri)
        }
        // Opens a fresh activity on the account tab; the host is found by its tag and holds just
        // the account page.
        val host = openAccountTab().supportFragmentManager.findFragmentByTag("bottomNavigation#4") as NavHostFragment
        return host to host.childFragmentManager.fragments.single() as MyAccountFragment
    }

    /**
     * Waits for the cached account, then returns the action of the first links row with that
     * title. It throws if there is no links section, more than one, or no row with the title.
     */
    private fun MyAccountFragment.link(title: String) = await { MyAccountFragment.viewModelOf(this).cachedMyAccount() }
        .sections!!.filterIsInstance<LinksSectionViewData>().single().items!!.first { it.title == title }.action

    /**
     * Checks that Notifications and Messages each open the inbox destination from the account
     * page, on their own tab.
     */
    @Test
    fun notificationsAndMessagesOpenTheInboxOnTheirTab() {
        val (host, screen) = openPageWith("""{"title":"Messages","action":{"actionType":"showMessages"}},
            {"title":"Notifications","action":{"actionType":"showNotifications"}}""")
        // Pairs each link title with the inbox tab index its action must pass: Notifications 0,
        // Messages 1.
        for ((title, tab) in listOf("Notifications" to 0, "Messages" to 1)) {
            screen.handleAction(screen.link(title))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.myInboxDestination, host.navController.currentDestination?.id)
            // The index is read from the arguments of the current back stack entry, the bundle the
            // navigation passed to the inbox.
            assertEquals(tab, host.navController.currentBackStackEntry?.arguments?.getInt("MyInboxTab"))
            // Popping back to the account page makes each round start from the same destination.
            host.navController.popBackStack()
        }
    }

    /** The inbox's account button (top right), with no profile photo, draws its default icon on the bar. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theInboxsAccountButtonDrawsItsDefaultIcon() {
        val (host, screen) = openPageWith("""{"title":"Messages","action":{"actionType":"showMessages"}}""")
        screen.handleAction(screen.link("Messages"))
        val activity = host.requireActivity()
        val root = activity.window.decorView
        // Lists a semantics node and all its descendants, so text anywhere under a clickable node
        // counts as that node having a label.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // the bar's one clickable without a text
        val button = activity.onScreen {
            // Clickable nodes whose bottom lies in the top quarter of the window are bar
            // candidates; in a window 2000 px high, only nodes ending above 500 px qualify.
            activity.nodes().filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.boundsInWindow.bottom < root.height / 4 }
                .singleOrNull { n -> all(n).none { it.config.getOrNull(SemanticsProperties.Text) != null } }
        }.boundsInWindow
        // the contrast between the colour most of its place shows (the bar) and the one there that differs most
        fun contrast(): Double {
            // Draws the whole decor view into an ARGB_8888 bitmap of its size, so the colours read
            // are those the button's place shows, bar included.
            val window = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            val pixels = (button.left.toInt() until button.right.toInt()).flatMap { x ->
                (button.top.toInt() until button.bottom.toInt()).map { y -> window.getPixel(x, y) or (0xFF shl 24) } }
            // The ground is the colour found most often in the button's rectangle, taken as the
            // bar's colour.
            val ground = pixels.groupingBy { it }.eachCount().maxBy { it.value }.key
            // Returns the highest contrast any colour there has against that ground. A plain bar
            // gives 1.0; an icon whose colour has a 4.5 contrast to the bar gives 4.5.
            return pixels.distinct().maxOf { ColorUtils.calculateContrast(it, ground) }
        }
        // Gives the screen a chance, through onScreen, to reach a contrast of 3.0, with any
        // failure swallowed by runCatching. A contrast that stays low is then reported by the
        // assertion below with its measured value.
        runCatching { activity.onScreen { contrast().takeIf { it >= 3.0 } } }
        assertTrue("the button's place shows a contrast of ${contrast()}", contrast() >= 3.0)
    }

    /** Signed out, Messages → its onboarding → Sign in; once signed in, the tab's inbox opens on Messages. */
    @Test
    fun signingInFromTheMessagesOnboardingOpensTheInboxOnMessages() {
        backEnd.answerFor = { uri ->
            if (uri.startsWith("/myaccount/account/api/v1/onboarding/messages ")) 200 to """{"title":"Messages","buttons":[
                {"title":"Sign in","styleType":"primary","action":{"actionType":"loginProfile","target":"app://dordador/DordaDorActivity"}}]}"""
            else 404 to "{}"
        }
        // The served onboarding page has a single Sign in button.
        val (host, onboarding) = openOnboarding("Messages", "messages")
        await { views(onboarding).firstOrNull { it is Button && it.isShown && it.text.toString() == "Sign in" } }!!.performClick()
        val activity = host.requireActivity()
        // The click must have started an activity; its intent is kept so the result can be
        // delivered against it.
        val signIn = shadowOf(activity).nextStartedActivity
        // Initialises membership storage and saves a session before the result arrives, so the tab
        // finds a signed-in member when it handles the result.
        RuntimeEnvironment.getApplication().init()
        saveMembership(UserSession("token-1", "m-1001", "t-1001", "ann@example.com", name = "Ann Lee"))
        try {
            // Delivers RESULT_OK for that sign-in intent. After idling, the tab must show the
            // inbox on Messages, index 1.
            shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, Intent())
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.myInboxDestination, host.navController.currentDestination?.id)
            assertEquals(1, host.navController.currentBackStackEntry?.arguments?.getInt("MyInboxTab"))
        } finally {
            // Clearing the saved membership and the in-memory session keeps later tests signed
            // out, whatever the assertions did.
            clearMembership()
            MembershipService.session = null
        }
    }

    /** Signed out, Messages → its onboarding → Create an account; the new member's account, once created, opens the inbox on Messages. */
    @Test
    fun creatingAnAccountFromTheMessagesOnboardingOpensTheInboxOnMessages() {
        backEnd.answerFor = { uri ->
            when {
                uri.startsWith("/myaccount/account/api/v1/onboarding/messages ") -> 200 to """{"title":"Messages","buttons":[
                    {"title":"Create an account","styleType":"secondary","action":{"actionType":"signUp","target":"app://dordador/DordaDorActivity"}}]}"""
                // The sign-up call is answered with a userModel page carrying a token, member and
                // tracking IDs and an email.
                uri.startsWith("/auth/api/v1/authentication/sign-up") -> 200 to """{"pageType":"userModel","token":"tok-cat","memberId":"m-9","trackingId":"t-9","email":"cat@mail.com"}"""
                else -> 404 to "{}"
            }
        }
        val (host, onboarding) = openOnboarding("Messages", "messages")
        await { views(onboarding).firstOrNull { it is Button && it.isShown && it.text.toString() == "Create an account" } }!!.performClick()
        val activity = host.requireActivity()
        val signUp = shadowOf(activity).nextStartedActivity
        // The button must have started DordaDorActivity; the same intent starts it below.
        assertEquals(DordaDorActivity::class.java.name, signUp.component?.className)
        try {
            // the account's form, as the email step opens it for a new email
            val signUpScreen = Robolectric.buildActivity(DordaDorActivity::class.java, signUp).setup().get()
            // Waits for its first step, EnterFragment, before adding the form.
            await { signUpScreen.supportFragmentManager.fragments.firstOrNull { it is EnterFragment } }
            // One "Required" validator is reused for the first name and the password.
            val required = listOf(ValidatorsItemViewData(validationMessage = "Required", key = "required"))
            // The form is added directly, with the email and form data under its bundle keys,
            // instead of typing an email into the first step.
            signUpScreen.addFragment(SignUpFragment.newInstance(bundleOf("EmailUser" to "cat@mail.com", "CreateSignUpData" to SignUpViewData(
                firstNameValidators = required, passwordValidators = required,
                disclaimerHtml = "<p>You agree to the <a href=\"https://www.marketplace.example/terms\">terms</a>.</p>",
                joinButton = SignUpButton(action = ActionDordaDorVD("signUp"), title = "Create account")))))
            // The first input takes the first name and the second the password. Both carry the
            // Required validator, so both are filled before Create account is pressed.
            await { signUpScreen.findViewById<EditText>(R.id.signUpFirstInput) }.setText("Cat")
            signUpScreen.findViewById<EditText>(R.id.signUpSecondInput).setText("Kitten123")
            await { views(signUpScreen.window.decorView).firstOrNull { it is Button && it.isShown && it.text.toString() == "Create account" } }!!.performClick()
            // Waits for the sign-up screen to finish itself after its call.
            await { signUpScreen.takeIf { it.isFinishing } }
            assertEquals(Activity.RESULT_OK, shadowOf(signUpScreen).resultCode)
            // Its result code and intent are delivered to the main activity against the original
            // intent. Idling lets the tab act on them.
            shadowOf(activity).receiveResult(signUp, shadowOf(signUpScreen).resultCode, shadowOf(signUpScreen).resultIntent)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.myInboxDestination, host.navController.currentDestination?.id)
            assertEquals(1, host.navController.currentBackStackEntry?.arguments?.getInt("MyInboxTab"))
        } finally {
            clearMembership()
            MembershipService.session = null
        }
    }

    /** The onboarding page's toolbar up arrow goes back to the account page, as the back key does. */
    @Test
    fun theOnboardingsUpArrowGoesBackToTheAccountPage() {
        backEnd.answerFor = { uri ->
            if (uri.startsWith("/myaccount/account/api/v1/onboarding/garage ")) 200 to """{"title":"My garage"}""" else 404 to "{}"
        }
        val (host, onboarding) = openOnboarding("My garage", "garage")
        val toolbar = views(onboarding).filterIsInstance<Toolbar>().single()
        // The up arrow is the toolbar's one shown, laid-out ImageButton that is a direct child;
        // single() fails if there is none or more than one.
        views(toolbar).single { it is ImageButton && it.isShown && it.width > 0 && it.parent == toolbar }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.myAccountDestination, host.navController.currentDestination?.id)
    }

    /** The terms sheet shows a close cross and the served Close button, each of which dismisses it. */
    @Test
    fun theTermsSheetsCloseAndServedCloseButtonDismissIt() {
        backEnd.answerFor = { uri ->
            if (uri.startsWith("/myaccount/account/api/v1/terms/")) 200 to """{"title":"Terms and conditions","text":"Your account keeps the cars you save.",
                "dismissButton":{"title":"Close","action":{"actionType":"dismissBenefitTAC"}}}"""
            else 404 to "{}"
        }
        val (host, screen) = openPageWith("""{"title":"Terms and conditions","action":{"actionType":"showTermsAndConditions","target":"app://myaccount/TNCFragment"}}""")
        // The two predicates pick the close cross (an ImageView described "Close") and the served
        // Close button (by its text). The sheet is opened afresh for each.
        for (close in listOf<(View) -> Boolean>({ it is ImageView && it.contentDescription == "Close" }, { it is Button && it.text.toString() == "Close" })) {
            screen.handleAction(screen.link("Terms and conditions"))
            val terms = await { fragments(host.requireActivity().supportFragmentManager).filterIsInstance<TNCFragment>().firstOrNull()?.view }
            // A control counts only when shown and at least 40 by 40 pixels, so a close too small
            // to tap fails the wait.
            await { views(terms).firstOrNull { close(it) && it.isShown && it.width >= 40 && it.height >= 40 } }!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // After idling, no TNCFragment may remain anywhere in the activity's fragment tree.
            assertTrue(fragments(host.requireActivity().supportFragmentManager).none { it is TNCFragment })
        }
    }

    /**
     * Checks that the greeting's two served buttons end within the greeting's right edge and that
     * each label has a contrast of at least 3.0 with its fill.
     */
    @Test
    fun theGreetingsButtonsFitTheScreenReadably() {
        backEnd.answerFor = { uri ->
            if (uri.startsWith("/myaccount/account/api/v1/account/greet ")) 200 to """{"title":"Welcome","contentTitle":"Hi Ann","buttons":[
                {"title":"Open my garage","styleType":"primary","action":{"actionType":"showGarage"}},
                {"title":"See member benefits","styleType":"secondary","action":{"actionType":"showMemberBenefits"}}]}"""
            else 404 to "{}"
        }
        val (host, screen) = openPageWith("""{"title":"Welcome, Ann","action":{"actionType":"showOnboarding","target":"app://myaccount/GreetFragment"}}""")
        screen.handleAction(screen.link("Welcome, Ann"))
        val greeting = await { (host.childFragmentManager.primaryNavigationFragment as? GreetFragment)?.view }
        // Waits until exactly two buttons are shown and both have a laid-out width.
        val buttons = await { views(greeting).filterIsInstance<Button>().filter { it.isShown }.takeIf { it.size == 2 && it.all { b -> b.width > 0 } } }
        // The right edge is the greeting's x on screen plus its width. With x 0 and a width of
        // 1080, a button at x 560 that is 540 wide ends at 1100 and fails.
        val right = IntArray(2).also { greeting.getLocationOnScreen(it) }[0] + greeting.width
        for (button in buttons) {
            val at = IntArray(2).also { button.getLocationOnScreen(it) }
            assertTrue("${button.text} ends at ${at[0] + button.width} of $right", at[0] + button.width <= right)
            // The fill is the default colour of the button's GradientDrawable background; any
            // other background type fails the cast.
            val fill = (button.background as GradientDrawable).color!!.defaultColor
            assertTrue("${button.text}", ColorUtils.calculateContrast(button.currentTextColor, fill) >= 3.0)
        }
    }

    /** A greeting that fails to load shows the error view, not the loading dots. */
    @Test
    fun aGreetingThatFailsToLoadShowsItsErrorView() {
        // Every call this lambda answers fails with 500. The account page is still served because
        // openPageWith answers it before passing other calls here.
        backEnd.answerFor = { 500 to "{}" }
        val (host, screen) = openPageWith("""{"title":"Welcome, Ann","action":{"actionType":"showOnboarding","target":"app://myaccount/GreetFragment"}}""")
        screen.handleAction(screen.link("Welcome, Ann"))
        val greeting = await { (host.childFragmentManager.primaryNavigationFragment as? GreetFragment)?.view }
        // The greeting's request must have been made, so the error shown follows its answer.
        await { backEnd.asked.firstOrNull { it.startsWith("/myaccount/account/api/v1/account/greet ") } }
        await { views(greeting).filterIsInstance<APIErrorViewComponent>().singleOrNull()?.takeIf { it.isShown } }
        // Once the error view shows, no loading indicator in the greeting may be shown.
        assertTrue(views(greeting).filterIsInstance<DotLoadingIndicatorView>().none { it.isShown })
    }

    /**
     * Checks that the empty garage's state shows with no shown button whose label is blank.
     */
    @Test
    fun anEmptyGarageShowsNoButtonWithoutALabel() {
        backEnd.answerFor = { uri ->
            if (uri.startsWith("/myaccount/member-vehicles/api/v1/garage-page")) 200 to """{"title":"My garage","items":[],
                "emptyState":{"title":"Your garage is empty","button":{"title":"Add a car","action":{"actionType":"showHmc"}}}}"""
            else 404 to "{}"
        }
        val (host, screen) = openPageWith("""{"title":"My garage","action":{"actionType":"showGarage","target":"app://myaccount/GarageFragment"}}""")
        screen.handleAction(screen.link("My garage"))
        val garage = await { host.childFragmentManager.primaryNavigationFragment?.view }
        await { views(garage).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == "Your garage is empty" } }
        // isBlank also catches labels made only of spaces; the failure message lists the offending
        // buttons.
        val unlabelled = views(garage).filter { it is Button && it.isShown && it.text.isBlank() }
        assertTrue("$unlabelled", unlabelled.isEmpty())
    }

    /** The garage opened from the account page's link, served [page] for each garage-page call. */
    private fun openGarage(page: () -> String): View {
        // page is called on each garage request, so a test can change what a later load returns.
        // Other calls get 404, while openPageWith still serves the account page.
        backEnd.answerFor = { uri -> if (uri.startsWith("/myaccount/member-vehicles/api/v1/garage-page")) 200 to page() else 404 to "{}" }
        val (host, screen) = openPageWith("""{"title":"My garage","action":{"actionType":"showGarage","target":"app://myaccount/GarageFragment"}}""")
        screen.handleAction(screen.link("My garage"))
        return await { host.childFragmentManager.primaryNavigationFragment?.view }
    }

    /**
     * Builds one garage item. The title also serves as its vehicle ID, and an empty primary text
     * marks a car that is not primary.
     */
    private fun car(title: String, primary: String) = """{"title":"$title","primaryUseText":"$primary",
        "callToActionButton":{"title":"View car","action":{"actionType":"showMyCar","vehicleId":"$title"}}}"""

    /**
     * Returns the first shown TextView with a non-zero height and exactly this text, or null.
     */
    private fun View.shownText(text: String) = views(this).firstOrNull { it.isShown && it.height > 0 && (it as? TextView)?.text?.toString() == text }

    /**
     * Checks that with two cars the garage shows Add a car, and that a downward drag on its
     * SwipeRefreshLayout sets it refreshing.
     */
    @Test
    fun withTwoCarsAddACarShowsAndAPullOnTheListStartsARefresh() {
        val garage = openGarage { """{"title":"My garage","items":[${car("Mazda 3", "Primary car")},${car("Corolla", "")}]}""" }
        await { garage.shownText("Mazda 3") }
        assertTrue(garage.shownText("Add a car") != null)
        val pull = views(garage).filterIsInstance<SwipeRefreshLayout>().single()
        val at = SystemClock.uptimeMillis() // a finger's pull down the list
        // Five points 20 ms apart move the finger at x 100 from y 10 to y 300: a DOWN at 10, then
        // MOVEs at 60, 160, 260 and 300, a drag of 290 px.
        for ((i, y) in listOf(10f, 60f, 160f, 260f, 300f).withIndex())
            pull.dispatchTouchEvent(MotionEvent.obtain(at, at + i * 20, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, 100f, y, 0))
        // The UP at 120 ms releases at y 300, the point from which the layout judges how far the
        // pull went.
        pull.dispatchTouchEvent(MotionEvent.obtain(at, at + 120, MotionEvent.ACTION_UP, 100f, 300f, 0))
        assertTrue(pull.isRefreshing) // its listener (the garage's reload) runs once the spinner's animation is drawn
    }

    /**
     * Checks that only the car with a primary text shows it as a label, while both cars show their
     * View car button.
     */
    @Test
    fun onlyThePrimaryCarShowsItsPrimaryLabel() {
        val garage = openGarage { """{"title":"My garage","items":[${car("Mazda 3", "Primary car")},${car("Corolla", "")}]}""" }
        await { garage.shownText("Corolla") }
        val buttons = views(garage).filter { it is Button && it.isShown }.map { (it as Button).text.toString() }
        // Tree order gives the first car's label, then the two View car buttons. The second car's
        // empty primary text must add no button.
        assertEquals(listOf("Primary car", "View car", "View car"), buttons)
    }

    /**
     * Checks that once the last car is removed and the garage reloads, the empty state shows with
     * no car card left.
     */
    @Test
    fun removingTheLastCarLeavesNoCardAboveTheEmptyGarage() {
        // items is read by the page lambda on each load, so clearing it below changes what the
        // next load returns.
        var items = car("Mazda 3", "Primary car")
        val garage = openGarage { """{"title":"My garage","items":[$items],"emptyState":{"title":"Your garage is empty"}}""" }
        await { garage.shownText("Mazda 3") }
        // an earlier test's clear event reaches the new garage too: its second load lands before the car goes
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        items = ""
        ViewEvents.triggerClear() // what the car screen sends once it removed the car
        await { garage.shownText("Your garage is empty") }
        // Neither the car's title nor its View car button may still be shown.
        assertEquals(null, garage.shownText("Mazda 3") ?: garage.shownText("View car"))
    }

    /**
     * Checks that removing a car while in the garage makes the account page show the new count in
     * its garage link on the way back.
     */
    @Test
    fun aCarRemovedInTheGarageReloadsTheCountOnReturn() {
        // cars is read each time the account page is served, so the link title follows it: 2 gives
        // "My garage (2)".
        var cars = 2
        backEnd.answerFor = { uri ->
            if (uri.startsWith("/myaccount/account/api/v1/account?")) 200 to """{"title":"My account","sections":[{"sectionType":"profile","title":"Ann Lee"},{"sectionType":"accountLinks","items":[
                {"title":"My garage ($cars)","action":{"actionType":"showGarage","target":"app://myaccount/GarageFragment"}}]}]}"""
            else 404 to "{}"
        }
        val host = openAccountTab().supportFragmentManager.findFragmentByTag("bottomNavigation#4") as NavHostFragment
        val screen = host.childFragmentManager.fragments.single() as MyAccountFragment
        screen.handleAction(screen.link("My garage (2)"))
        shadowOf(Looper.getMainLooper()).idle()
        // The count drops before the clear event, so a reload the event triggers serves "My garage
        // (1)".
        cars = 1
        ViewEvents.triggerClear() // what the car screen sends once it removed the car
        shadowOf(Looper.getMainLooper()).idle()
        // Returns to the account page. The wait below passes only once the page shows the reloaded
        // title.
        host.navController.popBackStack()
        await { shownTexts(host.requireView()).takeIf { "My garage (1)" in it } }
    }

    /** The primary car card ("showAddOdometer", mapped by the section's action router) opens the odometer dialog for that car. */
    @Test
    fun thePrimaryCarCardOpensTheOdometerDialogForThatCar() {
        backEnd.answerFor = { uri ->
            if (uri.startsWith("/myaccount/account/api/v1/account?")) 200 to """{"title":"My account","sections":[{"sectionType":"profile","title":"Ann Lee"},
                {"sectionType":"sectionContainer","secName":"myVehicle","items":[{"sectionType":"sectionContainer","title":"My primary car","text":"Update the odometer",
                  "action":{"actionType":"showAddOdometer","target":"app://myaccount/AddOdoDialogFragment","vehicleId":"car-101"}}]}]}"""
            else 404 to "{}"
        }
        val activity = openAccountTab()
        // The card's title and text sit in one TextView, joined by a newline; clicking it must
        // start the card's action.
        await { views(activity.window.decorView).firstOrNull { (it as? TextView)?.text?.toString() == "My primary car\nUpdate the odometer" } }!!.performClick()
        // The dialog's request must carry the action's vehicle ID in its path, here car-101 after
        // update-odometer-page/.
        await { backEnd.asked.firstOrNull { it.startsWith("/myaccount/member-vehicles/api/v1/vehicle/update-odometer-page/car-101 ") } }
        assertTrue(fragments(activity.supportFragmentManager).any { it is AddOdoDialogFragment })
    }

    /** The odometer dialog, which back does not close, shows a close image a finger can tap, and it closes the dialog. */
    @Test
    fun theOdometerDialogsCloseImageShowsAndClosesIt() {
        val (host, screen) = openPageWith("""{"title":"Update odometer","action":{"actionType":"showAddOdometer","target":"app://myaccount/AddOdoDialogFragment","vehicleId":"car-101"}}""")
        screen.handleAction(screen.link("Update odometer"))
        // Waits for the dialog in the tab's child fragment tree, with its view shown.
        val dialog = await { fragments(host.childFragmentManager).filterIsInstance<AddOdoDialogFragment>().firstOrNull()?.takeIf { it.view?.isShown == true } }
        val close = views(dialog.requireView()).single { it.contentDescription == "Close" } as ImageView
        // The image must have a drawable and measure at least 40 by 40 pixels.
        assertTrue("${close.width}x${close.height}", close.drawable != null && close.width >= 40 && close.height >= 40)
        close.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragments(host.childFragmentManager).none { it is AddOdoDialogFragment })
    }

    /**
     * Checks that a signed-in member's account page request carries their session token in the
     * X-CSN-TOKEN header.
     */
    @Test
    fun theSignedInMembersPageIsAskedWithTheirToken() {
        // Every request gets the same minimal page, so the check rests only on what was asked.
        backEnd.answerFor = { 200 to """{"title":"My account","sections":[{"sectionType":"profile","title":"Ann Lee"}]}""" }
        RuntimeEnvironment.getApplication().init()
        saveMembership(UserSession("token-1", "m-1001", "t-1001", "ann@example.com", name = "Ann Lee"))
        try {
            openAccountTab()
            val asked = await { backEnd.asked.firstOrNull { it.startsWith("/myaccount/account/api/v1/account?") } }
            // The rule writes " token=" and the header value after the URI, so a request made with
            // the saved session ends in " token=token-1". A request without the header would end
            // in " token=null".
            assertTrue(asked, asked.endsWith(" token=token-1"))
        } finally {
            clearMembership()
            MembershipService.session = null
        }
    }

    /**
     * The "Fuel discount card" card opens the fuel card screen: the barcode drawn from its digits, the
     * digits, the description's texts and a close image a finger can tap, which closes it.
     */
    @Test
    fun theFuelCardCardShowsTheBarcodeItsTextsAndAClose() {
        backEnd.answerFor = { uri ->
            when {
                uri.startsWith("/myaccount/account/api/v1/account?") -> 200 to """{"title":"My account","sections":[{"sectionType":"profile","title":"Ann Lee"},
                    {"sectionType":"sectionContainer","secName":"myVehicle","items":[{"sectionType":"sectionContainer","title":"Fuel discount card","text":"Card 1234",
                      "action":{"actionType":"showBarcode","target":"app://myaccount/BarCodeFragment"}}]}]}"""
                // The barcode page holds the digits to draw, plus a description section with a
                // title and subtitle.
                uri.startsWith("/myaccount/account/api/v1/barcode ") -> 200 to """{"title":"Fuel discount card","sections":[
                    {"sectionType":"barcodeForScan","barcode":"70012345"},
                    {"sectionType":"barcodeDescription","title":"Fuel discount card","subtitle":"Show this card when you pay for fuel."}]}"""
                else -> 404 to "{}"
            }
        }
        val activity = openAccountTab()
        await { views(activity.window.decorView).firstOrNull { (it as? TextView)?.text?.toString() == "Fuel discount card\nCard 1234" } }!!.performClick()
        val card = await { fragments(activity.supportFragmentManager).filterIsInstance<BarCodeFragment>().firstOrNull()?.view }
        // The served digits 70012345 must show as "7001 2345", two groups of four.
        await { shownTexts(card).takeIf { "7001 2345" in it } }
        assertTrue(shownTexts(card).toString(), shownTexts(card).containsAll(listOf("Fuel discount card", "Show this card when you pay for fuel.")))
        val barcode = card.findViewById<ImageView>(R.id.barcodeImage)
        // The barcode image must have a drawable, a width and a height of at least 80 pixels.
        assertTrue("${barcode.width}x${barcode.height}", barcode.drawable != null && barcode.width > 0 && barcode.height >= 80)
        val close = views(card).single { it.contentDescription == "Close" } as ImageView
        assertTrue("${close.width}x${close.height}", close.drawable != null && close.width >= 40 && close.height >= 40)
        close.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, no BarCodeFragment may remain in the activity's fragment tree.
        assertTrue(fragments(activity.supportFragmentManager).none { it is BarCodeFragment })
    }

    /** The fuel card's client as app.injection.network.RetailApiModule builds it sits on the served account API. */
    @Test
    fun theFuelCardClientIsBuiltOnTheAccountApi() {
        // Builds the Retrofit instance from the module's factory method, given a plain
        // OkHttpClient.
        val retrofit = app.injection.network.RetailApiModule().createRetrofit(okhttp3.OkHttpClient())
        // The base URL must be the backEnd's url followed by "/myaccount/", so the card's calls
        // reach that server under that path.
        assertEquals("${backEnd.url}/myaccount/", retrofit.baseUrl().toString())
    }
}
