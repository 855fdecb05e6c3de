/*
 * Listens for the end of the deep-clean scan's progress animation and tells the owning
 * DeepCleanScanActivity to show its scan result, but only once that activity reports its progress
 * as finished.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Build
import com.gmiles.cleaner.module.home.newfunction.funcion.deepclean.activity.DeepCleanScanActivity

class DeepCleanAnimationListener(@JvmField val activity: DeepCleanScanActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The flag is read when the animation ends, not when the listener is built. If an
        // animation ends while progress is still unfinished, no result is shown from here.
        val isAnimProgressFinished = activity.isProgressFinished
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (isAnimProgressFinished) {
            // 进度条动画播放结束
            activity.showScanResult()
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }
}
