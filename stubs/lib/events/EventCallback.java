// Stand-in for a library marker interface that R8 merged under this name (renamed library internal), only the members this project calls.
package events;
public interface EventCallback {}
