package unnamed;

/** Names of Kotlin's built-in classes. */
public final class BuiltIns {
    private BuiltIns() {}

    /** Fully qualified names of the built-in classes. */
    public static final class FqNames {
        public static final UncheckedTypeRef enumType = new UncheckedTypeRef("kotlin.Enum");
        public static final UncheckedTypeRef charSequenceType = new UncheckedTypeRef("kotlin.CharSequence");
        public static final TypeRef collectionType = new TypeRef("kotlin.collections.Collection");
        public static final TypeRef mapType = new TypeRef("kotlin.collections.Map");

        private FqNames() {}
    }
}
