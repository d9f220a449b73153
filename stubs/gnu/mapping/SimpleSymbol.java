// Stand-in for Kawa 1.x's gnu.mapping.SimpleSymbol, written from this project's callers.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
    private static final ConcurrentHashMap<String, SimpleSymbol> INTERNED = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    /** Returns the interned symbol of this name, interning this one if there is none yet. */
    public Object readResolve() {
        SimpleSymbol previous = INTERNED.putIfAbsent(getName(), this);
        return previous == null ? this : previous;
    }
}
