package unnamed;

/** A collector of the apps that a boost can stop. */
public interface BoostCollector {
}
