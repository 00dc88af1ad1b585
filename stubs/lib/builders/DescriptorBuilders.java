// Stand-in for kotlinx-serialization's descriptor builders (renamed library internal), only the members this project calls.
package builders;
public class DescriptorBuilders { public static Object build(String name, Object kind, descriptors.Descriptor[] params, actions.BuilderAction builder) { return null; } }
