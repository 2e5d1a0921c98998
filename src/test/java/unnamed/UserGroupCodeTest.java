package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user group code of a device id: its tail code and group index, and a token made for them. */
@RunWith(RobolectricTestRunner.class)
public class UserGroupCodeTest {

    @Test
    public void aTokenMadeForAGroupReadsBackAsThatGroup() {
        String sep = StringDecoder.decode(new byte[]{}, new byte[]{}); // the code's separator is hidden
        String code = 3 + sep + 1;
        assertEquals(code, CodeUtils.buildCode(CodeUtils.generateToken(code)));
    }
}
