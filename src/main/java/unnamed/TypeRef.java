package unnamed;

/** A checked fully qualified name, such as {@code kotlin.collections.Map.size}. */
public final class TypeRef {
    private final String fqName;

    public TypeRef(String fqName) {
        this.fqName = fqName;
    }

    public String asString() {
        return fqName;
    }

    /** The last segment of the name. */
    public IdentifierName shortName() {
        return IdentifierName.identifier(fqName.substring(fqName.lastIndexOf('.') + 1));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TypeRef && fqName.equals(((TypeRef) obj).fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName;
    }
}
