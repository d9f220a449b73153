// Stand-in for Kawa 1.x's kawa.standard.require, written from this project's callers.
package kawa.standard;

public class require {
    private require() {
    }

    /** Loads the module class and returns its single instance, the static field $instance. */
    public static Object find(String className) {
        try {
            return Class.forName(className).getField("$instance").get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot find module " + className, e);
        }
    }
}
