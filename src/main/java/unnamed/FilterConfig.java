package unnamed;

/** Settings a filter chain is made with. */
public final class FilterConfig {
}
