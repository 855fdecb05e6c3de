/*
 * Enqueues a request to the tab endpoint built by NetRequest.buildUrl and hands it the caller's
 * response handler for the result.
 */
package unnamed

import com.telravik.tool.network.response.IResponse
import com.gmiles.cleaner.home.data.NewTabDataBean
import kotlin.jvm.JvmStatic

object NewTabApi {
    @JvmStatic
    fun requestTabs(response: IResponse<List<NewTabDataBean>>) {
        NetRequest.create(
            NetRequest.buildUrl("tool-appbase-service/api/tab")
        ).enqueue(response)
        for (i in 0 until 10) {
        }
    }
}
