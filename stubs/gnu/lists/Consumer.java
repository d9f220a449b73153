// Stand-in for Kawa 1.x's gnu.lists.Consumer, written from this project's callers.
package gnu.lists;

/** Receives the values a module body writes out. */
public interface Consumer {
    void writeObject(Object value);
}
