/*
 * Carries a challenged user's profile and score figures through an Android parcel. writeToParcel
 * emits fourteen values in constructor order. The creator reads them back in one expression, and
 * Java evaluates its arguments left to right, which keeps the reads in write order. Five optional
 * strings are each preceded by an int flag.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ChallengedUser extends $AutoValue_ChallengedUser {
  public static final Parcelable.Creator<AutoValue_ChallengedUser> CREATOR  = new Parcelable.Creator<AutoValue_ChallengedUser>() {
    @Override
    public AutoValue_ChallengedUser createFromParcel(Parcel in) {
      // Each flagged field reads its int first. A flag of 0 means a string follows; any other flag
      // yields null and reads no string. So a null imageUrl consumes one int, and the next read is
      // the id.
      return new AutoValue_ChallengedUser(in.readString(),in.readString(),in.readInt(),in.readInt(),in.readInt()==0?in.readString():null,in.readInt(),in.readInt()==0?in.readString():null,in.readInt()==0?in.readString():null,in.readInt()==0?in.readString():null,in.readInt(),in.readInt(),in.readInt(),in.readInt(),in.readInt()==0?in.readString():null);
    }

    @Override
    public AutoValue_ChallengedUser[] newArray(int size) {
      return new AutoValue_ChallengedUser[size];
    }
  };

  AutoValue_ChallengedUser(
          String firstName,
          String lastName,
      int betCategoryId,
          int regionId,
          String imageUrl,
          int id,
          String designation,
          String countryName,
          String department,
          int score,
      int timeBonus,
      int challengeBonus,
      int countryId,String email) {
    super(firstName,lastName,betCategoryId,regionId,imageUrl,id,designation,countryName,department,score,timeBonus,challengeBonus,countryId,email);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // First and last name carry no flag and go through writeString as they are.
    dest.writeString(firstName());
    dest.writeString(lastName());
    dest.writeInt(betCategoryId());
    dest.writeInt(regionId());
    // Flag 1 marks null and no string is written; flag 0 comes before the value.
    if(imageUrl()==null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(imageUrl());
    }
    dest.writeInt(id());
    if(designation()==null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(designation());
    }
    if(countryName()==null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(countryName());
    }
    if(department()==null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(department());
    }
      dest.writeInt(score());
    dest.writeInt(timeBonus());
    dest.writeInt(challengeBonus());
    dest.writeInt(countryId());
    if(email()==null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(email());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
