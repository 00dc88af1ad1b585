// Stand-in for a Stripe text-field state (renamed), only the members this project calls.
package mask;
public class EditState {
    public Config config;
    public static class Config { public String mask; }
}
