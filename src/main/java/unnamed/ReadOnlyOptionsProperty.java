/*
 * Observable property for renderer options that allows every change until the options object is
 * locked, after which any write throws instead of being applied.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl;

import org.jetbrains.annotations.NotNull;

public final class ReadOnlyOptionsProperty extends ObservableProperty<Object> {
    public final Object initialValue;
    public final DescriptorRendererOptionsImpl options;

    public ReadOnlyOptionsProperty(Object initialValue, Object obj, DescriptorRendererOptionsImpl options) {
        super(obj);
        this.initialValue = initialValue;
        this.options = options;
    }
	@Override
	public boolean beforeChange(
			@NotNull KProperty<?> property,
			Object oldValue,
			Object newValue
	) {
		Intrinsics.checkNotNullParameter(property, "property");
		// Throwing rather than returning false makes a write after locking fail loudly instead of
		// being silently dropped.
		if (this.options.isLocked) {
			throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
		} else {
			return true;
		}
	}
}
