package app.binary.table;

import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.uc9aucc1uc82uccaucc1uca4uccducbf;
import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.ucb0ucb0uca8uc97ucb5ucae;

public final class IntPacker extends ucb0ucb0uca8uc97ucb5ucae {
  public static void writeA(uc9aucc1uc82uccaucc1uca4uccducbf writer, int value) {
    writer.ವಿೊಳತವು್(0, value, 0);
  }

  public static void writeB(uc9aucc1uc82uccaucc1uca4uccducbf writer, int value) {
    writer.ಸಿ(1, value, 0);
  }

  public static void writeC(uc9aucc1uc82uccaucc1uca4uccducbf writer, int value) {
    writer.ಸಿ(2, value, 0);
  }

  public static void writeD(uc9aucc1uc82uccaucc1uca4uccducbf writer, int value) {
    writer.ವಿೊಳತವು್(3, value, 0);
  }

  public static void writeE(uc9aucc1uc82uccaucc1uca4uccducbf writer, int value) {
    writer.ಸಿ(4, value, 0);
  }

  /**
   * Writes all five ints as one record and returns the result of finish. The 5 passed to ಞು equals
   * the number of slots, 0 to 4.
   */
  public static int pack(uc9aucc1uc82uccaucc1uca4uccducbf writer, int a, int b, int c, int d, int e) {
    writer.ಞು(5);
    // Fields go in from slot 4 down to slot 0, so e lands in slot 4 and a in slot 0.
    writeE(writer, e);
    writeD(writer, d);
    writeC(writer, c);
    writeB(writer, b);
    writeA(writer, a);
    return finish(writer);
  }

  public static int finish(uc9aucc1uc82uccaucc1uca4uccducbf writer) {
    return writer.ಸರ();
  }
}
