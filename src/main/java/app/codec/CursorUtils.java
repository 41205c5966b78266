package app.codec;

import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.uc9aucc1uc82uccaucc1uca4uccducbf;
import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.ucb0ucb0uca8uc97ucb5ucae;

/**
 * Writes the fields of this message through the builder.
 */
public final class CursorUtils extends ucb0ucb0uca8uc97ucb5ucae {

    public static int encode(uc9aucc1uc82uccaucc1uca4uccducbf w,
            int field0,
            int field1) {
        // The 2 here equals the number of fields written below, so adding a field means raising it
        // too.
        w.ಞು(2);
        // Higher field numbers go first, as in the other encoders in this package.
        writeField1(w, field1);
        writeField0(w, field0);
        return getLength(w);
    }

    // Field 0
    public static void writeField0(uc9aucc1uc82uccaucc1uca4uccducbf w, int value) {
        w.ಸಿ(0, value, 0);
    }

    // Field 1
    public static void writeField1(uc9aucc1uc82uccaucc1uca4uccducbf w, int value) {
        w.ಸಿ(1, value, 0);
    }

    public static int getLength(uc9aucc1uc82uccaucc1uca4uccducbf w) {
        return w.ಸರ();
    }

}
