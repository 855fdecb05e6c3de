package unnamed;

/** Limits how many ads are shown in all and per page. */
public class FrequencyRule extends AdRule {
    public int adLimit;
    public int pageLimit;
}
