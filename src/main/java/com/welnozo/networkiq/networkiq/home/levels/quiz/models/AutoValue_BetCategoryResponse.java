/*
 * Carries a bet category and its list of rules through Android parcels. writeToParcel and the
 * creator must handle the two values in the same order: the category first, then the rule list.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_BetCategoryResponse extends $AutoValue_BetCategoryResponse {
    public static final Parcelable.Creator<AutoValue_BetCategoryResponse> CREATOR = new Parcelable.Creator<AutoValue_BetCategoryResponse>() {
        @Override
        public AutoValue_BetCategoryResponse createFromParcel(Parcel in) {
            // The class loaders let the parcel rebuild the nested Parcelable category and the
            // BetRulesItem elements of the list.
            return new AutoValue_BetCategoryResponse(
                    (UserBetCategory) in.readParcelable(UserBetCategory.class.getClassLoader()),
                    in.readArrayList(BetRulesItem.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_BetCategoryResponse[] newArray(int size) {
            return new AutoValue_BetCategoryResponse[size];
        }
    };

    AutoValue_BetCategoryResponse(
            UserBetCategory userBetCategory,
            List<BetRulesItem> betRules) {
        super(userBetCategory, betRules);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(userBetCategory(), flags);
        // Written after the category because the creator reads the list second.
        dest.writeList(betRules());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
