/*
 * Builds a small FlatBuffers table by hand, with a string in field slot 0 and a two-element vector
 * in slot 3, then checks that ByteBufferTable reads both vector entries back in order.
 */
package app.storage2;

import static org.junit.Assert.assertEquals;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;

import org.junit.Test;

public class ByteBufferTableTest {

    @Test
    public void tagsAreReadFromTheTablesOwnVector() {
        FlatBufferBuilder b = new FlatBufferBuilder(16);
        int url = b.createString("u");
        int tags = b.createVectorOfTables(new int[]{b.createString("red"), b.createString("blue")});
        b.startTable(6);
        b.addOffset(0, url, 0);
        b.addOffset(3, tags, 0);
        b.finish(b.endTable());
        ByteBuffer bb = b.dataBuffer();
        // A finished buffer begins with the root table's offset relative to its position, so
        // adding the position gives the absolute index that init takes.
        ByteBufferTable t = new ByteBufferTable().init(bb.getInt(bb.position()) + bb.position(), bb);
        assertEquals(2, t.getTagsLength());
        assertEquals("red", t.getTags(0));
        assertEquals("blue", t.getTags(1));
    }
}
