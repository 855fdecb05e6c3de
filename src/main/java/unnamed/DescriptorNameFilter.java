package unnamed;

/** A function of one argument (Kotlin's Function1 shape): a name filter for scopes, a click callback for adapters. */
public interface DescriptorNameFilter<P, R> {
    R invoke(P p);
}
