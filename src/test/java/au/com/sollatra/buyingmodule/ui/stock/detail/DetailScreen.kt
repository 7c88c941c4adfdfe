/*
 * Opens the listing details activity in Robolectric, with an intent that carries a
 * MainDetailsModel for the given network id, and gives tests its recycler view, its
 * StockDetailFragment and the dialog fragments open over it. Tests drive the screen through tap,
 * which waits for a TextView with exactly the given text under a root view and clicks that view or
 * its nearest clickable parent. The companion walks view trees depth first: texts collects
 * visible, non-empty text and views collects every view. detailJson builds the details body a test
 * serves. That answer has to be set before the constructor runs, because the constructor already
 * creates and resumes the activity.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import au.com.sollatra.globalapp.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import testing.await

/**
 * The details screen of a listing, opened as a results card opens it, with what its
 * tests read and tap: the texts shown, the views, the dialogs it opens.
 */
class DetailScreen(networkId: String) {

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so
     * building the object is enough to open the screen. The model travels under the extra key
     * "mainActionType", with isMerlin false and silo "stock".
     */
    val activity: FragmentActivity = Robolectric.buildActivity(MainDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainDetailActivity::class.java).putExtra("mainActionType",
            MainDetailsModel(isMerlin = false, selraNo = SelraNo("stockListingItemV1"), networkID = networkId, silo = "stock")))
        .setup().get()

    /**
     * Looked up once, when the object is built, from the activity's layout by the id
     * recycler_view.
     */
    val list: RecyclerView = activity.findViewById(R.id.recycler_view)

    /**
     * Evaluated on each read. It searches only the child fragment managers of the activity's
     * top-level fragments, and single() throws unless exactly one StockDetailFragment is found
     * there.
     */
    val details: StockDetailFragment
        get() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<StockDetailFragment>().single()

    /** The dialog fragments shown over the details. */
    val dialogs: List<DialogFragment>
        get() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>()

    /** Taps the view that shows [text] once it is shown (or its nearest clickable parent). */
    fun tap(text: String, root: View = activity.window.decorView) {
        // views also returns hidden views, so the match can be a view that is not on screen. Only
        // the whole text counts: tapping "Report" will not match a view that reads "Report this
        // ad".
        var view: View? = await { views(root).firstOrNull { it is TextView && it.text.toString() == text } }
        // Climbs to the nearest clickable parent, so a label inside a clickable row clicks the
        // row. If nothing up to the root is clickable, the last cast yields null, because the
        // decor view's parent is not a View.
        while (view != null && !view.isClickable) view = view.parent as? View
        // Throws a NullPointerException when no clickable view was found on the way up.
        view!!.performClick()
    }

    /**
     * detailJson puts id, title, price and seller into the JSON as they are. Each spec becomes a
     * quoted string, and specs are joined with ", ". contact is placed right after the Email
     * seller button inside its array, so any extra buttons passed in must begin with a comma.
     */
    companion object {
        /** The texts that [view] shows, in order. */
        fun texts(view: View): List<String> = when {
            // An INVISIBLE or GONE view drops its whole subtree, so text under a hidden group is
            // never reported.
            view.visibility != View.VISIBLE -> emptyList()
            // EditText and Button are TextViews and stop here, so their children are not searched.
            // A null or empty text adds nothing.
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotEmpty() })
            // Children are visited in index order, so a group holding "Key details" and then
            // "Odometer: 48,000 km" yields the two in that order.
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /**
         * Pre-order: the view comes first, then each child's subtree in turn. Unlike texts, it
         * keeps views of every visibility.
         */
        fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

        /** A listing's details as the retail server sends them: hero, header, key details, seller, contact, report. */
        fun detailJson(id: String, title: String, price: String, seller: String, specs: List<String>, contact: String = "") = """
            {"result":[{"id":"$id","sections":[
             {"sectionType":"hero","name":"$title","sections":[{"sectionType":"singleImage","url":"http://127.0.0.1:9/$id/1.jpg"}],
              "action":{"actionType":"showMediaGallery","mobiUrl":"https://www.example.com/cars/details/car/$id/","silo":"stock","vertical":"sollatra"}},
             {"sectionType":"header","title":"$title","displayPrice":{"price":"$price"}},
             {"sectionType":"sectionContainer","items":[{"sectionType":"iconTextItems","title":[{"value":"Key details"}],
              "items":[${specs.joinToString { "\"$it\"" }}]},
              {"sectionType":"genericButton","title":"See all photos","stylingId":"secondaryButton","action":{"actionType":"showMediaGallery",
               "mobiUrl":"https://www.example.com/cars/details/car/$id/","silo":"stock","vertical":"sollatra","tabToShow":"Photos"}}]},
             {"sectionType":"sellerProfileHeaderSection","title":"$seller","subtitle":"Dealer",
              "linkText":{"title":"View seller profile","action":{"actionType":"showSellerProfile"}}},
             {"sectionType":"sydaVel","title":"Contact the seller","buttons":[{"title":"Email seller","action":{"actionType":"emailEnquiry"}}$contact]},
             {"sectionType":"sectionContainer","items":[{"sectionType":"genericButton","title":"Price insights","stylingId":"secondaryButton","action":{"actionType":"showTalroVik"}}]},
             {"sectionType":"reportAdNative","button":{"title":"Report this ad","action":{"actionType":"showReportAd",
              "data":{"title":"Why are you reporting this ad?","reasons":[{"label":"It looks like a scam","value":"scam"},
              {"label":"The car is already sold","value":"sold"}]}}}}]}]}"""
    }
}
