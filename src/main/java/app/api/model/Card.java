/*
 * Plain mutable holder for a saved card; toString prints every field except defaultCard.
 */
package app.api.model;

public final class Card {
    public int id;
    public int userId;
    public String pan;
    public String expire;
    public boolean defaultCard;
    public String method;

    public Card() {
    }

    public String toString() {
        return "RTCard{id=" + this.id + ", userId=" + this.userId + ", pan='" + this.pan + '\'' + ", expire='" + this.expire + '\'' + ", method='" + this.method + '\'' + '}';
    }
}
