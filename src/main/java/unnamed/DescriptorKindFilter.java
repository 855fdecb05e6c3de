package unnamed;

/** Which kinds of declarations (a bit mask) a scope query wants. */
public final class DescriptorKindFilter {
    public final int kindMask;

    public DescriptorKindFilter(int kindMask) {
        this.kindMask = kindMask;
    }
}
