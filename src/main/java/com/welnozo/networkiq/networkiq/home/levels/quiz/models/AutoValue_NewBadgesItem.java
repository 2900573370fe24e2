/*
 * Parcelable form of a new-badge item. writeToParcel writes its BadgeMetaData as a nested
 * Parcelable followed by two ints, and CREATOR reads them back in that order.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NewBadgesItem extends $AutoValue_NewBadgesItem {
    public static final Parcelable.Creator<AutoValue_NewBadgesItem> CREATOR = new Parcelable.Creator<AutoValue_NewBadgesItem>() {
        @Override
        public AutoValue_NewBadgesItem createFromParcel(Parcel in) {
            // readParcelable needs BadgeMetaData's class loader to resolve the class recorded in
            // the parcel. A null written by writeParcelable comes back as null.
            return new AutoValue_NewBadgesItem(
                    (BadgeMetaData) in.readParcelable(BadgeMetaData.class.getClassLoader()),
                    in.readInt(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_NewBadgesItem[] newArray(int size) {
            return new AutoValue_NewBadgesItem[size];
        }
    };

    AutoValue_NewBadgesItem(
            final BadgeMetaData badgeMetaData,
            final int badgeType,
            final int badgeId) {
        super(badgeMetaData, badgeType, badgeId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed on so the nested BadgeMetaData is written under the same write context
        // as this item.
        dest.writeParcelable(badgeMetaData(), flags);
        dest.writeInt(badgeType());
        dest.writeInt(badgeId());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
