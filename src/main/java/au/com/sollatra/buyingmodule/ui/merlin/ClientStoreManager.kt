/*
 * Saves client metadata items into session preferences under keys built from each item's scope and
 * key, then loads the entries for a scope and joins the unexpired ones into a
 * "key=value;key=value" string. Loaded values are strings that parseEntryData turns back into
 * maps. The entries field is overwritten on every buildActiveString call.
 */
package au.com.sollatra.buyingmodule.ui.merlin

import app.extensions.empty
import app.storage.SessionPrefs
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class ClientStoreManager {
    private var entries: Map<String, String>? = null


    fun toMap(metadata: TQMetaDataViewData): HashMap<String, String> {
        val map = HashMap<String, String>()
        metadata.type?.let { map["type"] = it }
        metadata.key?.let { map["key"] = it }
        metadata.value?.let { map["value"] = it }
        metadata.expiry?.let { map["expiry"] = it }
        metadata.scope?.let { map["scope"] = it }
        return map
    }

    // Parses a "{key=value,key=value}" string into a map; returns null if it can't be parsed
    fun parseEntryData(data: String?): Map<String, String>? {
        // Null or empty input returns null.
        if (!data.isNotNullOrEmpty() || data == null) return null

        return try {
            data.substringAfter("{")
                .substringBefore("}")
                .split(",")
                .associate {
                    // An item without "=" makes this destructuring throw, which the catch turns
                    // into null; limit 2 keeps later "=" in the value, so "{key=a=b}" gives key to
                    // "a=b".
                    val (key, value) = it.split("=", limit = 2)
                    // Only the key is trimmed, so spaces after a comma are dropped but spaces in
                    // values are kept.
                    key.trim() to value
                }
        } catch (e: Exception) {
            null
        }
    }


    fun buildActiveString(scope:String?): String {
        // A null or empty scope falls back to "*", the same scope that saving uses.
        entries =loadStoreEntries(scope.takeIf { !scope.isNullOrEmpty() } ?: "*")
        val builder = StringBuilder()
        entries?.entries?.forEach { (k,v) ->
            val map:Map<String,String>? = parseEntryData(v)
            if (map == null) return@forEach
            val expiry = map?.get("expiry") ?: ""
           // Entries without an expiry are kept; an unparsable expiry fails isUnexpired and the
           // entry is dropped.
           if(isUnexpired(expiry)||expiry.isEmpty()){
                val key = map?.get("key")
                val value = map?.get("value")
                val entry = "$key=$value"
                if (builder.isNotEmpty()) builder.append(";")
                builder.append(entry)
            }
        }
        return if(builder.isNotEmpty()) builder.toString() else  String.empty()
    }

    fun saveClientStoreList(clientStoreList: List<TQMetaDataViewData>?) {
       clientStoreList?.forEach { item ->
            item.scope = if(item.scope.isNullOrEmpty()) "*" else item.scope
            SessionPrefs.store?.putStringMap("ClientStoreSaved-" + item.scope + "-" +item.key ,  toMap(item))
        }
    }

    fun loadStoreEntries(scope: String):Map<String,String>?{
      return SessionPrefs.store?.getAllWithPrefix("ClientStoreSaved-$scope-", "ClientStoreSaved-*")
    }
    fun isUnexpired(expiryString: String):Boolean {
        return try {
            // The expiry must carry an ISO offset, such as "+10:00"; otherwise parsing throws and
            // the method returns false.
            val expiryMs =  ZonedDateTime.parse(expiryString,DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            ZonedDateTime.now().isBefore(expiryMs)
        } catch (e: Exception) {
            println(e.message)
            false
        }
    }

    companion object
}
