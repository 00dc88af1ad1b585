// Stand-in for a Firebase components internal (renamed).
package ads;

public class AdRequestModule {}
