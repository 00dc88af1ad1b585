// Stand-in for a library mapper (renamed library internal), only the members this project calls.
package mapping;
public class Mapper {}
