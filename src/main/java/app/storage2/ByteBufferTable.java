package app.storage2;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public final class ByteBufferTable extends Table {
    public final ByteBufferTable init(int i, ByteBuffer byteBuffer) {
        position = i;
        buffer = byteBuffer;
        return this;
    }

    public final String getName() {
        int e = codeTwo(6);
        return e != 0 ? this.keyMain(e + position) : null;
    }

    public final String getUrl() {
        int e = codeTwo(4);
        return e != 0 ? this.keyMain(e + position) : null;
    }

    public final String getTags(int j) {
        int e = this.codeTwo(10);
        return e != 0 ? this.keyMain(this.indirect(e) + j * 4) : null;
    }

    public final int getTagsLength() {
        int e = this.codeTwo(10);
        return e != 0 ? this.readInt(e) : 0;
    }

    public final String getPath() {
        int e = codeTwo(8);
        return e != 0 ? this.keyMain(e + position) : null;
    }

    public final byte getFlag() {
        int e = this.codeTwo(14);
        return e != 0 ? this.buffer.get(e + position) : 0;
    }

    public final long getTime() {
        int e = this.codeTwo(12);
        return e != 0 ? this.buffer.getLong(e + position) : 0L;
    }
}
