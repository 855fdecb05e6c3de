package unnamed;

/** A type whose member scope a type refiner can refine. */
public interface MemberScopeHolder {
}
