// Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart, written from this project's callers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** (obj:name): gives a procedure that calls obj's public method of that name. */
public class GetNamedPart extends Procedure {
    public static final Procedure getNamedPart = new GetNamedPart();

    private GetNamedPart() {
    }

    @Override
    public Object apply2(Object obj, Object name) {
        return new BoundMethod(obj, name.toString());
    }

    /** A method name bound to its receiver; the method is picked by name and argument count. */
    private static final class BoundMethod extends Procedure {
        private final Object target;
        private final String name;

        BoundMethod(Object target, String name) {
            this.target = target;
            this.name = name;
        }

        @Override
        public Object applyN(Object[] args) throws Throwable {
            for (Method method : target.getClass().getMethods()) {
                // First public method with this name and count wins, ignoring argument types,
                // unlike Kawa's overload selection.
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    try {
                        return method.invoke(target, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new RuntimeException("no public method " + name + " with " + args.length
                    + " arguments in " + target.getClass().getName());
        }

        @Override
        public String toString() {
            return target.getClass().getName() + ":" + name;
        }
    }
}
