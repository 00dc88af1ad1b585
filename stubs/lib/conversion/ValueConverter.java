// Stand-in for the Retrofit Converter interface (renamed library internal), only the members this project calls.
package conversion;
public interface ValueConverter { Object convert(Object a); }
