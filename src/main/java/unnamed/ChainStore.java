package unnamed;

/** What a chain's state knows of the round it serves. */
public abstract class ChainStore {
    public String requestId;
    public String sourceName;
    public String adPosition;
}
