package unnamed;

/** Something that can be checked. */
public interface BaseCheckable {
}
