// Stand-in for Kawa 1.x's gnu.math.DFloNum, written from this project's callers.
package gnu.math;

/** An inexact real number held as a double. */
public class DFloNum extends Number {
    private final double value;

    private DFloNum(double value) {
        this.value = value;
    }

    public static DFloNum make(double value) {
        return new DFloNum(value);
    }

    @Override
    public int intValue() {
        return (int) value;
    }

    @Override
    public long longValue() {
        return (long) value;
    }

    @Override
    public float floatValue() {
        return (float) value;
    }

    @Override
    public double doubleValue() {
        return value;
    }

    /** Scheme notation, e.g. "18.0". */
    @Override
    public String toString() {
        return Double.toString(value);
    }
}
