/*
 * Stand-in for the invented name `symbols.Symbol`, kotlinx.coroutines' internal Symbol: a named marker object (the
 * recovered code reads `FlowFactory.NO_VALUE`, the marker for "no initial value").
 */
package symbols;

public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
