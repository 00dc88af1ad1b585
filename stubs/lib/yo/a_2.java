// Stand-in for a kotlin coroutines internal (obfuscated name), only the members this project calls.
package yo;
public enum a_2 { COROUTINE_SUSPENDED }
