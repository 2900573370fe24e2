/*
 * Parcelable value object with no properties. Writing puts nothing into the parcel, and the
 * creator builds a fresh instance without reading anything, so both sides stay in step at zero
 * bytes.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BadgeMetaData extends $AutoValue_BadgeMetaData {
    public static final Parcelable.Creator<AutoValue_BadgeMetaData> CREATOR = new Parcelable.Creator<AutoValue_BadgeMetaData>() {
        @Override
        public AutoValue_BadgeMetaData createFromParcel(Parcel in) {
            return new AutoValue_BadgeMetaData(
            );
        }

        @Override
        public AutoValue_BadgeMetaData[] newArray(int size) {
            return new AutoValue_BadgeMetaData[size];
        }
    };

    AutoValue_BadgeMetaData() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }
}
