// Stand-in for a library task type (renamed), used only as an argument here.
package app.view;
public class ViewCompat {}
