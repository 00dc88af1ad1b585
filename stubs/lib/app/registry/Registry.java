// Stand-in for a library registry (renamed), only the members this project calls.
package app.registry;
public class Registry {
    public static Registry instance = new Registry();
    public app.logging.Logger logger;
}
