// Stand-in for kotlinx-serialization's enum serializer (renamed library internal), only the members this project calls.
package serialization;
public class EnumCodec { public Object customDescriptor, values; }
