/*
 * Adapts the guide page's Callback to a Kotlin function: onResult passes on only the granted flag
 * and drops the list of permission names.
 */
package unnamed;

import com.gmiles.base.utils.permission.PermissionGuideActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands the permission guide page's answer to the caller's callback. */
public class PermissionResultCallback implements PermissionGuideActivity.Callback {
    public final Function1<? super Boolean, Unit> call;

    public PermissionResultCallback(Function1<? super Boolean, Unit> call) {
        this.call = call;
    }

    @Override
    public void onResult(boolean granted, List<String> list) {
        call.invoke(granted);
    }
}
