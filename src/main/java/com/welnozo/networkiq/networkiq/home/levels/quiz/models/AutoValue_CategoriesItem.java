/*
 * Sends a category's name and id through an Android parcel. The creator reads them back in the
 * order writeToParcel writes them: string, then int.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CategoriesItem extends $AutoValue_CategoriesItem {
    public static final Parcelable.Creator<AutoValue_CategoriesItem> CREATOR = new Parcelable.Creator<AutoValue_CategoriesItem>() {
        @Override
        public AutoValue_CategoriesItem createFromParcel(Parcel in) {
            return new AutoValue_CategoriesItem(
                    in.readString(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_CategoriesItem[] newArray(int size) {
            return new AutoValue_CategoriesItem[size];
        }
    };

    AutoValue_CategoriesItem(
            final String name,
            final int id) {
        super(name, id);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with createFromParcel. A new field has to be added at the
        // same position in both places.
        dest.writeString(name());
        dest.writeInt(id());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
