// Stand-in for Kawa 1.x's kawa.standard.throw_name, written from this project's callers.
package kawa.standard;

import gnu.mapping.Procedure;

/** (throw exception): throws its argument. */
public class throw_name extends Procedure {
    public static final Procedure throwName = new throw_name();

    private throw_name() {
    }

    @Override
    public Object apply1(Object exception) throws Throwable {
        throw (Throwable) exception;
    }
}
