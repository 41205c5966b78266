package app.codec.zlib.util.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class PacketTest {

    @Test
    public void deflatedBodyCarriesItsLengthAndInflatesBack() {
        byte[] plain = "hello hello hello hello".getBytes(StandardCharsets.UTF_8);
        byte[] sent = new AdNetworkSlot(plain).deflate().prependLength().getBytes();

        int length = ((sent[0] & 0xff) << 8) | (sent[1] & 0xff);
        assertEquals(sent.length - 2, length);
        assertArrayEquals(plain, Callback2.inflate(Arrays.copyOfRange(sent, 2, sent.length)));
    }
}
