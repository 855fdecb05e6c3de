package unnamed;

/** A rule on which ads may be shown; the ad config turns it on or off. */
public abstract class AdRule {
    public boolean enabled;
}
