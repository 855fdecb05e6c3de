package unnamed;

import java.lang.annotation.Annotation;

/** The model of an annotation read by reflection. */
public final class ReflectAnnotationModel implements AnnotationModel {
    public final Annotation annotation;

    public ReflectAnnotationModel(Annotation annotation) {
        this.annotation = annotation;
    }
}
