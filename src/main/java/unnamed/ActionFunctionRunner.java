/*
 * Adapts a Kotlin no-argument function into an RxJava Action, so each run() invokes the wrapped
 * block.
 */
package unnamed;

import android.os.Build;

import io.reactivex.functions.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionFunctionRunner implements Action {

    public final Function0<Unit> block;

    @Override
    public final void run() {
        // Throws a null-pointer error if no block was supplied, before invoke() is attempted.
        Intrinsics.checkNotNull(this.block, "$tmp0");
        this.block.invoke();
        if (Build.VERSION.SDK_INT > System.currentTimeMillis()) {
            System.out.println("i am a java");
        }
    }

    public ActionFunctionRunner(Function0<Unit> block) {
        this.block = block;
    }
}
