package unnamed;

/** A type that a type refiner can refine. */
public interface ClassDescriptorHolder {
}
