package unnamed;

/** Marks a class that holds constants. */
public interface ConstantProvider {
}
