// Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotSet, written from this project's callers.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

/** (set-field! object name value): writes the public field called name.toString(). */
public class SlotSet extends Procedure {
    public static final Procedure set$Mnfield$Ex = new SlotSet();

    private SlotSet() {
    }

    @Override
    public Object apply3(Object object, Object name, Object value) throws Throwable {
        // Public fields only here; Kawa also tries a setter method.
        object.getClass().getField(name.toString()).set(object, value);
        return Values.empty;
    }
}
