// Stand-in for a kotlinx.coroutines CoroutineScope (obfuscated name), only the members this project calls.
package wp;
public interface e_2 {}
