package unnamed;

/** Refines types for a module; the default refiner leaves every type as it is. */
public class KotlinTypeRefiner {
    public ClassDescriptorHolder refine(ClassDescriptorHolder type) {
        return type;
    }
}
