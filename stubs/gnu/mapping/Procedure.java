// Stand-in for Kawa 1.x's gnu.mapping.Procedure, written from this project's callers.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * A Scheme procedure. The fixed-arity apply0..apply4 default to applyN, and applyN defaults to
 * the fixed-arity method for its argument count, so a subclass overrides whichever side suits it.
 */
public abstract class Procedure {
    private Map<Object, Object> properties;

    public Object apply0() throws Throwable {
        return applyN(new Object[0]);
    }

    public Object apply1(Object arg1) throws Throwable {
        return applyN(new Object[] {arg1});
    }

    public Object apply2(Object arg1, Object arg2) throws Throwable {
        return applyN(new Object[] {arg1, arg2});
    }

    public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
        return applyN(new Object[] {arg1, arg2, arg3});
    }

    public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        return applyN(new Object[] {arg1, arg2, arg3, arg4});
    }

    public Object applyN(Object[] args) throws Throwable {
        return switch (args.length) {
            case 0 -> apply0();
            case 1 -> apply1(args[0]);
            case 2 -> apply2(args[0], args[1]);
            case 3 -> apply3(args[0], args[1], args[2]);
            case 4 -> apply4(args[0], args[1], args[2], args[3]);
            default -> throw new IllegalArgumentException(this + ": too many arguments (" + args.length + ")");
        };
    }

    public synchronized void setProperty(Object key, Object value) {
        if (properties == null) {
            properties = new HashMap<>();
        }
        properties.put(key, value);
    }
}
