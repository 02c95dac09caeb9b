package sdk;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/** The outlined form of Kotlin's String.format(format, *args). */
public final class FormatHelper {

    /** Formats the first count arguments; expression names the call for the null check. */
    public static String format(Object[] args, int count, String format, String expression) {
        // Arrays.copyOf passes only the first count entries, padding with nulls when count exceeds
        // args.length.
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }
}
