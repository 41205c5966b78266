/*
 * Checks the fixed byte layout of an empty frame from Callback2.create(): 24 bytes, a leading 1,
 * then 'E' and 'X', and a text payload of type 1 and length 0 at indices 13 and 14.
 */
package StringDecoder2.AdSlotConfig.Callback2.AdNetworkSlot.codec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FrameEncoderTest {

    @Test
    public void emptyExchangeFrameHasTheFixedLayout() {
        byte[] frame = Callback2.create().getBytes();

        assertEquals(24, frame.length);
        assertEquals(1, frame[0]);
        assertEquals('E', frame[1]);
        assertEquals('X', frame[2]);
        assertEquals(1, frame[13]);   // type of the text payload
        assertEquals(0, frame[14]);   // its length
    }
}
