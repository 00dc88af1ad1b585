// Stand-in for androidx.webkit WebMessageCompat (renamed; androidx.webkit is not on the class path), only the members this project calls.
package messages;
public class MessagePayload {
    public int type;
    public String text;
    public MessagePayload(String text) { this.text = text; }
    public MessagePayload(byte[] data) { type = 1; }
}
