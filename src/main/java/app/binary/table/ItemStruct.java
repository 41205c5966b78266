package app.binary.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.uc9aucc1uc82uccaucc1uca4uccducbf;
import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.ucb0ucb0uca8uc97ucb5ucae;

public final class ItemStruct extends ucb0ucb0uca8uc97ucb5ucae {

  public static ItemStruct getRootAsItemStruct(ByteBuffer _bb) {
    return initRoot(_bb, new ItemStruct());
  }

  /**
   * Leaves the caller's buffer in little-endian order. The root is the int at the current position
   * plus that position.
   */
  public static ItemStruct initRoot(ByteBuffer _bb, ItemStruct obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    return obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }

  public ItemStruct init(int _i, ByteBuffer _bb) {
    ಚುಂೊುತ್ಿ = _i;
    ರರನಗವಮ = _bb;
    return this;
  }

  public byte getByteField4() {
    // Reads at the table start plus o, so start 40 with o 4 reads the byte at 44. An absent field
    // gives 0.
    int o = ರರನಗವಮ(4);
    return o != 0 ? ರರನಗವಮ.get(o + ಚುಂೊುತ್ಿ) : 0;
  }

  public long getLongField6() {
    int o = ರರನಗವಮ(6);
    return o != 0 ? ರರನಗವಮ.getLong(o + ಚುಂೊುತ್ಿ) : 0L;
  }

  public byte getByteField8() {
    int o = ರರನಗವಮ(8);
    return o != 0 ? ರರನಗವಮ.get(o + ಚುಂೊುತ್ಿ) : 0;
  }

  public static int writeTable(uc9aucc1uc82uccaucc1uca4uccducbf builder,
                               byte fieldOffset,
                               long intField6,
                               byte f8
  ) {
    // fieldOffset goes to slot 0 (getByteField4), intField6 to slot 1 (getLongField6) and f8 to
    // slot 2 (getByteField8). The long is added before the bytes.
    builder.ಞು(3);
    ItemStruct.writeLongField1(builder, intField6);
    ItemStruct.writeByteField2(builder, f8);
    ItemStruct.writeByteField0(builder, fieldOffset);
    return ItemStruct.endObject(builder);
  }

  public static void writeLongField1(uc9aucc1uc82uccaucc1uca4uccducbf builder, long intField6) {
    builder.ತನಜುಜುುಜ(1, intField6, 0L);
  }

  public static void writeByteField2(uc9aucc1uc82uccaucc1uca4uccducbf builder, byte f8) {
    builder.ತುಞಿಂಂ(2, f8, 0);
  }

  public static void writeByteField0(uc9aucc1uc82uccaucc1uca4uccducbf builder, byte fieldOffset) {
    builder.ತುಞಿಂಂ(0, fieldOffset, 0);
  }

  public static int endObject(uc9aucc1uc82uccaucc1uca4uccducbf builder) {
    return builder.ಸರ();
  }
}
