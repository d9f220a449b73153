// Stand-in for Kawa 1.x's gnu.lists.LList, written from this project's callers.
package gnu.lists;

/** A Scheme list: either the empty list Empty or a chain of Pairs. */
public class LList {
    public static final LList Empty = new LList();

    protected LList() {
    }

    public static Pair list1(Object x1) {
        return Pair.make(x1, Empty);
    }

    public static Pair list2(Object x1, Object x2) {
        return Pair.make(x1, list1(x2));
    }

    public static Pair list4(Object x1, Object x2, Object x3, Object x4) {
        return Pair.make(x1, Pair.make(x2, list2(x3, x4)));
    }

    /** A list of array[start..]; an empty range gives Empty. */
    public static LList makeList(Object[] array, int start) {
        LList list = Empty;
        for (int i = array.length - 1; i >= start; i--) {
            list = Pair.make(array[i], list);
        }
        return list;
    }

    /** Reverses a chain of Pairs destructively and returns the new head. */
    public static LList reverseInPlace(Object list) {
        LList reversed = Empty;
        Object rest = list;
        while (rest != Empty) {
            Pair pair = (Pair) rest;
            rest = pair.cdr;
            pair.cdr = reversed;
            reversed = pair;
        }
        return reversed;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("(");
        Object rest = this;
        for (; rest instanceof Pair; rest = ((Pair) rest).cdr) {
            text.append(text.length() > 1 ? " " : "").append(((Pair) rest).car);
        }
        if (rest != Empty) {
            text.append(" . ").append(rest);
        }
        return text.append(')').toString();
    }
}
