// Stand-in for Kawa 1.x's gnu.expr.ModuleBody, written from this project's callers.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * Base of compiled modules. Subclasses override applyK/matchK with a case per selector and
 * pass other selectors to these defaults, which reject the call.
 */
public abstract class ModuleBody {
    private static final int NO_MATCH = -786432;

    public Object apply0(ModuleMethod proc) throws Throwable {
        throw noSuchMethod(proc, 0);
    }

    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        throw noSuchMethod(proc, 1);
    }

    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
        throw noSuchMethod(proc, 2);
    }

    public Object apply3(ModuleMethod proc, Object arg1, Object arg2, Object arg3) throws Throwable {
        throw noSuchMethod(proc, 3);
    }

    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw noSuchMethod(proc, 4);
    }

    public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
        return switch (args.length) {
            case 0 -> apply0(proc);
            case 1 -> apply1(proc, args[0]);
            case 2 -> apply2(proc, args[0], args[1]);
            case 3 -> apply3(proc, args[0], args[1], args[2]);
            case 4 -> apply4(proc, args[0], args[1], args[2], args[3]);
            default -> throw noSuchMethod(proc, args.length);
        };
    }

    public int match0(ModuleMethod proc, CallContext ctx) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return NO_MATCH;
    }

    /** Puts the saved consumer back on ctx, then rethrows th (if any) without declaring it. */
    public static void runCleanup(CallContext ctx, Throwable th, Consumer saved) {
        ctx.consumer = saved;
        if (th != null) {
            // Kawa rethrows a RuntimeException or Error as it is and wraps any other throwable in
            // WrappedException, but this stub rethrows every throwable unwrapped, checked ones
            // included.
            throw ModuleBody.<RuntimeException>sneakyThrow(th);
        }
    }

    /**
     * Kawa reports a wrong argument count with WrongArguments, but this stub gives a plain
     * RuntimeException.
     */
    private static RuntimeException noSuchMethod(ModuleMethod proc, int argCount) {
        return new RuntimeException("no such method: " + proc + " with " + argCount + " arguments");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
