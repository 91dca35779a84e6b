/*
 * Checks LuhnValidator.isValid on 22-character codes: a correct check digit passes, while a wrong
 * check digit, only 21 digits, or a letter fails.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LuhnValidatorTest {

    @Test
    public void acceptsOnlyTwentyTwoDigitsWithTheirCheckDigit() {
        // 21 digits "000000000000000000001": the 1 stands at the weight-3 place, sum 3, check 7.
        assertTrue(LuhnValidator.isValid("0000000000000000000017"));
        assertFalse(LuhnValidator.isValid("0000000000000000000018"));
        // the weight-1 place: sum 1, check 9
        assertTrue(LuhnValidator.isValid("0000000000000000000109"));
        // All zeros give a sum of 0 and a check digit of 0, so this code passes.
        assertTrue(LuhnValidator.isValid("0000000000000000000000"));
        assertFalse(LuhnValidator.isValid("000000000000000000017"));
        assertFalse(LuhnValidator.isValid("00000000000000000000A7"));
    }
}
