/*
 * Parses one ad from the server's JSON into immutable parts. fromJson fills the plain fields with
 * defaults and builds each nested part only when its JSON object is present, so getters return
 * null for the parts the JSON lacks. The nested classes are plain value holders that callers read
 * through getters.
 */
package unnamed;

import org.json.JSONObject;

/** A rewarded-video ad as the ad server sends it: its video, app, description, action, landing page and widget. */
public class AdInfo {
    /**
     * Boxed, but fromJson always sets it, so it is null only on an AdInfo made without fromJson.
     */
    private Integer templateType;
    private String actionText;
    private String landingUrl;
    private Video video;
    private AppInfo appInfo;
    private Description description;
    private Widget widget;

    /** Reads an ad from its JSON; parts the JSON lacks stay null. */
    public static AdInfo fromJson(JSONObject json) {
        AdInfo info = new AdInfo();
        // A missing templateType becomes 1, and a missing actionText or landingUrl becomes an
        // empty string rather than null, so callers that check for an empty URL see no landing
        // page.
        info.templateType = json.optInt("templateType", 1);
        info.actionText = json.optString("actionText", "");
        info.landingUrl = json.optString("landingUrl", "");
        JSONObject video = json.optJSONObject("video");
        // A video object with a missing or empty videoUrl yields no Video. For example,
        // {"video":{}} leaves getVideo null, and a parse that requires a video then treats the
        // whole ad as none.
        if (video != null && video.optString("videoUrl").length() > 0) {
            info.video = new Video(video.optString("videoUrl"));
        }
        JSONObject app = json.optJSONObject("appInfo");
        if (app != null) {
            // score stays a string that defaults to "0", a missing ratingCount reads as 0, and
            // appName and iconUrl default to empty strings.
            info.appInfo = new AppInfo(app.optString("appName"), app.optString("iconUrl"),
                    app.optString("score", "0"), app.optInt("ratingCount"));
        }
        JSONObject description = json.optJSONObject("description");
        if (description != null) {
            info.description = new Description(description.optString("content"));
        }
        JSONObject widget = json.optJSONObject("widget");
        if (widget != null) {
            // A missing delay or duration reads as 0 ms.
            info.widget = new Widget(widget.optLong("delay"), widget.optLong("duration"));
        }
        return info;
    }

    public Integer getTemplateType() {
        return templateType;
    }

    public String getActionText() {
        return actionText;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public Video getVideo() {
        return video;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public Description getDescription() {
        return description;
    }

    public Widget getWidget() {
        return widget;
    }

    public static class Video {
        private final String videoUrl;

        public Video(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }

    public static class AppInfo {
        private final String appName;
        private final String iconUrl;
        private final String score;
        private final int ratingCount;

        public AppInfo(String appName, String iconUrl, String score, int ratingCount) {
            this.appName = appName;
            this.iconUrl = iconUrl;
            this.score = score;
            this.ratingCount = ratingCount;
        }

        public String getAppName() {
            return appName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getScore() {
            return score;
        }

        public int getRatingCount() {
            return ratingCount;
        }
    }

    public static class Description {
        private final String content;

        public Description(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }
    }

    /** The interact widget over the video: shown {@code delay} ms after the video starts, for {@code duration} ms. */
    public static class Widget {
        private final long delay;
        private final long duration;

        public Widget(long delay, long duration) {
            this.delay = delay;
            this.duration = duration;
        }

        public long getDelay() {
            return delay;
        }

        public long getDuration() {
            return duration;
        }
    }
}
