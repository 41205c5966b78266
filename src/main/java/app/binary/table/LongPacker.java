package app.binary.table;

import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.uc9aucc1uc82uccaucc1uca4uccducbf;
import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.ucb0ucb0uca8uc97ucb5ucae;

public final class LongPacker extends ucb0ucb0uca8uc97ucb5ucae {
  public static void writeA(uc9aucc1uc82uccaucc1uca4uccducbf writer, long value) {
    writer.ತನಜುಜುುಜ(0, value, 0L);
  }

  public static void writeB(uc9aucc1uc82uccaucc1uca4uccducbf writer, short value) {
    writer.ಮಳಶ್(1, value, 0);
  }

  public static void writeC(uc9aucc1uc82uccaucc1uca4uccducbf writer, long value) {
    writer.ತನಜುಜುುಜ(2, value, 0L);
  }

  public static void writeD(uc9aucc1uc82uccaucc1uca4uccducbf writer, long value) {
    writer.ತನಜುಜುುಜ(3, value, 0L);
  }

  public static void writeE(uc9aucc1uc82uccaucc1uca4uccducbf writer, long value) {
    writer.ತನಜುಜುುಜ(4, value, 0L);
  }

  /**
   * The four longs go in first (slots 4, 3, 2, 0). The short b in slot 1 comes last, so slot order
   * is not followed.
   */
  public static int pack(uc9aucc1uc82uccaucc1uca4uccducbf writer, long a, short b, long c, long d, long e) {
    // Five slots, 0 to 4.
    writer.ಞು(5);
    writeE(writer, e);
    writeD(writer, d);
    writeC(writer, c);
    writeA(writer, a);
    writeB(writer, b);
    return finish(writer);
  }

  public static int finish(uc9aucc1uc82uccaucc1uca4uccducbf writer) {
    return writer.ಸರ();
  }
}
