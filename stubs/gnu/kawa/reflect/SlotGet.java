// Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotGet, written from this project's callers.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/** (field object name): reads the public field called name.toString(). */
public class SlotGet extends Procedure {
    public static final Procedure field = new SlotGet();

    private SlotGet() {
    }

    @Override
    public Object apply2(Object object, Object name) throws Throwable {
        // Public fields only here; Kawa also tries a getter method.
        return object.getClass().getField(name.toString()).get(object);
    }
}
