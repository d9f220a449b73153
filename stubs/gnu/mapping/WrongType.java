// Stand-in for Kawa 1.x's gnu.mapping.WrongType, written from this project's callers.
package gnu.mapping;

/** A value of the wrong type was passed to a procedure; argNo is 1-based (others mean "a value"). */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedure, int argNo, Object value) {
        super((argNo > 0 ? "argument " + argNo : "value") + " to '" + procedure + "' has wrong type: "
                + value + (value == null ? "" : " (" + value.getClass().getName() + ")"), cause);
    }
}
