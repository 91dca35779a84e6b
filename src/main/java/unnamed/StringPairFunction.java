/*
 * Declares a function that combines two strings into one; its single method lets a lambda
 * implement it.
 */
package unnamed;

public interface StringPairFunction {

    String combine(String s1, String s2);
}
