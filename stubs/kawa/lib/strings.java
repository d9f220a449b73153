// Stand-in for Kawa 1.x's kawa.lib.strings, written from this project's callers.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

/** The strings module; its one procedure, string-append, takes any number of arguments. */
public class strings extends ModuleBody {
    public static final strings $instance = new strings();
    public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);

    private strings() {
    }

    /** The text of all arguments joined. */
    public static FString stringAppend(Object... args) {
        StringBuilder text = new StringBuilder();
        for (Object arg : args) {
            // Any object is appended by its text here; Kawa's string-append rejects non-string
            // arguments.
            text.append(arg);
        }
        return new FString(text.toString());
    }

    // string-append is this module's only method, so every call here is one of it.

    @Override
    public Object apply0(ModuleMethod proc) {
        return stringAppend();
    }

    @Override
    public Object apply1(ModuleMethod proc, Object arg1) {
        return stringAppend(arg1);
    }

    @Override
    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) {
        return stringAppend(arg1, arg2);
    }

    @Override
    public Object apply3(ModuleMethod proc, Object arg1, Object arg2, Object arg3) {
        return stringAppend(arg1, arg2, arg3);
    }

    @Override
    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) {
        return stringAppend(arg1, arg2, arg3, arg4);
    }

    @Override
    public Object applyN(ModuleMethod proc, Object[] args) {
        return stringAppend(args);
    }
}
