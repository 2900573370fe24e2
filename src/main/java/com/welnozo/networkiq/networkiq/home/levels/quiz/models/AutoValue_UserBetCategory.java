/*
 * Lets UserBetCategory values travel through Android Parcels. writeToParcel writes the id and then
 * the name, and CREATOR reads them back in that same order to build a new instance.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_UserBetCategory extends $AutoValue_UserBetCategory {

    AutoValue_UserBetCategory(final int betCategoryId, final String betCategoryName) {
        super(betCategoryId, betCategoryName);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order must match createFromParcel: int first, then string. Changing either side
        // alone would misread the parcel.
        dest.writeInt(this.betCategoryId());
        dest.writeString(this.betCategoryName());
    }

    @Override
    public int describeContents() {
        // Returns 0 because only an int and a string are written, with no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_UserBetCategory> CREATOR =
            new Parcelable.Creator<AutoValue_UserBetCategory>() {
                @Override
                public AutoValue_UserBetCategory createFromParcel(final Parcel in) {
                    return new AutoValue_UserBetCategory(
                            in.readInt(),
                            in.readString()
                    );
                }

                @Override
                public AutoValue_UserBetCategory[] newArray(final int size) {
                    return new AutoValue_UserBetCategory[size];
                }
            };
}
