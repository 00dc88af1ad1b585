// Stand-in for a Firebase messaging internal (renamed; not on the class path), only the members this project calls.
package inbox;
public class MessageEnvelope { public MessageEnvelope(android.content.Intent i) {} }
