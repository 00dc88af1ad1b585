// Stand-in for kotlinx-serialization's serial descriptor (renamed library internal), only the members this project calls.
package descriptors;
public interface Descriptor { Object kind(); int elementCount(); java.util.List<Object> elementAnnotations(int i); String elementName(int i); }
