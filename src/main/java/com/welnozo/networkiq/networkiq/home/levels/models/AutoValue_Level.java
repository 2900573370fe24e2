/*
 * Parcelable Level that flattens its nineteen values into a Parcel and rebuilds them through
 * CREATOR. writeToParcel and createFromParcel must handle the fields in exactly the same order and
 * with the same encodings: ints as ints, booleans as 1 or 0, and the two timestamps and three
 * image URLs behind a null flag. A field that is added or moved has to change on both sides
 * together, or every later value is read from the wrong slot.
 */
package com.welnozo.networkiq.networkiq.home.levels.models;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
final class AutoValue_Level extends $AutoValue_Level {

  public static final Parcelable.Creator<AutoValue_Level> CREATOR = new Parcelable.Creator<AutoValue_Level>() {
    @Override
    public AutoValue_Level createFromParcel(Parcel in) {
      // Java evaluates these arguments left to right, so each read consumes the next value written
      // by writeToParcel. A boolean comes back true only for 1; for a nullable field the flag is
      // read first, and only a 0 flag is followed by reading the value, otherwise null is passed.
      return new AutoValue_Level(
        in.readInt(),
        in.readString(),
        in.readString(),
        in.readInt(),
        in.readInt(),
        in.readInt() == 1,
        in.readString(),
        in.readInt(),
        in.readInt() == 1,
        in.readInt() == 0 ? in.readLong() : null,
        in.readInt(),
        in.readInt() == 0 ? in.readLong() : null,
        in.readInt() == 0 ? in.readString() : null,
        in.readInt() == 0 ? in.readString() : null,
        in.readInt() == 0 ? in.readString() : null,
        in.readString(),
        in.readInt(),
        in.readInt() == 1,
        in.readString()
      );
    }

    @Override
    public AutoValue_Level[] newArray(int size) {
      return new AutoValue_Level[size];
    }
  };

  /**
   * Hands every value to the superclass in the same parameter order that createFromParcel uses.
   */
  AutoValue_Level(
    int quizzesFinished,
    String heading,
    String smallDescription,
    int phaseId,
    int phaseIndex,
    boolean isUnlocked,
    String description,
    int levelIndex,
    boolean isCurrent,
    Long unlockTimestamp,
    int totalQuizzes,
    Long expireTimestamp,
    String imageUrl,
    String primaryImageUrl,
    String secondaryImageUrl,
    String name,
    int id,
    boolean isExpired,
    String phaseName) {
    super(quizzesFinished,
      heading,
      smallDescription,
      phaseId,
      phaseIndex,
      isUnlocked,
      description,
      levelIndex,
      isCurrent,
      unlockTimestamp,
      totalQuizzes,
      expireTimestamp,
      imageUrl,
      primaryImageUrl,
      secondaryImageUrl,
      name,
      id,
      isExpired,
      phaseName);
  }
  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // Plain strings such as heading go through writeString without a flag, since Parcel encodes a
    // null string itself; only the boxed Longs and the image URLs get an explicit flag.
    parcel.writeInt(quizzesFinished());
    parcel.writeString(heading());
    parcel.writeString(smallDescription());
    parcel.writeInt(phaseId());
    parcel.writeInt(phaseIndex());
    parcel.writeInt(isUnlocked() ? 1 : 0);
    parcel.writeString(description());
    parcel.writeInt(levelIndex());
    parcel.writeInt(isCurrent() ? 1 : 0);

    // Nullable values are preceded by a flag: 1 for null, 0 when a value follows
    if (unlockTimestamp() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      // The Long is unboxed here, which is only reached after the null check above.
      parcel.writeLong(unlockTimestamp());
    }
    parcel.writeInt(totalQuizzes());

    if (expireTimestamp() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeLong(expireTimestamp());
    }
    if (imageUrl() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(imageUrl());
    }
    if (primaryImageUrl() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(primaryImageUrl());
    }
    if (secondaryImageUrl() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(secondaryImageUrl());
    }
    parcel.writeString(name());
    parcel.writeInt(id());
    parcel.writeInt(isExpired() ? 1 : 0);
    parcel.writeString(phaseName());
  }

  @Override
  public int describeContents() {
    // Nothing written holds a file descriptor, so no content flags are reported.
    return 0;
  }
}
