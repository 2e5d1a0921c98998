package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import org.junit.Test;

/** The check digit of an 18-digit ID card (GB 11643 weights and check codes). */
public class IdCardValidatorTest {

    private static boolean checkCode(String first17, String full) throws Exception {
        Method m = IdCardValidator.class.getDeclaredMethod("checkCheckCode", String.class, String.class);
        m.setAccessible(true);
        return (Boolean) m.invoke(null, first17, full);
    }

    @Test
    public void checkDigitMatchesWeightedSum() throws Exception {
        assertTrue(checkCode("11010519491231002", "11010519491231002X"));
        assertTrue(checkCode("44052418800101001", "440524188001010014"));
    }

    @Test
    public void wrongCheckDigitIsRejected() throws Exception {
        assertFalse(checkCode("11010519491231002", "110105194912310021"));
        assertFalse(checkCode("44052418800101001", "44052418800101001X"));
    }
}
