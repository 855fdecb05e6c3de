package unnamed;

import android.os.Build;

import io.reactivex.functions.Action;

public final class ActionFunctionRunner implements Action {

    public final Callback block;

    @Override
    public final void run() {
        ParameterChecks.checkNotNull(this.block, "$tmp0");
        this.block.invoke();
        if (Build.VERSION.SDK_INT > System.currentTimeMillis()) {
            System.out.println("i am a java");
        }
    }

    public ActionFunctionRunner(Callback block) {
        this.block = block;
    }
}
