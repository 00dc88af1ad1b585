// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package app.navigation;
public final class NavViewModelFactory { public NavViewModelFactory(int kind) {} }
