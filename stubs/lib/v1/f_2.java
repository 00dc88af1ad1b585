// Stand-in for a Compose UI library internal (obfuscated name), only the members this project calls.
package v1;

public class f_2 {
}
