package app.codec;

import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.uc9aucc1uc82uccaucc1uca4uccducbf;
import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.ucb0ucb0uca8uc97ucb5ucae;

/**
 * Writes the fields of this message through the builder.
 */
public final class DialogHelper extends ucb0ucb0uca8uc97ucb5ucae {

    public static int encode(uc9aucc1uc82uccaucc1uca4uccducbf w,
            int field0,
            boolean field1,
            boolean field2,
            int field3,
            int field4) {
        // The 5 equals the number of fields written below and must grow with them.
        w.ಞು(5);
        // The int fields come first from 4 down, then the booleans, giving the order 4, 3, 0, 2,
        // 1.
        writeField4(w, field4);
        writeField3(w, field3);
        writeField0(w, field0);
        writeField2(w, field2);
        writeField1(w, field1);
        return getLength(w);
    }

    // Field 0
    public static void writeField0(uc9aucc1uc82uccaucc1uca4uccducbf w, int value) {
        w.ಸಿ(0, value, 0);
    }

    // Field 1
    public static void writeField1(uc9aucc1uc82uccaucc1uca4uccducbf w, boolean value) {
        w.ಚುಂೊುತ್ಿ(1, value, false);
    }

    // Field 2
    public static void writeField2(uc9aucc1uc82uccaucc1uca4uccducbf w, boolean value) {
        w.ಚುಂೊುತ್ಿ(2, value, false);
    }

    // Field 3
    public static void writeField3(uc9aucc1uc82uccaucc1uca4uccducbf w, int value) {
        w.ಸಿ(3, value, 0);
    }

    // Field 4
    public static void writeField4(uc9aucc1uc82uccaucc1uca4uccducbf w, int value) {
        // Field 4 uses this call, while int fields 0 and 3 use another.
        w.ವಿೊಳತವು್(4, value, 0);
    }

    public static int getLength(uc9aucc1uc82uccaucc1uca4uccducbf w) {
        return w.ಸರ();
    }

}
