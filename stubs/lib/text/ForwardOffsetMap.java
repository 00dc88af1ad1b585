// Stand-in for a Compose OffsetMapping half (renamed), only the members this project calls.
package text;
public interface ForwardOffsetMap { int toTransformed(int offset); }
