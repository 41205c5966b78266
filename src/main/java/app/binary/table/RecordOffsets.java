package app.binary.table;

import StringDecoder2.app.serial.BitWriter;
import StringDecoder2.app.serial.MessageBase;

public final class RecordOffsets extends MessageBase
{
	public static int end(BitWriter builder) {
		return builder.endTable();
	}

	public static void addIntSlot1(BitWriter builder, int i) {
		builder.addInt(1, i, 0);
	}

	/**
	 * startTable(2) covers slots 0 and 1. Fields are added from the highest slot down.
	 */
	public static int createRecordOffsets(BitWriter builder, int intSlot0, int intSlot1) {
		builder.startTable(2);
		addIntSlot1(builder, intSlot1);
		addIntSlot0(builder, intSlot0);
		return end(builder);
	}

	public static void addIntSlot0(BitWriter builder, int i) {
		builder.addSlot(0, i, 0);
	}
}
