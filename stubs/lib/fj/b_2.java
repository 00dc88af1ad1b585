// Stand-in for a library interface (obfuscated name) that ViewFinder's merged library half implements, only the members this project calls.
package fj;

public interface b_2 {
}
