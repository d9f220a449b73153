// Stand-in for Kawa 1.x's gnu.lists.PairWithPosition, written from this project's callers.
package gnu.lists;

/** A Pair that remembers the source file and position it was read from. */
public class PairWithPosition extends Pair {
    private final String fileName;
    private final int position;

    private PairWithPosition(Object car, Object cdr, String fileName, int position) {
        super(car, cdr);
        this.fileName = fileName;
        this.position = position;
    }

    /**
     * Position is kept but unreadable here; Kawa exposes getFileName and getLineNumber.
     */
    public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
        return new PairWithPosition(car, cdr, fileName, position);
    }
}
