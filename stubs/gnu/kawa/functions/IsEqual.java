// Stand-in for Kawa 1.x's gnu.kawa.functions.IsEqual, written from this project's callers.
package gnu.kawa.functions;

import gnu.lists.Pair;
import gnu.math.DFloNum;
import java.math.BigDecimal;
import java.util.Objects;

public class IsEqual {
    private IsEqual() {
    }

    /**
     * Scheme equal?: numbers of the same exactness by value, strings by content, lists element by
     * element, anything else by equals.
     */
    public static boolean apply(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a instanceof Number && b instanceof Number) {
            if (isInexact(a) || isInexact(b)) {
                return isInexact(a) && isInexact(b) && ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString())) == 0;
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

    private static boolean isInexact(Object n) {
        return n instanceof Double || n instanceof Float || n instanceof DFloNum;
    }
}
