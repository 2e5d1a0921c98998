package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.util.Base64;

import com.android.encode.encode24.GZEncodeUtils;
import com.talratra.guang.convert.Convert;
import com.talratra.guang.convert.ConvertR;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The protocol's encodings, as the app writes them and the stand-in server reads them back. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolEncodingTest {
    private static final String BODY = "{\"k\":{\"n\":\"名字\",\"v\":1}}";

    @Test
    public void bodyEncodingsRoundTrip() {
        assertEquals(BODY, Convert.decode(Convert.encode(BODY)));
        assertEquals(BODY, Convert.aDe1(Convert.aEn1(BODY)));
        assertEquals(BODY, GZEncodeUtils.aDe3(GZEncodeUtils.aEn3(BODY)));
        assertNotEquals(BODY, Convert.encode(BODY));
    }

    @Test
    public void deviceTokenDependsOnTheDeviceInfoOnly() throws Exception {
        JSONObject info = new JSONObject().put("d", "x").put("t", 1L);
        assertEquals(Convert.lliil11II(info), Convert.lliil11II(new JSONObject(info.toString())));
        assertNotEquals(Convert.lliil11II(info), Convert.lliil11II(new JSONObject().put("d", "y").put("t", 1L)));
        assertNotEquals(Convert.lliil11II(info), Convert.iIliII11(info));
    }

    @Test
    public void rsaTextLongerThanOneBlockRoundTrips() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String publicKey = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);
        String privateKey = Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            text.append(BODY);
        }
        assertEquals(text.toString(), ConvertR.decryptByPrivate(ConvertR.encryptByPublic(text.toString(), publicKey), privateKey));
    }
}
