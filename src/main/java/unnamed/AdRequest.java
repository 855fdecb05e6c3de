/*
 * Carries one event report as six immutable fields copied from a Builder and turns them into a
 * flat JSON object for sending. Callers fill the builder, either on its public fields or through
 * its setters, then call build.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A report to the ad server of what happened to a shown ad (event, request, source, rank, price in cents). */
public class AdRequest {
    public final String eventName;
    public final String requestId;
    public final String adSource;
    public final String sourceType;
    public final int rank;
    public final int price;

    AdRequest(Builder builder) {
        eventName = builder.eventName;
        requestId = builder.requestId;
        adSource = builder.adSource;
        sourceType = builder.sourceType;
        rank = builder.rank;
        price = builder.price;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // A failed put is only logged, so the caller may get an object that lacks the keys after
        // the failing one.
        try {
            json.put("eventName", eventName);
            json.put("requestId", requestId);
            json.put("adSource", adSource);
            json.put("sourceType", sourceType);
            json.put("rank", rank);
            json.put("price", price);
        } catch (JSONException e) {
            Logger.log(e.toString());
        }
        return json;
    }

    public static class Builder {
        /**
         * These three fields have no setters and are assigned directly. Ints that are never set
         * stay 0 and strings stay null.
         */
        public String eventName;
        public String requestId;
        public String adSource;
        public String sourceType;
        public int rank;
        public int price;

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
