package com.gardelia.settings.database.editor.data.model

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelableCreator

data class Setting(
    val key: String,
    val value: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(11)
    }

    /**
     * The key is written before the value, so any reader must take them in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0
}
