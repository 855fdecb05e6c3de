package unnamed;

/** The class or type parameter a type is made from (the type without its arguments). */
public interface TypeConstructor {
}
