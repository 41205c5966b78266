package app.feature.core.common.module.photo.model

import android.os.Parcel
import android.os.Parcelable

/** A picked photo: its name, its path and when it was picked; [key] (the path) finds its check settings. */
class ActionData(val name: String, val path: String, val time: Long) : Parcelable {

    val key: String get() = path

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(path)
        dest.writeLong(time)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActionData> {
        override fun createFromParcel(source: Parcel): ActionData =
            ActionData(source.readString() ?: "", source.readString() ?: "", source.readLong())

        override fun newArray(size: Int): Array<ActionData?> = arrayOfNulls(size)
    }
}
