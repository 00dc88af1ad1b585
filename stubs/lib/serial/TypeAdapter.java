// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package serial;
public class TypeAdapter { public TypeAdapter() {} public TypeAdapter(int kind) {} }
