/*
 * FileBean carries one file or folder entry's metadata, with defaults for every property, and can
 * travel through Java serialization or an Android Parcel. writeToParcel writes the properties in a
 * fixed order, and CREATOR reads them back by position alone. Any change to one side must
 * therefore be matched on the other.
 */
package model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class FileBean(
    var fileName: String = "",
    var isFile: Boolean = true,
    var filePath: String = "",
    var date: String = "",
    var originalDate: String = "",
    var size: String = "",
    var originaSize: Long = 0L,
    var parent: String? = "",
    var folderName: String = "",
    var fullPath: String = "",
    var thumbPath: String = "",
    var imageCount: Int = 0,
    var isDelete: Boolean? = false,
    var originalduration: Long = 0L) : Serializable, Parcelable {

    override fun describeContents() = 0

    override fun toString(): String {
        return "ZFileBean(fileName=$fileName, isFile=$isFile, filePath=$filePath, date=$date," +
                " originalDate=$originalDate, size=$size, originaSize=$originaSize, parent=$parent, " +
                "folderName=$folderName, fullPath=$fullPath, thumbPath=$thumbPath, " +
                "imageCount=$imageCount, isDelete=$isDelete, originalduration=$originalduration)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(fileName)
            // Parcel has no boolean write here, so true is stored as 1 and false as 0.
            // createFromParcel turns any nonzero value back into true.
            writeInt(if (isFile) 1 else 0)
            writeString(filePath)
            writeString(date)
            writeString(originalDate)
            writeString(size)
            writeLong(originaSize)
            writeString(parent)
            writeString(folderName)
            writeString(fullPath)
            writeString(thumbPath)
            writeInt(imageCount)
            // A presence flag precedes the nullable value
            if (isDelete == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isDelete!!) 1 else 0)
            }
            writeLong(originalduration)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileBean> = object : Parcelable.Creator<FileBean> {
            // Arguments follow writeToParcel's order. parent is the only string read without !!,
            // because it is the only nullable string property.
            override fun createFromParcel(parcel: Parcel) = FileBean(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readLong()
            )

            // The array starts filled with nulls for the caller to populate.
            override fun newArray(size: Int) = arrayOfNulls<FileBean>(size)
        }
    }
}
