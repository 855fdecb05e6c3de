package unnamed;

import org.json.JSONObject;

/** The ad server's answer to a manager's load: the ad's JSON, the ad read from it and the request it answers. */
public class AdRequestResult {
    public final JSONObject json;
    public final AdObject<JSONObject> adObject;
    public final AdRequestOptions requestInfo;

    public AdRequestResult(JSONObject json, AdObject<JSONObject> adObject, AdRequestOptions requestInfo) {
        this.json = json;
        this.adObject = adObject;
        this.requestInfo = requestInfo;
    }

    public AdObject<JSONObject> getAdObject() {
        return adObject;
    }

    public AdRequestOptions getRequestInfo() {
        return requestInfo;
    }
}
