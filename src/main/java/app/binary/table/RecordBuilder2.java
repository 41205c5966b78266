package app.binary.table;

import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.uc9aucc1uc82uccaucc1uca4uccducbf;
import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.ucb0ucb0uca8uc97ucb5ucae;

/**
 * Builds a record type for serialization
 */
public final class RecordBuilder2 extends ucb0ucb0uca8uc97ucb5ucae {

  public static int writeTable(uc9aucc1uc82uccaucc1uca4uccducbf builder,
                               byte f1,
                               byte type,
                               int count,
                               byte size,
                               int time
  ) {
    // 5 is the highest slot, 4, plus one. The slots are f1 0, type 1, count 2, size 3 and time 4,
    // so parameter names do not follow slot numbers.
    builder.ಞು(5);
    // Both ints are added before the three bytes.
    RecordBuilder2.writeIntField4(builder, time);
    RecordBuilder2.writeIntField2(builder, count);
    RecordBuilder2.writeByteField3(builder, size);
    RecordBuilder2.writeByteField1(builder, type);
    RecordBuilder2.writeByteField0(builder, f1);
    return RecordBuilder2.endObject(builder);
  }

  public static void writeByteField3(uc9aucc1uc82uccaucc1uca4uccducbf builder, byte size) {
    builder.ತುಞಿಂಂ(3, size, 0);
  }

  public static void writeIntField4(uc9aucc1uc82uccaucc1uca4uccducbf builder, int time) {
    builder.ಸಿ(4, time, 0);
  }

  public static void writeIntField2(uc9aucc1uc82uccaucc1uca4uccducbf builder, int count) {
    builder.ಸಿ(2, count, 0);
  }

  public static void writeByteField1(uc9aucc1uc82uccaucc1uca4uccducbf builder, byte type) {
    builder.ತುಞಿಂಂ(1, type, 0);
  }

  public static void writeByteField0(uc9aucc1uc82uccaucc1uca4uccducbf builder, byte f1) {
    builder.ತುಞಿಂಂ(0, f1, 0);
  }

  public static int endObject(uc9aucc1uc82uccaucc1uca4uccducbf builder) {
    return builder.ಸರ();
  }
}
