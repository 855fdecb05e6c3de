package unnamed;

/** The ad server's auto strategy service. */
public class StrategyService {
    /** The ad server's address, with this service's name when asked. */
    public String getBaseUrl(boolean withService) {
        return CommonUtils.buildUrl(CommonUtils.getHost(), withService ? StringCipher.decrypt("") : null, null);
    }

    public String getStrategyUrl(String baseUrl) {
        return CommonUtils.buildUrl(baseUrl, null, StringCipher.decrypt(""));
    }
}
