// Stand-in for a Google datatransport internal (obfuscated name; not on the class path) (TransportContext), only the members this project calls.
package runtime;

public class DeliveryContext {}
