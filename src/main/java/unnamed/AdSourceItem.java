/*
 * Base for a parsed ad-source entry that holds enabled, required, loaded and paused flags.
 * Subclasses fill it from JSON, and two items are equal when their getKey values match.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONObject;

public abstract class AdSourceItem {
    public boolean enabled;
    public boolean required;
    public boolean loaded;
    public boolean paused;

    public AdSourceItem(boolean enabled, boolean required) {
        this.enabled = enabled;
        this.required = required;
        // The two-argument form always starts unloaded.
        this.loaded = false;
    }

    public AdSourceItem(boolean enabled, boolean required, boolean loaded) {
        this.enabled = enabled;
        this.required = required;
        this.loaded = loaded;
    }

    public abstract boolean parseJson(JSONObject json);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdSourceItem)) return false;
        return Objects.equals(this.getKey(), ((AdSourceItem) other).getKey());
    }


    @Override
    public int hashCode() {
        // equals accepts a null key through Objects.equals, but hashing calls getKey() directly
        // and so needs a non-null key.
        return this.getKey().hashCode();
    }

    /**
     * @return Ad source key
     */
    public abstract String getKey();


}
