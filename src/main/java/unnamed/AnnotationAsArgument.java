package unnamed;

/** An annotation argument whose value is itself an annotation. */
public interface AnnotationAsArgument {
    AnnotationModel createAnnotationValue();
}
