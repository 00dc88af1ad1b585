// Stand-in for Compose's selection handle (renamed library internal), only the members this project calls.
package textfield;
public enum DragHandle { CURSOR, SELECTION_START, SELECTION_END }
