// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo, written from this project's callers.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Records module instances by class. */
public class ModuleInfo {
    private static final Map<Class<?>, Object> MODULES = new ConcurrentHashMap<>();

    private ModuleInfo() {
    }

    public static void register(Object module) {
        MODULES.put(module.getClass(), module);
    }
}
