// Stand-in for a Compose OffsetMapping half (renamed), only the members this project calls.
package input;
public interface ReverseOffsetMap { int toOriginal(int offset); }
