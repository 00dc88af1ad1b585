// Stand-in for kotlinx-serialization's enum descriptor (renamed library internal), only the members this project calls.
package serialization;
public class EnumTypeDescriptor extends GeneratedDescriptor { public EnumTypeDescriptor(String name, int count) {} public void addElement(String name, boolean optional) {} }
