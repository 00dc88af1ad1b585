// Stand-in for a dropdown choice (renamed; its class is not in the source), only the members this project calls.
package zk;
public class SelectedItem { public Location location; }
