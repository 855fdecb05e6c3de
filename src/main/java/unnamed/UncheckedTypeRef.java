package unnamed;

/** A fully qualified name whose segments are not checked to be identifiers. */
public final class UncheckedTypeRef {
    public final String fqName;

    public UncheckedTypeRef(String fqName) {
        this.fqName = fqName;
    }

    @Override
    public String toString() {
        return fqName;
    }
}
