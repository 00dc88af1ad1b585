// Stand-in for a Compose animation internal (renamed).
package decay;

public class DecaySpec {
    public Object model;
}
