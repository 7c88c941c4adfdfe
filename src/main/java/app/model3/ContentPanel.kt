/*
 * Lays out a panel from named single-component slots: adornment, banner, head, hero, body, foot,
 * start, end and centreAdornment. It adds styling such as background colour, border, corner
 * radius, direction and width-allocation maps, and an optional action.
 */
package app.model3

import app.screen.ScreenAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Each slot is one BaseComponent, not a list. A slot that shows several items therefore has to
 * hold a subclass with its own children, such as Stack or ListContainer. withImagePadding defaults
 * to false, while withBorder is nullable, so only withBorder can show that its key was absent.
 */
@Instrumented
data class ContentPanel(

    @SerializedName("adornment")
    val adornment: BaseComponent? = null,

    @SerializedName("banner")
    val banner: BaseComponent? = null,

    @SerializedName("head")
    val head: BaseComponent? = null,

    @SerializedName("hero")
    val hero: BaseComponent? = null,

    @SerializedName("foot")
    val foot: BaseComponent? = null,

    @SerializedName("body")
    val body: BaseComponent? = null,

    @SerializedName("centreAdornment")
    val centreAdornment: BaseComponent? = null,

    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,

    @SerializedName("withImagePadding")
    val withImagePadding: Boolean = false,

    @SerializedName("direction")
    val direction: HashMap<String, String>? = null,

    @SerializedName("end")
    val end: BaseComponent? = null,

    @SerializedName("start")
    val start: BaseComponent? = null,

    @SerializedName("borderRadius")
    val borderRadius: String? = null,

    @SerializedName("action")
    val action: ScreenAction? = null,

    @SerializedName("withBorder")
    val withBorder: Boolean? = null,

    @SerializedName("widthAllocation")
    val widthAllocation: HashMap<String, String>? = null,

    ):
BaseComponent()
