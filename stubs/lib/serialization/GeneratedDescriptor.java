// Stand-in for kotlinx-serialization's plugin-generated descriptor (renamed library internal), only the members this project calls.
package serialization;
public class GeneratedDescriptor {}
