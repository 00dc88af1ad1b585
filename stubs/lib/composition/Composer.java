// Stand-in for Compose Composer (renamed), only the members this project calls.
package composition;
public interface Composer { void startGroup(int key); Object rememberedValue(); void updateRememberedValue(Object v); void endGroup(boolean f); boolean changed(Object v); boolean isSkipping(); void skipToGroupEnd(); int getCompoundKeyHash(); Object currentLocalMap(); void startReusableNode(); boolean getInserting(); void createNode(Object factory); void useNode(); }
