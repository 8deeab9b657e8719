/*
 * Holds one key/value string pair as a Parcelable. It writes the key and then the value, and reads
 * them back in that same order.
 */
package com.gardelia.settings.database.editor.data.model

import android.os.Parcel
import android.os.Parcelable

data class Setting(
    val key: String,
    val value: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Setting> {
            // The !! operators throw if the parcel holds a null string where the key or value
            // should be.
            override fun createFromParcel(parcel: Parcel) = Setting(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Setting>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0
}
