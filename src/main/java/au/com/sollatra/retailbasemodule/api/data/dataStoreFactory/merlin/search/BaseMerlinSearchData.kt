/*
 * Holds a search response mapped from JSON: a root component, named partial components, nav app
 * bars and metadata action configs, compared and hashed by value across all four fields.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search

import app.model3.AppBar
import app.model3.BaseComponent
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable
import metadata.item.ActionConfig

@Instrumented
class BaseMerlinSearchData : Serializable {
    /**
     * The JSON key root fills the field named data, so code reads data while the payload says
     * root.
     */
    @SerializedName("root")
    val data: BaseComponent? = null

    @SerializedName("partials")
    val partials: HashMap<String, BaseComponent>? = null

    @SerializedName("nav")
    val nav: List<AppBar>? = null

    @SerializedName("metaData")
    val metaData: List<ActionConfig>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseMerlinSearchData) return false
        if (data != other.data) return false
        if (partials != other.partials) return false
        if (nav != other.nav) return false
        if (metaData != other.metaData) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields combine in declaration order with multiplier 31 and a null field adds 0, so an
        // all-null object hashes to 0.
        var result = data?.hashCode() ?: 0
        result = 31 * result + (partials?.hashCode() ?: 0)
        result = 31 * result + (nav?.hashCode() ?: 0)
        result = 31 * result + (metaData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BaseMerlinSearchData(data=$data, partials=$partials, nav=$nav, metaData=$metaData)"
    }
}
