package unnamed;

public final class CommonUtils {
    private CommonUtils() {}

    /**
     * The one place that reads where the app and ad servers are: the system property {@code cleaner.server}
     * (a test or the start example points it at the local server stand-in), else the app's own host.
     */
    public static String getHost() {
        return System.getProperty("cleaner.server", StringDecoder.decode(""));
    }

    /** Joins host, service and path with single slashes; empty parts are left out. */
    public static String buildUrl(String host, String serviceName, String path) {
        StringBuilder url = new StringBuilder(host == null ? "" : host);
        for (String part : new String[] {serviceName, path}) {
            if (part == null || part.isEmpty()) {
                continue;
            }
            if (url.length() > 0 && url.charAt(url.length() - 1) != '/') {
                url.append('/');
            }
            url.append(part.startsWith("/") ? part.substring(1) : part);
        }
        return url.toString();
    }
}
