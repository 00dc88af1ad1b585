// Stand-in for a Compose bottom-sheet type (renamed library internal), only the members this project calls.
package sheetmodel;
public class SheetColors {}
