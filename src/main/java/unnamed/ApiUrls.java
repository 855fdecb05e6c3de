/*
 * Builds the ad server URL from the common host and two decoded strings.
 */
package unnamed;

/** The ad server's addresses. */
public final class ApiUrls {
    private ApiUrls() {}

    public static String getUrl() {
        return CommonUtils.buildUrl(CommonUtils.getHost(), StringDecoder.decode(""), StringDecoder.decode(""));
    }
}
