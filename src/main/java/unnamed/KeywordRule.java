package unnamed;

import java.util.List;

/** Blocks ads holding any of the block words, and limits videos. */
public class KeywordRule extends AdRule {
    public int limit;
    public List<String> blockWords;
}
