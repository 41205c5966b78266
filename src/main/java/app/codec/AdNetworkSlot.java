package app.codec;

import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.uc9aucc1uc82uccaucc1uca4uccducbf;
import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.ucb0ucb0uca8uc97ucb5ucae;

/**
 * Writes the fields of this message through the builder.
 */
public final class AdNetworkSlot extends ucb0ucb0uca8uc97ucb5ucae {

    public static int encode(uc9aucc1uc82uccaucc1uca4uccducbf w,
            int field0,
            int field1,
            int field2,
            boolean field3) {
        // The 4 equals the number of fields written below and must grow with them.
        w.ಞು(4);
        // The int fields go from 2 down to 0 before the boolean, so field 3 is written last
        // despite its number.
        writeField2(w, field2);
        writeField1(w, field1);
        writeField0(w, field0);
        writeField3(w, field3);
        return getLength(w);
    }

    // Field 0
    public static void writeField0(uc9aucc1uc82uccaucc1uca4uccducbf w, int value) {
        w.ಸಿ(0, value, 0);
    }

    // Field 1
    public static void writeField1(uc9aucc1uc82uccaucc1uca4uccducbf w, int value) {
        // Fields 1 and 2 use this call and field 0 uses another, though all three are int.
        w.ವಿೊಳತವು್(1, value, 0);
    }

    // Field 2
    public static void writeField2(uc9aucc1uc82uccaucc1uca4uccducbf w, int value) {
        w.ವಿೊಳತವು್(2, value, 0);
    }

    // Field 3
    public static void writeField3(uc9aucc1uc82uccaucc1uca4uccducbf w, boolean value) {
        w.ಚುಂೊುತ್ಿ(3, value, false);
    }

    public static int getLength(uc9aucc1uc82uccaucc1uca4uccducbf w) {
        return w.ಸರ();
    }

}
