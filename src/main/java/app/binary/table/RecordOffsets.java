/*
 * Builds a two-field table in which slot 0 holds an offset to an object already written to the
 * builder and slot 1 holds a plain int; either one is left out when it is 0.
 */
package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RecordOffsets extends Table
{
	public static int end(FlatBufferBuilder builder) {
		return builder.endTable();
	}

	public static void addIntSlot1(FlatBufferBuilder builder, int i) {
		builder.addInt(1, i, 0);
	}

	public static int createRecordOffsets(FlatBufferBuilder builder, int intSlot0, int intSlot1) {
		builder.startTable(2);
		addIntSlot1(builder, intSlot1);
		addIntSlot0(builder, intSlot0);
		return end(builder);
	}

	public static void addIntSlot0(FlatBufferBuilder builder, int i) {
		builder.addOffset(0, i, 0);
	}
}
