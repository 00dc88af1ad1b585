// Stand-in for Google Pay IsReadyToPayRequest (renamed library internal), only the members this project calls.
package payments;
public class ReadyRequest {}
