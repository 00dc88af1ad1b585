// Stand-in for a Compose host state (renamed library internal), only the members this project calls.
package hosting;
public class HostState {}
