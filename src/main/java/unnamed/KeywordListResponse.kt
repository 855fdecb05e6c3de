/*
 * Handles a network response. On success it reads a string array from the returned JSON object,
 * keeps it in KeywordCache.remoteList and saves it as JSON text through Prefs.store. A null
 * payload and any failure leave both stores unchanged.
 */
package unnamed

import android.os.Build
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.telravik.tool.network.response.IResponse

class KeywordListResponse : IResponse<Any?> {
    override fun onSuccess(any: Any?) {
        // A payload that is not a JSONObject makes this cast throw ClassCastException, while null
        // takes the empty branch.
        val jsonObject = any as JSONObject?
        if (jsonObject == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
        } else {
            // fastjson returns null for a missing key, and in that case the toJSONString call on
            // the next line throws.
            val jsonArray =
                jsonObject.getJSONArray(StringTable.decode(""))
            // Serialising the array to text and parsing it back gives a typed List<String>.
            val remoteList = JSON.parseArray(jsonArray.toJSONString(), String::class.java)
            KeywordCache.remoteList = remoteList
            val storeKey = StringTable.decode("")
            val json = JSON.toJSONString(remoteList)
            Prefs.store.encode(storeKey, json)

            StringTable.decode("")
            val take = StringTable.decode("")

            val list: List<String> = KeywordCache.currentList()

            // the concatenated string is not used
            take + list
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
        for (i in 0 until 10) {
        }
    }

    override fun onFailure(code: String, msg: String) {
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
