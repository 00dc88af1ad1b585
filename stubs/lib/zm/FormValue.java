// Stand-in for a form field value (renamed; its class is not in the source), only the members this project calls.
package zm;
public class FormValue { public String value; }
