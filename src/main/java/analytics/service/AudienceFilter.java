/*
 * Evaluates audience filter conditions against one string or numeric value and returns a
 * three-state Boolean, where null means no verdict could be reached. evaluateString and
 * evaluateNumeric each check the filter first, then prepare its operands, then branch on the
 * filter type read from z() or B(). negate flips a verdict and leaves null unchanged, so a caller
 * can apply it to the result of either evaluator. Each instance holds a label and code fixed at
 * construction, plus boxed flag and long values that stay null until assigned.
 */
package analytics.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class AudienceFilter {
    public final String label;
    public final int code;
    public Boolean flagValue;
    public Boolean flagDefault;
    public Long longValue;
    public Long longDefault;

    public AudienceFilter(String label, int code) {
        this.label = label;
        this.code = code;
    }

    /**
     * Returns null when value is null, filter.y() is false, the type is 1, a list filter (type 7)
     * has q() of 0, or any other type has x() false. Case-insensitive filters upper-case both
     * sides with the English locale, except regex.
     */
    public static Boolean evaluateString(String value, com.google.android.gms.internal.measurement.t1_2 filter, AnalyticsLogger logger) {
        int flags;
        List<String> values;
        String pattern;
        String patternFolded;
        common.Checks.checkNotNull(filter);
        if (value == null || !filter.y() || filter.z() == 1) {
            return null;
        }
        if (filter.z() == 7) {
            if (filter.q() == 0) {
                return null;
            }
        } else if (!filter.x()) {
            return null;
        }
        int filterType = filter.z();
        boolean caseInsensitive = !filter.v();
        // Case-insensitive filters compare upper-cased text; regex (2) and list (7) filters keep the expression as is
        if (!caseInsensitive || filterType == 2 || filterType == 7) {
            pattern = filter.t();
        } else {
            pattern = filter.t().toUpperCase(Locale.ENGLISH);
        }
        if (filter.q() == 0) {
            values = null;
        } else {
            values = filter.u();
            // The upper-cased values go into a new list so the filter's own list is left
            // untouched. Membership then compares like-cased strings, so list [abc] matches value
            // Abc.
            if (caseInsensitive) {
                ArrayList<String> uppercased = new ArrayList<>(values.size());
                for (String val : values) {
                    uppercased.add(val.toUpperCase(Locale.ENGLISH));
                }
                values = Collections.unmodifiableList(uppercased);
            }
        }
        // Only regex filters carry the pattern into the regex branch; for every other type
        // patternFolded stays null.
        if (filterType == 2) {
            patternFolded = pattern;
        } else {
            patternFolded = null;
        }
        if (filterType == 7) {
            if (values == null || values.isEmpty()) {
                return null;
            }
        } else if (pattern == null) {
            return null;
        }
        // Regex input keeps its case because the CASE_INSENSITIVE and UNICODE_CASE flags already
        // ignore case.
        if (caseInsensitive && filterType != 2) {
            value = value.toUpperCase(Locale.ENGLISH);
        }
        boolean result;
        // Cases are the type minus one: type 2 regex, 3 prefix, 4 suffix, 5 substring, 6 exact
        // match, 7 list membership. For example, a case-insensitive type 3 filter with pattern ab
        // and value Abc compares ABC with AB and yields true.
        switch (filterType - 1) {
            case 1:
                if (patternFolded == null) {
                    return null;
                }
                if (caseInsensitive) {
                    flags = Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
                } else {
                    flags = 0;
                }
                try {
                    // matches() needs the whole value to match, so pattern a.c accepts abc but not
                    // xabc.
                    result = Pattern
                            .compile(patternFolded, flags)
                            .matcher(value)
                            .matches();
                } catch (PatternSyntaxException e) {
                    // A malformed expression is logged and yields null, not false.
                    logger.warnLog.logWithValue("Invalid regular expression in REGEXP audience filter. expression", patternFolded);
                    return null;
                }
                break;
            case 2:
                result = value.startsWith(pattern);
                break;
            case 3:
                result = value.endsWith(pattern);
                break;
            case 4:
                result = value.contains(pattern);
                break;
            case 5:
                result = value.equals(pattern);
                break;
            case 6:
                if (values == null) {
                    return null;
                }
                result = values.contains(value);
                break;
            default:
                return null;
        }
        return Boolean.valueOf(result);
    }

    /**
     * Returns null if w() is false or the type is 1. Type 5 needs A() and z() and reads its bounds
     * from u() and t(). Every other type needs x() and reads one operand from s(). An operand that
     * fails MeasurementUtils.isNumber or BigDecimal parsing also gives null.
     */
    public static Boolean evaluateNumeric(BigDecimal value, com.google.android.gms.internal.measurement.p1_2 filter, double epsilonOverride) {
        BigDecimal max;
        BigDecimal min;
        BigDecimal eq;
        common.Checks.checkNotNull(filter);
        if (filter.w()) {
            if (filter.B() == 1) {
                return null;
            }
            if (filter.B() == 5) {
                if (!filter.A() || !filter.z()) {
                    return null;
                }
            } else if (!filter.x()) {
                return null;
            }
            int filterType = filter.B();
            // Type 5 is a range with two bounds, every other type compares against a single value
            if (filter.B() == 5) {
                if (!MeasurementUtils.isNumber(filter.u()) || !MeasurementUtils.isNumber(filter.t())) {
                    return null;
                }
                try {
                    eq = null;
                    min = new BigDecimal(filter.u());
                    max = new BigDecimal(filter.t());
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if (!MeasurementUtils.isNumber(filter.s())) {
                return null;
            } else {
                try {
                    eq = new BigDecimal(filter.s());
                    max = null;
                    min = null;
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if (filterType == 5) {
                if (min == null) {
                    return null;
                }
            } else if (eq == null) {
                return null;
            }
            // Type 2 means the value is below the operand, type 3 means above it, type 4 means
            // equal to it, and type 5 means within min to max.
            switch (filterType - 1) {
                case 1:
                    if (eq == null) {
                        return null;
                    }
                    if (value.compareTo(eq) >= 0) {
                        return false;
                    }
                    return true;
                case 2:
                    if (eq == null) {
                        return null;
                    }
                    if (value.compareTo(eq) <= 0) {
                        return false;
                    }
                    return true;
                case 3:
                    if (eq == null) {
                        return null;
                    }
                    // A nonzero epsilonOverride turns equality into an open window of twice
                    // epsilon on each side. With operand 10 and epsilon 0.5, only values strictly
                    // between 9 and 11 pass. new BigDecimal(double) uses the exact binary value of
                    // epsilon.
                    if (epsilonOverride != 0.0) {
                        if (value.compareTo(eq.subtract(
                                    new BigDecimal(epsilonOverride).multiply(new BigDecimal(2)))) > 0 && value.compareTo(eq.add(
                                    new BigDecimal(epsilonOverride).multiply(new BigDecimal(2)))) < 0) {
                            return true;
                        }
                        return false;
                    }
                    // compareTo ignores scale, so 1.0 counts as equal to 1.00.
                    if (value.compareTo(eq) == 0) {
                        return true;
                    }
                    return false;
                case 4:
                    if (min == null) {
                        return null;
                    }
                    // Both bounds are inclusive: range 1 to 5 accepts 1 and 5 but rejects 5.1.
                    if (value.compareTo(min) < 0 || value.compareTo(max) > 0) {
                        return false;
                    }
                    return true;
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * Inequality does the flip: true with negate gives false, false with negate gives true, and
     * either value without negate is returned as is.
     */
    public static Boolean negate(Boolean value, boolean negate) {
        if (value == null) {
            return null;
        }
        return Boolean.valueOf(value.booleanValue() != negate);
    }
}
