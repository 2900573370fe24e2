/*
 * Moves one bet rule through an Android parcel by writing and reading its five values as
 * primitives and a string: an id, a name, lose and win multipliers, and a multiplication type.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BetRulesItem extends $AutoValue_BetRulesItem {
    public static final Parcelable.Creator<AutoValue_BetRulesItem> CREATOR = new Parcelable.Creator<AutoValue_BetRulesItem>() {
        @Override
        public AutoValue_BetRulesItem createFromParcel(Parcel in) {
            // Arguments are read in constructor order, which must match writeToParcel: int,
            // String, double, int, double. Reading in any other order would misread the bytes that
            // follow.
            return new AutoValue_BetRulesItem(
                    in.readInt(),
                    in.readString(),
                    in.readDouble(),
                    in.readInt(),
                    in.readDouble()
            );
        }

        @Override
        public AutoValue_BetRulesItem[] newArray(int size) {
            return new AutoValue_BetRulesItem[size];
        }
    };

    AutoValue_BetRulesItem(final int betCategoryId,
                           final String betCategoryName,
                           final double loseMultiplier,
                           final int multiplicationType,
                           final double winMultiplier) {
        super(betCategoryId, betCategoryName, loseMultiplier, multiplicationType, winMultiplier);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(betCategoryId());
        // writeString accepts null and readString returns it, so a missing name survives the round
        // trip.
        dest.writeString(betCategoryName());
        dest.writeDouble(loseMultiplier());
        dest.writeInt(multiplicationType());
        dest.writeDouble(winMultiplier());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
