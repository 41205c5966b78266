package app.binary.table;

import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.uc9aucc1uc82uccaucc1uca4uccducbf;
import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.ucb0ucb0uca8uc97ucb5ucae;

public final class IntArrayPacker extends ucb0ucb0uca8uc97ucb5ucae {
  /**
   * A null array throws NullPointerException at values.length. An empty array still calls ಮತಸಜ
   * with a count of 0 and skips the loop. writeC is identical.
   */
  public static int writeA(uc9aucc1uc82uccaucc1uca4uccducbf writer, int[] values) {
    writer.ಮತಸಜ(4, values.length, 4);
    // elements are added back to front
    for (int i = values.length - 1; i >= 0; i--) {
      writer.ಸಿತನರನಂಶ(values[i]);
    }
    return writer.ಶರ();
  }

  public static void writeB(uc9aucc1uc82uccaucc1uca4uccducbf writer, int value) {
    writer.ಸಿ(0, value, 0);
  }

  public static int writeC(uc9aucc1uc82uccaucc1uca4uccducbf writer, int[] values) {
    writer.ಮತಸಜ(4, values.length, 4);
    // elements are added back to front
    for (int i = values.length - 1; i >= 0; i--) {
      writer.ಸಿತನರನಂಶ(values[i]);
    }
    return writer.ಶರ();
  }

  public static void writeD(uc9aucc1uc82uccaucc1uca4uccducbf writer, int value) {
    writer.ಸಿ(1, value, 0);
  }

  /**
   * a and b are plain ints written to slots 0 and 1; pack never calls writeA or writeC.
   */
  public static int pack(uc9aucc1uc82uccaucc1uca4uccducbf writer, int a, int b) {
    writer.ಞು(2);
    writeD(writer, b);
    writeB(writer, a);
    return finish(writer);
  }

  public static int finish(uc9aucc1uc82uccaucc1uca4uccducbf writer) {
    return writer.ಸರ();
  }
}
