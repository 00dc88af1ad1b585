// Stand-in for a Stripe card BIN list result (renamed library internal), only the members this project calls.
package binmodels;
public class BinListResult extends models.ParsedResult {
    public BinListResult(ui.Bin bin, java.util.List<BinEntry> entries) {}
}
