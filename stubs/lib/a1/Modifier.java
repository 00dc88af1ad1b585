// Stand-in for Compose Modifier (renamed), only the members this project calls.
package a1;
public interface Modifier extends m_2 {}
