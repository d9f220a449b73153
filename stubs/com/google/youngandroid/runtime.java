// Stand-in for the App Inventor YAIL runtime module com.google.youngandroid.runtime, written from this
// project's callers: it sets, reads and calls component members on the current form, coercing values
// by their YAIL type.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();
    /**
     * FALSE: a packaged app is never the live companion's REPL.
     */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;

    /**
     * The module's set-up: its state is all in the static fields above, so there is nothing more.
     */
    @Override
    public void run() {
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        Object coerced = coerce(value, type, property);
        return invoke(lookupComponent(component), property.toString(), new Object[] {coerced});
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return invoke(lookupComponent(component), property.toString(), new Object[0]);
    }

    public static Object callComponentMethod(Object component, Object method, LList args, LList types) throws Throwable {
        return invoke(lookupComponent(component), method.toString(), coerceAll(args, types, method));
    }

    public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String blockName) throws Throwable {
        return primitive.applyN(coerceAll(args, types, blockName));
    }

    /**
     * Event values as YAIL sees them: the strings, numbers and booleans that events pass stay as they
     * are.
     */
    public static Object sanitizeComponentData(Object data) {
        // The YAIL runtime turns lists and arrays into YAIL lists, but this stub returns every
        // value unchanged.
        return data;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        formEnvironment().put(name, value);
    }

    /**
     * Creates a component in its container, sets the form's field and binding of that name, then runs
     * its property thunk unless that is FALSE.
     */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, lookupComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        addToCurrentFormEnvironment((Symbol) name, component);
        if (initThunk != Boolean.FALSE) {
            ((Procedure) initThunk).apply0();
        }
        return component;
    }

    private static Environment formEnvironment() throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
    }

    private static Object lookupComponent(Object component) throws Throwable {
        return component instanceof Symbol ? formEnvironment().get((Symbol) component) : component;
    }

    private static Object[] coerceAll(LList args, LList types, Object where) {
        List<Object> coerced = new ArrayList<>();
        Object type = types;
        for (Object arg = args; arg != LList.Empty; arg = ((Pair) arg).getCdr()) {
            Object argType = null;
            if (type instanceof Pair) {
                argType = ((Pair) type).getCar();
                type = ((Pair) type).getCdr();
            }
            coerced.add(coerce(((Pair) arg).getCar(), argType, where));
        }
        return coerced.toArray();
    }

    /**
     * Coerces by the YAIL type symbol: 'text to a String, 'number to a Number, 'boolean to a Boolean;
     * other types pass the value as it is.
     */
    private static Object coerce(Object value, Object type, Object where) {
        String typeName = type == null ? "any" : type.toString();
        switch (typeName) {
            case "text":
                // The YAIL runtime renders any value as text, but here other values reach the
                // error below.
                if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean) {
                    return value.toString();
                }
                break;
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                if (value instanceof CharSequence) {
                    try {
                        return Double.valueOf(value.toString().trim());
                    } catch (NumberFormatException e) {
                        break;
                    }
                }
                break;
            case "boolean":
                if (value instanceof Boolean) {
                    return value;
                }
                break;
            default:
                return value;
        }
        throw new YailRuntimeError("The operation " + where + " cannot accept the argument " + value + " as " + typeName, "Bad arguments to " + where);
    }

    /**
     * Calls the target's public method of that name and argument count, each argument fitted to its
     * parameter's type.
     */
    private static Object invoke(Object target, String name, Object[] args) throws Throwable {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                Class<?>[] parameters = method.getParameterTypes();
                for (int i = 0; i < args.length; i++) {
                    args[i] = fit(args[i], parameters[i]);
                }
                try {
                    Object result = method.invoke(target, args);
                    // Reflection may box a boolean afresh; Scheme code tests identity with Boolean.FALSE.
                    return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new YailRuntimeError("No method " + name + " with " + args.length + " arguments in " + target, "Runtime Error");
    }

    private static Object fit(Object value, Class<?> parameter) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (parameter == int.class || parameter == Integer.class) {
                return number.intValue();
            }
            if (parameter == float.class || parameter == Float.class) {
                return number.floatValue();
            }
        }
        if (parameter == String.class && value instanceof CharSequence) {
            return value.toString();
        }
        return value;
    }
}
