// Stand-in for an AppAuth internal (renamed).
package authflow;

public class CodeExchangeRequest {
    public Config serviceConfig;

    public static class Config {
        public Object tokenEndpoint;
    }
}
