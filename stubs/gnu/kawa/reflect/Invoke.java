// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke, written from this project's callers.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** (make class arg): a new instance through the public one-parameter constructor that takes arg. */
public class Invoke extends Procedure {
    public static final Procedure make = new Invoke();

    private Invoke() {
    }

    /** type is a Class or a CharSequence naming one. */
    @Override
    public Object apply2(Object type, Object arg) throws Throwable {
        Class<?> cls = type instanceof Class ? (Class<?>) type : Class.forName(type.toString());
        for (Constructor<?> constructor : cls.getConstructors()) {
            // Only one-parameter constructors are tried, unlike Kawa's make, which takes any
            // number of arguments.
            if (constructor.getParameterCount() == 1) {
                Class<?> param = constructor.getParameterTypes()[0];
                if (arg == null ? !param.isPrimitive() : param.isInstance(arg)) {
                    try {
                        return constructor.newInstance(arg);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
        }
        throw new RuntimeException("no public constructor of " + cls.getName() + " takes " + arg);
    }
}
