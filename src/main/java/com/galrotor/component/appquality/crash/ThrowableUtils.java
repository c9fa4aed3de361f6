/*
 * Turns a Throwable into text for crash records: its class name, its message with null as empty,
 * and its full printed stack trace split into lines. The lines can be joined again in full or cut
 * to the first few.
 */
package com.galrotor.component.appquality.crash;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class ThrowableUtils {

    private ThrowableUtils() {
    }

    public static String getClassName(Throwable throwable) {
        return throwable.getClass().getName();
    }

    public static String getMessageOrEmpty(Throwable throwable) {
        String message = throwable.getMessage();
        // A throwable without a message gives "" instead of null.
        return message == null ? "" : message;
    }

    /**
     * Lines of the stack trace as printStackTrace writes it (causes included)
     */
    public static List<String> getStackTraceLines(Throwable throwable) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        // printStackTrace also writes each cause's "Caused by:" block and its "... n more" lines.
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        List<String> lines = new ArrayList<>();
        // Splitting on "\n" and dropping "\r" gives the same lines for CRLF output. String.split
        // drops trailing empty strings, so a final newline adds no empty line.
        for (String line : writer.toString().split("\n")) {
            lines.add(line.replace("\r", ""));
        }
        return lines;
    }

    public static String joinLines(List<String> lines) {
        return joinLinesLimit(lines, lines.size());
    }

    /**
     * The first {@code limit} lines, joined with "\n"
     */
    public static String joinLinesLimit(List<String> lines, int limit) {
        StringBuilder builder = new StringBuilder();
        // A limit above the size is clamped, and zero or less gives "". For lines a, b and c with
        // limit 2, the result is "a\nb".
        int count = Math.min(limit, lines.size());
        for (int i = 0; i < count; ++i) {
            builder.append(lines.get(i));
            if (i < count - 1) {
                builder.append("\n");
            }
        }
        return builder.toString();
    }
}
