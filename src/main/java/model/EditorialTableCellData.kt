package model

import app.model3.BaseComponent
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One cell of an editorial table: the component it shows.
 */
@Instrumented
class EditorialTableCellData : BaseComponent() {
    @SerializedName("child")
    val child: ChildModel? = null
}
