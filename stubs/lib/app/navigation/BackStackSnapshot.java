// Stand-in for a navigation library internal (renamed), only the members this project calls.
package app.navigation;
public class BackStackSnapshot { public BackStackSnapshot(Object backstack, int lastCommittedIndex) {} }
