/*
 * Holds the constants E and PI as public static doubles; the private constructor keeps other code
 * from creating instances.
 */
package kotlin.math;

import kotlin.t;

@t(a = 4, b = {1, 1, 16}, c = {1, 0, 3}, d = {"kotlin/math/MathKt__MathHKt", "kotlin/math/MathKt__MathJVMKt"}, h = 1)
public final class MathKt extends MathKt__MathJVMKt {
    public static final double E = 2.718281828459045d;
    public static final double PI = 3.141592653589793d;

    private MathKt() {
    }
}
