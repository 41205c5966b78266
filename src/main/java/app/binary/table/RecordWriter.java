/*
 * Builds a table of four int fields in slots 0 to 3. create wraps the startTable, add and endTable
 * sequence and returns the table's offset in the builder. Any value of 0 equals its default and is
 * left out of the table.
 */
package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RecordWriter extends Table
{
	public static int end(FlatBufferBuilder builder) {
		return builder.endTable();
	}

	public static void addIntSlot1(FlatBufferBuilder builder, int i) {
		builder.addInt(1, i, 0);
	}

	public static void addIntSlot3(FlatBufferBuilder builder, int i) {
		builder.addInt(3, i, 0);
	}

	public static int create(FlatBufferBuilder builder, int intSlot0, int intSlot1, int intSlot2, int intSlot3) {
		// Reserves one vtable entry for each of the four slots, so every add call must use an
		// index from 0 to 3.
		builder.startTable(4);
		addIntSlot3(builder, intSlot3);
		addIntSlot2(builder, intSlot2);
		addIntSlot1(builder, intSlot1);
		addIntSlot0(builder, intSlot0);
		return end(builder);
	}

	public static void addIntSlot0(FlatBufferBuilder builder, int i) {
		builder.addInt(0, i, 0);
	}

	public static void addIntSlot2(FlatBufferBuilder builder, int i) {
		builder.addInt(2, i, 0);
	}
}
