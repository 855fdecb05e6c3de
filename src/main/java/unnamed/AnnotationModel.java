package unnamed;

/** An annotation as the reflection model sees it. */
public interface AnnotationModel {
}
