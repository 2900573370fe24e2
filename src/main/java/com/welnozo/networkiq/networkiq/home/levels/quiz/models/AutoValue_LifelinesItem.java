/*
 * Parcelable form of a lifelines item. writeToParcel flattens its two strings and three ints, and
 * CREATOR rebuilds an equal item by reading them back in the same order.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LifelinesItem extends $AutoValue_LifelinesItem {
    public static final Parcelable.Creator<AutoValue_LifelinesItem> CREATOR = new Parcelable.Creator<AutoValue_LifelinesItem>() {
        @Override
        public AutoValue_LifelinesItem createFromParcel(Parcel in) {
            // Reads happen in exactly the write order: metaData, name, id, used, then
            // maxAvailable. Parcel values carry no names, so swapping two int reads would silently
            // put one count into another.
            return new AutoValue_LifelinesItem(
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_LifelinesItem[] newArray(int size) {
            return new AutoValue_LifelinesItem[size];
        }
    };

    AutoValue_LifelinesItem(
            final String metaData,
            final String name,
            final int id,
            final int used,
            final int maxAvailable) {
        super(metaData, name, id, used, maxAvailable);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null metaData or name survives the round trip, because Parcel.writeString records null
        // and readString returns it.
        dest.writeString(metaData());
        dest.writeString(name());
        dest.writeInt(id());
        dest.writeInt(used());
        dest.writeInt(maxAvailable());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
