package unnamed;

/** An argument of an annotation read by reflection; the name is null for the single "value" argument. */
public abstract class ReflectAnnotationArgument {
    public final IdentifierName name;

    protected ReflectAnnotationArgument(IdentifierName name) {
        this.name = name;
    }
}
