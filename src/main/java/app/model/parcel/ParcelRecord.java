/*
 * Holds a flat set of ints, int arrays, booleans and strings that Android's Parcel mechanism can
 * flatten and rebuild, for example when passed between components. The Parcel constructor reads
 * values in exactly the order writeToParcel writes them, and CREATOR hands each incoming parcel to
 * that constructor. A Parcel carries no field names, so the two sequences must stay aligned value
 * for value, or every later field is misread. All fields are public, and the getters and setters
 * below read or assign them directly.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelRecord  implements Parcelable {

    public int keyMain,keySub,countB,mode,base,shift;
    public int count1,id,lengthA,sizeA,sizeB,code,width,groupId,indexA,bitsA,count2,offset;
    /**
     * Any of these arrays may be null, and a null array survives a round trip as null, since
     * writeIntArray records a negative length that createIntArray turns back into null.
     */
    public int[] valuesA,valuesB,valuesC,valuesD;
    public int rank,height,typeCode,level,start,end,extra,extraB,extraC;
    public int depth, score, seq,sub,offsetB;
    public int levelA, levelB, lockLevel;
    public boolean enabledA,flagB,flagC, active,flagD;
    /**
     * Only binding has an explicit initializer, but locked, like every other boolean here, also
     * starts as the Java default false.
     */
    public boolean locked,binding = false;
    /**
     * Strings may be null, and writeString and readString carry a null through the parcel
     * unchanged.
     */
    public String title,label,subtitle,caption;

    /**
     * Leaves every field at its Java default (0, false or null) so the record can be filled in
     * through fields or setters before it is written.
     */
    public ParcelRecord() {
    }

    @Override
    public int describeContents() {
        // Zero tells the framework the parcel holds no file descriptors, which fits because only
        // primitives, strings and int arrays are written.
        return 0;
    }
    /**
     * Called through CREATOR; each read consumes the next value in the stream, so the order here
     * must mirror writeToParcel one to one.
     */
    public ParcelRecord(Parcel in) {
        keyMain = in.readInt();
        keySub = in.readInt();
        // Booleans travel as single bytes, and any nonzero byte reads back as true, so a written 1
        // becomes true and 0 becomes false.
        binding = in.readByte() != 0;
        enabledA = in.readByte() != 0;
        flagB = in.readByte() != 0;
        flagC = in.readByte() != 0;
        count1 = in.readInt();
        id = in.readInt();
        title = in.readString();
        lengthA = in.readInt();
        sizeA = in.readInt();
        sizeB = in.readInt();
        code = in.readInt();
        active = in.readByte() != 0;
        flagD = in.readByte() != 0;
        offset = in.readInt();
        label = in.readString();
        rank = in.readInt();
        width = in.readInt();
        height = in.readInt();
        subtitle = in.readString();
        typeCode = in.readInt();
        depth = in.readInt();
        score = in.readInt();
        levelA = in.readInt();
        locked = in.readByte() != 0;
        extra = in.readInt();
        groupId = in.readInt();
        indexA = in.readInt();
        // Arrays are length-prefixed in the stream, so an array of three ints takes four int slots
        // before bitsA is read.
        valuesA = in.createIntArray();
        bitsA = in.readInt();
        start = in.readInt();
        end = in.readInt();
        valuesB = in.createIntArray();
        seq = in.readInt();
        extraB = in.readInt();
        sub = in.readInt();
        caption = in.readString();
        shift = in.readInt();
        count2 = in.readInt();
        mode = in.readInt();
        base = in.readInt();
        countB = in.readInt();
        valuesC = in.createIntArray();
        offsetB = in.readInt();
        valuesD = in.createIntArray();
        lockLevel = in.readInt();
        levelB = in.readInt();
        extraC = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is ignored; the output depends only on the field values, starting
        // with the two keys and then the four flag bytes in the same order the constructor reads
        // them.
        dest.writeInt(keyMain);
        dest.writeInt(keySub);
        dest.writeByte((byte) (binding ? 1 : 0));
        dest.writeByte((byte) (enabledA ? 1 : 0));
        dest.writeByte((byte) (flagB ? 1 : 0));
        dest.writeByte((byte) (flagC ? 1 : 0));
        dest.writeInt(count1);
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(lengthA);
        dest.writeInt(sizeA);
        dest.writeInt(sizeB);
        dest.writeInt(code);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (flagD ? 1 : 0));
        dest.writeInt(offset);
        dest.writeString(label);
        dest.writeInt(rank);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(subtitle);
        dest.writeInt(typeCode);
        dest.writeInt(depth);
        dest.writeInt(score);
        dest.writeInt(levelA);
        dest.writeByte((byte) (locked ? 1 : 0));
        dest.writeInt(extra);
        dest.writeInt(groupId);
        dest.writeInt(indexA);
        dest.writeIntArray(valuesA);
        dest.writeInt(bitsA);
        dest.writeInt(start);
        dest.writeInt(end);
        dest.writeIntArray(valuesB);
        dest.writeInt(seq);
        dest.writeInt(extraB);
        dest.writeInt(sub);
        dest.writeString(caption);
        dest.writeInt(shift);
        dest.writeInt(count2);
        dest.writeInt(mode);
        dest.writeInt(base);
        dest.writeInt(countB);
        dest.writeIntArray(valuesC);
        dest.writeInt(offsetB);
        dest.writeIntArray(valuesD);
        dest.writeInt(lockLevel);
        dest.writeInt(levelB);
        // extraC is the last value in both sequences; a new field has to be added at the same
        // position in both methods, or reading shifts every following value.
        dest.writeInt(extraC);
    }
    /**
     * The framework looks up this static field by the name CREATOR to rebuild records, so the name
     * and its public static final form are required.
     */
    public static final Creator<ParcelRecord> CREATOR = new Creator<ParcelRecord>() {
        @Override
        public ParcelRecord createFromParcel(Parcel in) {
            return new ParcelRecord(in);
        }

        @Override
        public ParcelRecord[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // them afterwards.
            return new ParcelRecord[size];
        }
    };

    public int getWidth() {
        return width;
    }

    public int getBase() {
        return base;
    }

    /**
     * Hands back the stored array itself rather than a copy, so changes made by the caller show up
     * in this record and in any later parcel it writes.
     */
    public int[] getValuesB() {
        return valuesB;
    }

    public int getSizeB() {
        return sizeB;
    }

    /**
     * Setters assign without any check, so any value, including null for strings, is stored as
     * given.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getKeyMain() {
        return keyMain;
    }

    public int getId() {
        return id;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getShift() {
        return shift;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getOffsetB() {
        return offsetB;
    }

    public int getStart() {
        return start;
    }

    public int getOffset() {
        return offset;
    }

    public int getExtraC() {
        return extraC;
    }

    public int getLockLevel() {
        return lockLevel;
    }

    public boolean isFlagB() {
        return flagB;
    }

    public int getEnd() {
        return end;
    }

    public int getScore() {
        return score;
    }

    public int getSub() {
        return sub;
    }

    public int getMode() {
        return mode;
    }

    public int getIndexA() {
        return indexA;
    }

    /**
     * Like getValuesB, returns the live array, which may be null if none was set or a null was
     * parceled.
     */
    public int[] getValuesC() {
        return valuesC;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setLevelA(int levelA) {
        this.levelA = levelA;
    }

    public int getLengthA() {
        return lengthA;
    }

    public int[] getValuesA() {
        return valuesA;
    }

    public String getLabel() {
        return label;
    }

    public int getKeySub() {
        return keySub;
    }

    public int getLevelB() {
        return levelB;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getLevelA() {
        return levelA;
    }

    public void setSub(int sub) {
        this.sub = sub;
    }

    public int getDepth() {
        return depth;
    }

    public boolean isActive() {
        return active;
    }

    public int getExtraB() {
        return extraB;
    }

    public int getCount1() {
        return count1;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFlagC() {
        return flagC;
    }

    public int getCount2() {
        return count2;
    }

    public int getHeight() {
        return height;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public String getCaption() {
        return caption;
    }

    public boolean isLocked() {
        return locked;
    }

    public int getSeq() {
        return seq;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isEnabledA() {
        return enabledA;
    }

    public int[] getValuesD() {
        return valuesD;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public int getCode() {
        return code;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getCountB() {
        return countB;
    }

    public boolean isFlagD() {
        return flagD;
    }

    /**
     * False unless set through the public field or read as a nonzero byte from a parcel, since no
     * setter for it exists here.
     */
    public boolean isBinding() {
        return binding;
    }

    public int getExtra() {
        return extra;
    }

    public int getRank() {
        return rank;
    }

    public int getSizeA() {
        return sizeA;
    }

    /**
     * Returns the value as stored, with no derived computation; like every accessor here, it
     * matches direct access to the public field.
     */
    public int getBitsA() {
        return bitsA;
    }
}
