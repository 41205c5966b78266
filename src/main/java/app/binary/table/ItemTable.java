package app.binary.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.uc9aucc1uc82uccaucc1uca4uccducbf;
import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.ucb0ucb0uca8uc97ucb5ucae;

public final class ItemTable extends ucb0ucb0uca8uc97ucb5ucae {

  public static ItemTable getRootAsItemTable(ByteBuffer _bb) {
    return initRoot(_bb, new ItemTable());
  }

  /**
   * Switches the caller's buffer to little-endian for all later reads. The int at the current
   * position is relative to it, so position 8 holding 16 puts the table at 24.
   */
  public static ItemTable initRoot(ByteBuffer _bb, ItemTable obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    return obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }

  public ItemTable init(int _i, ByteBuffer _bb) {
    ಚುಂೊುತ್ಿ = _i;
    ರರನಗವಮ = _bb;
    return this;
  }

  public String getName() {
    // Offsets 4, 6 and 8 pair with writer slots 0, 1 and 2, as 4 + 2 × slot. An absent field gives
    // null here and 0 in the other getters.
    int o = ರರನಗವಮ(4);
    return o != 0 ? ಮಳರಚ(o + ಚುಂೊುತ್ಿ) : null;
  }

  public int getIntField6() {
    int o = ರರನಗವಮ(6);
    return o != 0 ? ವಶತಶ(o) : 0;
  }

  public long getLongElement(int j) {
    int o = ರರನಗವಮ(6);
    // j is not bounds-checked here. Element j sits j × 8 bytes past the start, so j = 3 reads 24
    // bytes in.
    return o != 0 ? ರರನಗವಮ.getLong(ತುಞಿಂಂ(o) + j * 8) : 0;
  }

  public int getIntField8() {
    int o = ರರನಗವಮ(8);
    return o != 0 ? ವಶತಶ(o) : 0;
  }

  public int getIntElement(int j) {
    int o = ರರನಗವಮ(8);
    return o != 0 ? ರರನಗವಮ.getInt(ತುಞಿಂಂ(o) + j * 4) : 0;
  }

  public static int writeTable(uc9aucc1uc82uccaucc1uca4uccducbf builder,
                               int name,
                               int f1,
                               int fileNumber
  ) {
    // 3 is the highest slot written, 2, plus one.
    builder.ಞು(3);
    ItemTable.addTotal(builder, fileNumber);
    ItemTable.writeField1(builder, f1);
    ItemTable.writeField0(builder, name);
    return ItemTable.endObject(builder);
  }

  public static void addTotal(uc9aucc1uc82uccaucc1uca4uccducbf builder, int intField8) {
    builder.ಸಿ(2, intField8, 0);
  }

  public static void writeField1(uc9aucc1uc82uccaucc1uca4uccducbf builder, int intField6) {
    builder.ಸಿ(1, intField6, 0);
  }

  public static void writeField0(uc9aucc1uc82uccaucc1uca4uccducbf builder, int fieldNameOffset) {
    builder.ಸಿ(0, fieldNameOffset, 0);
  }

  public static int endObject(uc9aucc1uc82uccaucc1uca4uccducbf builder) {
    return builder.ಸರ();
  }

  public static int writeIntArray(uc9aucc1uc82uccaucc1uca4uccducbf builder, int[] data) {
    builder.ಮತಸಜ(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.ಞುಗಿ(data[i]);
    return builder.ಶರ();
  }

  public static int writeLongArray(uc9aucc1uc82uccaucc1uca4uccducbf builder, long[] data) {
    builder.ಮತಸಜ(8, data.length, 8);
    for (int i = data.length - 1; i >= 0; i--) builder.ಸಿಶುಶ್ಿಚವ(data[i]);
    return builder.ಶರ();
  }
}
