package app.binary.table;

import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.uc9aucc1uc82uccaucc1uca4uccducbf;
import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.ucb0ucb0uca8uc97ucb5ucae;

public final class MixedPacker extends ucb0ucb0uca8uc97ucb5ucae {
  public static void writeA(uc9aucc1uc82uccaucc1uca4uccducbf writer, byte value) {
    writer.ತುಞಿಂಂ(6, value, 0);
  }

  public static void writeB(uc9aucc1uc82uccaucc1uca4uccducbf writer, int value) {
    writer.ಸಿ(0, value, 0);
  }

  public static void writeC(uc9aucc1uc82uccaucc1uca4uccducbf writer, short value) {
    writer.ಮಳಶ್(3, value, 0);
  }

  public static void writeD(uc9aucc1uc82uccaucc1uca4uccducbf writer, int value) {
    writer.ಸಿ(1, value, 0);
  }

  public static void writeE(uc9aucc1uc82uccaucc1uca4uccducbf writer, int value) {
    writer.ಸಿ(2, value, 0);
  }

  public static void writeF(uc9aucc1uc82uccaucc1uca4uccducbf writer, int value) {
    writer.ವಿೊಳತವು್(5, value, 0);
  }

  public static void writeG(uc9aucc1uc82uccaucc1uca4uccducbf writer, int value) {
    writer.ವಿೊಳತವು್(4, value, 0);
  }

  /**
   * Parameter names do not follow slots: a→0, b→1, c→2, d→3, e→4, f→5, g→6. The writeX letters
   * differ again: writeG fills slot 4 and writeF slot 5.
   */
  public static int pack(uc9aucc1uc82uccaucc1uca4uccducbf writer, int a, int b, int c, short d, int e, int f, byte g) {
    // Seven slots, 0 to 6, so ಞು gets 7.
    writer.ಞು(7);
    // Slot order is not followed: the ints go in first, then the short, then the byte.
    writeF(writer, f);
    writeG(writer, e);
    writeE(writer, c);
    writeD(writer, b);
    writeB(writer, a);
    writeC(writer, d);
    writeA(writer, g);
    return finish(writer);
  }

  public static int finish(uc9aucc1uc82uccaucc1uca4uccducbf writer) {
    return writer.ಸರ();
  }
}
