package unnamed;

/** A part of a pull-to-refresh layout. */
public interface RefreshComponent {
}
