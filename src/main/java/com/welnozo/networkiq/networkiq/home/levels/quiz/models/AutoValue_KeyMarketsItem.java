package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The name comes before the id in the parcel; createFromParcel must read in the order
 * writeToParcel writes.
 */
final class AutoValue_KeyMarketsItem extends $AutoValue_KeyMarketsItem {
    public static final Parcelable.Creator<AutoValue_KeyMarketsItem> CREATOR = new Parcelable.Creator<AutoValue_KeyMarketsItem>() {
        @Override
        public AutoValue_KeyMarketsItem createFromParcel(Parcel in) {
            return new AutoValue_KeyMarketsItem(
                    in.readString(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_KeyMarketsItem[] newArray(int size) {
            return new AutoValue_KeyMarketsItem[size];
        }
    };

    AutoValue_KeyMarketsItem(
            final String name,
            final int id) {
        super(name, id);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
        dest.writeInt(id());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
