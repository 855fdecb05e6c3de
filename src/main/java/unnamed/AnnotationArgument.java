/*
 * Wraps a runtime Annotation as a named annotation argument. The optional name goes to
 * ReflectAnnotationArgument, and createAnnotationValue turns the stored annotation into a model.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnnotationArgument extends ReflectAnnotationArgument implements AnnotationAsArgument {
    @NotNull
    public final Annotation annotation;
    
    public AnnotationArgument(@Nullable IdentifierName name, @NotNull Annotation annotation) {
        super(name);
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        this.annotation = annotation;
    }
    
    @Override
    @NotNull
    public AnnotationModel createAnnotationValue() {
        // A new ReflectAnnotationModel is built on every call; nothing is cached.
        return new ReflectAnnotationModel(this.annotation);
    }
}
