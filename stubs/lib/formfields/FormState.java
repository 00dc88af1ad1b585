// Stand-in for a Stripe form state holder (renamed library internal), only the members this project calls.
package formfields;
public class FormState { public Boolean lastFlag; public boolean hidden; public Object saveField; public java.util.Map<Object, Object> values, initialValues; }
