package unnamed;

/** A property delegate that asks {@link #beforeChange} before each change. */
public abstract class ObservableProperty {
    private Object value;

    protected ObservableProperty(Object initialValue) {
        this.value = initialValue;
    }

    public Object getValue(Object thisRef, PropertyDescriptor property) {
        return value;
    }

    public void setValue(Object thisRef, PropertyDescriptor property, Object value) {
        if (beforeChange(property, this.value, value)) {
            this.value = value;
        }
    }

    /** Whether the change may happen. */
    public abstract boolean beforeChange(PropertyDescriptor property, Object oldValue, Object newValue);
}
