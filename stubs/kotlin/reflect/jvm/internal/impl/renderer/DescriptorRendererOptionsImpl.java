// Stand-in for kotlin-reflect's internal DescriptorRendererOptionsImpl (kotlin.reflect.jvm.internal.impl.renderer): renderer options that can be locked.
package kotlin.reflect.jvm.internal.impl.renderer;

public final class DescriptorRendererOptionsImpl {
    /** Once locked, the options may no longer change. */
    public boolean isLocked;
}
