/*
 * Makes UsersItem parcelable by writing its twelve values in a fixed order and rebuilding them in
 * that order in CREATOR. Each nullable field (betCategoryId, imageUrl, rank, radius) is preceded
 * by a flag int: 1 for null, 0 for present. The reader can then tell whether a value follows the
 * flag.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_UsersItem extends $AutoValue_UsersItem {

    AutoValue_UsersItem(
            final String firstName,
            final String lastName,
            final int score,
            final Integer betCategoryId,
            final String regionName,
            final int regionId,
            final String imageUrl,
            final Integer rank,
            final int id,
            final String countryName,
            final Integer radius,
            final int countryId) {
        super(firstName, lastName, score, betCategoryId, regionName, regionId, imageUrl, rank, id
                , countryName, radius, countryId);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeString accepts null directly, so these strings need no flag; imageUrl is still
        // flagged below.
        dest.writeString(this.firstName());
        dest.writeString(this.lastName());
        dest.writeInt(this.score());
        // Null writes only the flag 1. A value writes 0 and then the value, so betCategoryId 5
        // becomes the ints 0, 5.
        if (this.betCategoryId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.betCategoryId());
        }
        dest.writeString(this.regionName());
        dest.writeInt(this.regionId());
        if (this.imageUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.imageUrl());
        }
        if (this.rank() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.rank());
        }
        dest.writeInt(this.id());
        dest.writeString(this.countryName());
        if (this.radius() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.radius());
        }
        // This is the last value. Adding a field means changing this method and createFromParcel
        // at the same position.
        dest.writeInt(this.countryId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_UsersItem> CREATOR =
            new Parcelable.Creator<AutoValue_UsersItem>() {
                @Override
                public AutoValue_UsersItem createFromParcel(final Parcel in) {
                    // Java evaluates constructor arguments left to right, so the reads follow the
                    // write order exactly. Each ternary reads its flag first and reads a value
                    // only when the flag is 0. A flag of 1 gives null and moves straight on to the
                    // next field.
                    return new AutoValue_UsersItem(
                            in.readString(),
                            in.readString(),
                            in.readInt(),
                            in.readInt() == 0
                                    ? in.readInt()
                                    : null,
                            in.readString(),
                            in.readInt(),
                            in.readInt() == 0
                                    ? in.readString()
                                    : null,
                            in.readInt() == 0
                                    ? in.readInt()
                                    : null,
                            in.readInt(),
                            in.readString(),
                            in.readInt() == 0
                                    ? in.readInt()
                                    : null,
                            in.readInt()
                    );
                }

                @Override
                public AutoValue_UsersItem[] newArray(final int size) {
                    return new AutoValue_UsersItem[size];
                }
            };
}
