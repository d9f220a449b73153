// Stand-in for Kawa 1.x's gnu.kawa.functions.Format, written from this project's callers.
package gnu.kawa.functions;

public class Format {
    private Format() {
    }

    /**
     * formatAndArgs[0] is the format; each "~A" (or "~a") in it is replaced by the text of the
     * next argument. column is ignored.
     */
    public static String formatToString(int column, Object... formatAndArgs) {
        // Other directives such as ~S stay literal here, unlike Kawa.
        String format = String.valueOf(formatAndArgs[0]);
        StringBuilder out = new StringBuilder();
        int next = 1;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '~' && i + 1 < format.length() && (format.charAt(i + 1) == 'A' || format.charAt(i + 1) == 'a')
                    && next < formatAndArgs.length) {
                out.append(formatAndArgs[next++]);
                i++;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
