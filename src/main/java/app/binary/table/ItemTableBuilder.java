package app.binary.table;

import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.uc9aucc1uc82uccaucc1uca4uccducbf;
import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.ucb0ucb0uca8uc97ucb5ucae;

/**
 * Builds a record type for serialization
 */
public final class ItemTableBuilder extends ucb0ucb0uca8uc97ucb5ucae {

  public static int writeTable(uc9aucc1uc82uccaucc1uca4uccducbf builder,
                               int name,
                               int f1,
                               byte f2
  ) {
    // 3 is the highest slot written, 2, plus one. Both ints are added before the byte.
    builder.ಞು(3);
    ItemTableBuilder.writeIntField1(builder, f1);
    ItemTableBuilder.writeIntField0(builder, name);
    ItemTableBuilder.writeByteField2(builder, f2);
    return ItemTableBuilder.endObject(builder);
  }

  public static void writeByteField2(uc9aucc1uc82uccaucc1uca4uccducbf builder, byte f2) {
    builder.ತುಞಿಂಂ(2, f2, 0);
  }

  public static void writeIntField1(uc9aucc1uc82uccaucc1uca4uccducbf builder, int intField6) {
    builder.ವಿೊಳತವು್(1, intField6, 0);
  }

  public static void writeIntField0(uc9aucc1uc82uccaucc1uca4uccducbf builder, int fieldNameOffset) {
    builder.ಸಿ(0, fieldNameOffset, 0);
  }

  public static int endObject(uc9aucc1uc82uccaucc1uca4uccducbf builder) {
    return builder.ಸರ();
  }

  /**
   * Elements go in from last to first. An empty array still opens and closes the vector, and a
   * null array fails on data.length.
   */
  public static int writeIntArray(uc9aucc1uc82uccaucc1uca4uccducbf builder, int[] data) {
    builder.ಮತಸಜ(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.ಞುಗಿ(data[i]);
    return builder.ಶರ();
  }
}
