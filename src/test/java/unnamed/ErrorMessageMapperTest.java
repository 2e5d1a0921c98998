/*
 * Checks that ErrorMessageMapper picks the mapping for the most specific registered type.
 * SocketTimeoutException gets its own 2 over IOException's 1, and FileNotFoundException falls back
 * to IOException. findResourceIdInCauses finds a mapped type wrapped as a cause, and an unmapped
 * exception gives null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;

import org.junit.Test;

public class ErrorMessageMapperTest {

    @Test
    public void mapsTheNearestTypeThroughTheCauseChain() {
        ErrorMessageMapper mapper = new ErrorMessageMapper()
                .addMapping(IOException.class, 1)
                .addMapping(SocketTimeoutException.class, 2);
        assertEquals(Integer.valueOf(2), mapper.getResourceId(new SocketTimeoutException()));
        assertEquals(Integer.valueOf(1), mapper.getResourceId(new FileNotFoundException()));
        assertEquals(Integer.valueOf(2),
                mapper.findResourceIdInCauses(new RuntimeException(new SocketTimeoutException())));
        assertNull(mapper.findResourceIdInCauses(new IllegalStateException()));
    }
}
