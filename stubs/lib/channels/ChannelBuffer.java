// Stand-in for a library internal (renamed), only the members this project calls.
package channels;
public final class ChannelBuffer {}
