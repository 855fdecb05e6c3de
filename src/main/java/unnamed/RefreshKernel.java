package unnamed;

/** The pull-to-refresh layout's side that its parts talk to. */
public interface RefreshKernel {
}
