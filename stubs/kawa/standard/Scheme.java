// Stand-in for Kawa 1.x's kawa.standard.Scheme, written from this project's callers.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {
    private static final Scheme INSTANCE = new Scheme();

    /** (apply proc list): calls proc with the elements of list as its arguments. */
    public static final Procedure apply = new Procedure() {
        // Only the two-argument form is accepted in this stub; Kawa's apply also takes single
        // arguments before the list.
        @Override
        public Object apply2(Object proc, Object list) throws Throwable {
            List<Object> args = new ArrayList<>();
            for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                args.add(((Pair) rest).getCar());
            }
            return procedure(proc, "apply").applyN(args.toArray());
        }

        @Override
        public String toString() {
            return "apply";
        }
    };

    /**
     * (proc arg ...): the first argument is called with the rest; a non-procedure with no
     * arguments gives itself back.
     */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            if (args.length == 0) {
                throw new IllegalArgumentException("apply-to-args: no procedure given");
            }
            if (args.length == 1 && !(args[0] instanceof Procedure)) {
                return args[0];
            }
            return procedure(args[0], "apply-to-args").applyN(Arrays.copyOfRange(args, 1, args.length));
        }

        @Override
        public String toString() {
            return "apply-to-args";
        }
    };

    private Scheme() {
    }

    public static Scheme getInstance() {
        return INSTANCE;
    }

    private static Procedure procedure(Object proc, String caller) {
        if (!(proc instanceof Procedure)) {
            throw new WrongType(new ClassCastException("not a procedure: " + proc), caller, 1, proc);
        }
        return (Procedure) proc;
    }
}
