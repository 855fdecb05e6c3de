/*
 * Handles the close of the pay-success dialog by calling NewJunkCleanActivity.onPayDialogClosed
 * for the activity this listener was created with.
 */
package unnamed

import com.gmiles.base.dialog.PaySuccessDialog
import com.gmiles.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity

class JunkCleanPayCloseListener(@JvmField val activity: NewJunkCleanActivity) : PaySuccessDialog.OnCloseListener {
    override fun close() {
        NewJunkCleanActivity.onPayDialogClosed(activity)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
