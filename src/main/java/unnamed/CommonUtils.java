package unnamed;

import com.telravik.toolmodularui.bean.ModularInner;
import com.tencent.mmkv.MMKV;

public final class CommonUtils {
    private CommonUtils() {}

    /**
     * The one place that reads where the app and ad servers are: the system property {@code cleaner.server}
     * (a test or the start example points it at the local server stand-in), else the app's own host.
     */
    public static String getHost() {
        return System.getProperty("cleaner.server", StringDecoder.decode(""));
    }

    /** The app's MMKV store of the given id (MMKV is set up on first use). */
    public static MMKV getMmkv(String id) {
        if (MMKV.getRootDir() == null) {
            MMKV.initialize(ProcessUtils.getApplication());
        }
        return MMKV.mmkvWithID(id);
    }

    /** Hands a tapped tool item, with its position, to the list's click handler. */
    public static void dispatchItemClick(ModularInner item, int position, ItemClickHandler handler) {
        handler.onItemClick(item, position);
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

    /** The builder's text followed by the two parts. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** The name {@code parent.name}, for a parent whose name is not checked. */
    public static TypeRef unsafeChild(UncheckedTypeRef parent, String name) {
        return new TypeRef(parent.fqName + "." + name);
    }

    /** The name {@code parent.name}. */
    public static TypeRef child(TypeRef parent, String name) {
        return new TypeRef(parent.asString() + "." + name);
    }

    /** The size of a collection, else {@code defaultSize} (for other iterables). */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : defaultSize;
    }

    /** Compares two strings by their characters. */
    public static int compareStrings(String first, String second) {
        return first.compareTo(second);
    }
}
