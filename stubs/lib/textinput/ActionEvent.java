// Stand-in for a Compose IME action event (renamed library internal), only the members this project calls.
package textinput;
public class ActionEvent { public int actionCode; }
