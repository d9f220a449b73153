// Stand-in for Kawa 1.x's gnu.expr.Language, written from this project's callers.
package gnu.expr;

public abstract class Language {
    private static volatile Language current;

    /** Makes lang the current language. */
    public static void setDefaults(Language lang) {
        current = lang;
    }
}
