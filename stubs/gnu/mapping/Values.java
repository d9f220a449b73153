// Stand-in for Kawa 1.x's gnu.mapping.Values, written from this project's callers.
package gnu.mapping;

import gnu.lists.Consumer;

/** Multiple values; only the empty one (Scheme's "no value") is used. */
public class Values {
    public static final Values empty = new Values();

    private Values() {
    }

    public static void writeValues(Object value, Consumer out) {
        // Values.empty is passed on as an object here; Kawa writes nothing for it.
        out.writeObject(value);
    }

    @Override
    public String toString() {
        return "#!void";
    }
}
