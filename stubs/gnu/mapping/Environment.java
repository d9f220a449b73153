// Stand-in for Kawa 1.x's gnu.mapping.Environment, written from this project's callers.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/** A named table of bindings, keyed by symbol name; a name bound to null counts as bound. */
public class Environment {
    private final String name;
    private final Map<String, Object> bindings = new HashMap<>();

    private Environment(String name) {
        this.name = name;
    }

    public static Environment make(String name) {
        return new Environment(name);
    }

    public synchronized boolean isBound(Symbol symbol) {
        return bindings.containsKey(symbol.getName());
    }

    /** Returns the bound value; an unbound name raises an error. */
    public synchronized Object get(Symbol symbol) {
        if (!bindings.containsKey(symbol.getName())) {
            // Throws IllegalStateException here; Kawa throws UnboundLocationException for an
            // unbound name.
            throw new IllegalStateException("unbound variable " + symbol + " in " + this);
        }
        return bindings.get(symbol.getName());
    }

    public synchronized void put(Symbol symbol, Object value) {
        bindings.put(symbol.getName(), value);
    }

    @Override
    public String toString() {
        return "#<environment " + name + ">";
    }
}
