package app.codec;

import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.uc9aucc1uc82uccaucc1uca4uccducbf;
import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.ucb0ucb0uca8uc97ucb5ucae;

/**
 * Writes the fields of this message through the builder.
 */
public final class AdSlotConfig extends ucb0ucb0uca8uc97ucb5ucae {

    public static int encode(uc9aucc1uc82uccaucc1uca4uccducbf w,
            byte field0,
            byte field1,
            int field2,
            byte field3,
            int field4) {
        // The 5 equals the number of fields written below and must grow with them.
        w.ಞು(5);
        // The two int fields come first, highest number first, then the three byte fields from 3
        // down. The resulting order is 4, 2, 3, 1, 0.
        writeField4(w, field4);
        writeField2(w, field2);
        writeField3(w, field3);
        writeField1(w, field1);
        writeField0(w, field0);
        return getLength(w);
    }

    // Field 0
    public static void writeField0(uc9aucc1uc82uccaucc1uca4uccducbf w, byte value) {
        w.ತುಞಿಂಂ(0, value, 0);
    }

    // Field 1
    public static void writeField1(uc9aucc1uc82uccaucc1uca4uccducbf w, byte value) {
        w.ತುಞಿಂಂ(1, value, 0);
    }

    // Field 2
    public static void writeField2(uc9aucc1uc82uccaucc1uca4uccducbf w, int value) {
        w.ಸಿ(2, value, 0);
    }

    // Field 3
    public static void writeField3(uc9aucc1uc82uccaucc1uca4uccducbf w, byte value) {
        w.ತುಞಿಂಂ(3, value, 0);
    }

    // Field 4
    public static void writeField4(uc9aucc1uc82uccaucc1uca4uccducbf w, int value) {
        w.ಸಿ(4, value, 0);
    }

    public static int getLength(uc9aucc1uc82uccaucc1uca4uccducbf w) {
        return w.ಸರ();
    }

}
