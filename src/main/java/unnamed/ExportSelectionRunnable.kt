/*
 * Gathers the paths of the selected PhotoItem entries from the activity's current adapter into
 * activity.selectedPaths, then posts ExportTaskRunnable to the UI thread with the shared counter.
 * Users who are neither VIP nor unlocked get a toast instead once more than one item is selected.
 */
package unnamed

import com.blankj.utilcode.util.ToastUtils
import com.defianttech.activity.DigDeeperActivity
import kotlin.jvm.internal.Ref

class ExportSelectionRunnable(
    @JvmField val activity: DigDeeperActivity,
    @JvmField val count: Ref.IntRef
) : Runnable {
    override fun run() {
        // With no adapter or no data, nothing is exported and no task is posted.
        val adapter = activity.currentAdapter() ?: return
        val data = adapter.data ?: return
        // Without VIP and without unlock, only one selected item may be exported
        if (activity.viewModel().isVip.value == false && !UnlockChecker.isUnlocked(activity)) {
            for (i in 0 until data.size) {
                val item = data[i] as PhotoItem?
                if (item != null && item.isSelected && ++count.element > 1) {
                    ToastUtils.showShort("今天可导出一张")
                    return
                }
            }
        }
        for (i in 0 until data.size) {
            val item = data[i] as PhotoItem?
            if (item != null && item.isSelected) {
                count.element++
                activity.selectedPaths.add(item.path)
            }
        }
        UiThread.post(ExportTaskRunnable(count, activity))
    }
}
