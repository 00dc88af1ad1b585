// Stand-in for a library options object (renamed library internal), only the members this project calls.
package config;
public class Options {
    public Options(int kind) {}
}
