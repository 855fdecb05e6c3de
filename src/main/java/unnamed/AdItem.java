package unnamed;

/** Something ranked by priority: the higher, the earlier. */
public interface AdItem {
    int getPriority();
}
