// Stand-in for a Compose BringIntoView requester (obfuscated name), only the members this project calls.
package f0;
public class f_2 {}
