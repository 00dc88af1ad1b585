/*
 * Plain mutable record of a plan's fields, with no parsing or behavior.
 */
package app.api.model;

public final class Plan {
    public int id;
    public String name;
    public int duration;
    public int quantity;
    public String code;

    public Plan() {
    }

}
