package unnamed;

/** The ad server's global config service. */
public class GlobalConfigService {
    public String getServiceName() {
        return StringCipher.decrypt("");
    }
}
