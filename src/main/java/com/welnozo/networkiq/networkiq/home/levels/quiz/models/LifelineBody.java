/*
 * Wraps a single lifeline id. It is built through Builder and read from or written to JSON under
 * the "lifelineId" key via typeAdapter.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class LifelineBody {

    public static TypeAdapter<LifelineBody> typeAdapter(final Gson gson) {
        return new AutoValue_LifelineBody.GsonTypeAdapter(gson);
    }
    @SerializedName("lifelineId")
    public abstract int lifelineId();

    public static Builder builder() {
        return new $AutoValue_LifelineBody.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * The builder method uses a set prefix while the accessor is lifelineId(); AutoValue
         * matches the two by property name.
         */
        public abstract Builder setLifelineId(final int lifelineId);

        public abstract LifelineBody build();
    }
}
