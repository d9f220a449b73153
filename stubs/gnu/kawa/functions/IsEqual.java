// Stand-in for Kawa 1.x's gnu.kawa.functions.IsEqual, written from this project's callers.
package gnu.kawa.functions;

import gnu.lists.Pair;
import java.util.Objects;

public class IsEqual {
    private IsEqual() {
    }

    /**
     * Scheme equal?: strings by content, lists element by element, anything else by equals.
     */
    public static boolean apply(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a instanceof CharSequence && b instanceof CharSequence) {
            return a.toString().equals(b.toString());
        }
        if (a instanceof Pair && b instanceof Pair) {
            while (a instanceof Pair && b instanceof Pair) {
                if (!apply(((Pair) a).getCar(), ((Pair) b).getCar())) {
                    return false;
                }
                a = ((Pair) a).getCdr();
                b = ((Pair) b).getCdr();
            }
            return apply(a, b);
        }
        return Objects.equals(a, b);
    }
}
