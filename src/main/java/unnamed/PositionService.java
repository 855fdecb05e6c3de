package unnamed;

/** The ad server's position service. */
public class PositionService {
    public String buildUrl(String path) {
        return CommonUtils.buildUrl(CommonUtils.getHost(), StringCipher.decrypt(""), path);
    }
}
