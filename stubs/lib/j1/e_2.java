// Stand-in for a Compose library internal (obfuscated name), only the members this project calls.
package j1;

public class e_2 {
}
