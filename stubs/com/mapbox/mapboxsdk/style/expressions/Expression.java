// Stand-in for com.mapbox.mapboxsdk.style.expressions.Expression of the Mapbox Maps SDK 9.x: a style expression kept
// as an operator and its arguments. toArray gives the style-spec JSON form (["==", ["get", "key"], "value"] ...);
// the stand-in GeoJsonSource evaluates filters from it.
package com.mapbox.mapboxsdk.style.expressions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Expression {
    private final String operator;
    private final Object[] arguments;

    /**
     * Arguments may be any object, so constants such as the value given to eq stay plain strings
     * or numbers. The library's constructor takes only expressions and wraps constants as literal
     * expressions.
     */
    public Expression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    /** The expression as nested arrays: the operator first, then each argument (expressions as arrays too). */
    public Object[] toArray() {
        List<Object> array = new ArrayList<>();
        array.add(operator);
        for (Object argument : arguments) {
            if (argument instanceof Expression) {
                array.add(((Expression) argument).toArray());
            } else if (argument instanceof Stop) {
                array.add(toValue(((Stop) argument).input));
                array.add(toValue(((Stop) argument).output));
            } else {
                array.add(argument);
            }
        }
        return array.toArray();
    }

    private static Object toValue(Object value) {
        return value instanceof Expression ? ((Expression) value).toArray() : value;
    }

    /**
     * Arrays.deepToString prints strings without quotes, as [==, [get, key], value]. The library's
     * toString writes JSON-like text with quoted strings.
     */
    @Override
    public String toString() {
        return Arrays.deepToString(toArray());
    }

    public static Expression literal(Object value) {
        return new Expression("literal", value);
    }

    public static Expression get(String key) {
        return new Expression("get", key);
    }

    public static Expression eq(Expression compareOne, String compareTwo) {
        return new Expression("==", compareOne, compareTwo);
    }

    public static Expression zoom() {
        return new Expression("zoom");
    }

    public static Interpolator linear() {
        return new Interpolator("linear");
    }

    public static Stop stop(Object input, Object output) {
        return new Stop(input, output);
    }

    public static Expression interpolate(Interpolator interpolation, Expression number, Stop... stops) {
        return new Expression("interpolate", join(new Object[] {interpolation, number}, stops));
    }

    /** ["match", input, label, output, ..., fallback] */
    public static Expression match(Expression input, Expression defaultOutput, Stop... stops) {
        Object[] arguments = join(new Object[] {input}, stops);
        arguments = Arrays.copyOf(arguments, arguments.length + 1);
        arguments[arguments.length - 1] = defaultOutput;
        return new Expression("match", arguments);
    }

    private static Object[] join(Object[] first, Stop[] stops) {
        Object[] all = Arrays.copyOf(first, first.length + stops.length);
        System.arraycopy(stops, 0, all, first.length, stops.length);
        return all;
    }

    public static class Interpolator extends Expression {
        Interpolator(String operator) {
            super(operator);
        }
    }

    public static class Stop {
        private final Object input;
        private final Object output;

        Stop(Object input, Object output) {
            this.input = input;
            this.output = output;
        }
    }
}
