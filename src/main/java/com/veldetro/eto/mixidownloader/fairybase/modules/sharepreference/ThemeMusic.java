/*
 * Describes a player theme that can be mapped to JSON through its SerializedName keys and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * write and read the eleven fields in the same order, with check preceded by an extra presence
 * int. The static block builds the CREATOR, a default theme and three special themes with ids -1,
 * -2 and -3, which isSpecial recognises.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ThemeMusic implements Parcelable {
    public static final ThemeMusic SPECIAL_THEME_1;
    public static final ThemeMusic SPECIAL_THEME_2;
    public static final ThemeMusic SPECIAL_THEME_3;
    public static final ThemeMusic DEFAULT_THEME;
    public static final Companion Companion = new Companion(null);
    public static final Creator<ThemeMusic> CREATOR;

    /**
     * Gson uses the SerializedName strings as JSON keys, so changing a key changes which JSON
     * property fills the field.
     */
    @SerializedName("id")
    private int themeId;

    @SerializedName("isDefault")
    private boolean isDefault;
    
    @SerializedName("nameDrawable")
    private String nameDrawable;
    
    /**
     * Nullable, unlike the other flags; PlayerPreferences.getCurrentTheme treats a stored theme
     * with a null check as no theme.
     */
    @SerializedName("check")
    private Boolean check;
    
    @SerializedName("filePath")
    private String filePath;
    
    @SerializedName("blur")
    private int blur;
    
    @SerializedName("alpha")
    private float alpha;
    
    @SerializedName("isItemAdd")
    private boolean isItemAdd;
    
    @SerializedName("isSelected")
    private boolean isSelected;
    
    @SerializedName("isNightMode")
    private boolean isNightMode;
    
    @SerializedName("isUnlock")
    private boolean isUnlock;

    public final float getAlpha() {
        return this.alpha;
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final int getBlur() {
        return this.blur;
    }

    public final void setBlur(int blur) {
        this.blur = blur;
    }

    public final Boolean getCheck() {
        return this.check;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final int getThemeId() {
        return this.themeId;
    }

    public final void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public final String getNameDrawable() {
        return this.nameDrawable;
    }

    public final boolean isNightMode() {
        return this.isNightMode;
    }

    public final void setNightMode(boolean nightMode) {
        this.isNightMode = nightMode;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final boolean isUnlock() {
        return this.isUnlock;
    }

    public final void setUnlock(boolean unlock) {
        this.isUnlock = unlock;
    }

    /**
     * True only for ids -1, -2 and -3, the ids of the three special themes built below.
     */
    public final boolean isSpecial() {
        int id = this.themeId;
        return id == -1 || id == -2 || id == -3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format: createFromParcel reads the ints, strings and float back
     * in this exact sequence, so any change here must be mirrored there.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.themeId);
        out.writeInt(this.isDefault ? 1 : 0);
        out.writeString(this.nameDrawable);
        Boolean check = this.check;
        int checkValue;
        // A null check is written as a single 0, otherwise a 1 marker precedes the value.
        if (check == null) {
            checkValue = 0;
        } else {
            out.writeInt(1);
            checkValue = check ? 1 : 0;
        }

        // For check TRUE the parcel gets 1 then 1; for FALSE, 1 then 0; for null, only the 0
        // written here.
        out.writeInt(checkValue);
        out.writeString(this.filePath);
        out.writeInt(this.blur);
        out.writeFloat(this.alpha);
        out.writeInt(this.isItemAdd ? 1 : 0);
        out.writeInt(this.isSelected ? 1 : 0);
        out.writeInt(this.isNightMode ? 1 : 0);
        out.writeInt(this.isUnlock ? 1 : 0);
    }

    public ThemeMusic(
            int themeId,
            boolean isDefault,
            String nameDrawable,
            Boolean check,
            String filePath,
            int blur,
            float alpha,
            boolean isItemAdd,
            boolean isSelected,
            boolean isNightMode,
            boolean isUnlock) {
        this.themeId = themeId;
        this.isDefault = isDefault;
        this.nameDrawable = nameDrawable;
        this.check = check;
        this.filePath = filePath;
        this.blur = blur;
        this.alpha = alpha;
        this.isItemAdd = isItemAdd;
        this.isSelected = isSelected;
        this.isNightMode = isNightMode;
        this.isUnlock = isUnlock;
    }

    // Replaces the arguments whose bits are set in the mask with their default values.
    public ThemeMusic(
            int themeId,
            boolean isDefault,
            String nameDrawable,
            Boolean check,
            String filePath,
            int blur,
            float alpha,
            boolean isItemAdd,
            boolean isSelected,
            boolean isNightMode,
            boolean isUnlock,
            int defaultsMask,
            DefaultConstructorMarker marker
    ) {
        // Mask bits map to argument positions counted from zero: bit 3 (8) sets check to TRUE, and
        // bits 7, 8 and 9 (0x80, 0x100, 0x200) force isItemAdd, isSelected and isNightMode to
        // false; all other bits have no effect.
        this(themeId, isDefault, nameDrawable, (defaultsMask & 8) != 0 ? Boolean.TRUE : check, filePath, blur, alpha,
                (defaultsMask & 0x80) != 0 ? false : isItemAdd,
                (defaultsMask & 0x100) != 0 ? false : isSelected,
                (defaultsMask & 0x200) != 0 ? false : isNightMode,
                isUnlock);
    }

    static {
        CREATOR = new Creator<ThemeMusic>() {
            
            @Override
            public ThemeMusic createFromParcel(Parcel parcel) {
                // Java evaluates the arguments left to right, which keeps the reads in write
                // order. The int after nameDrawable is the presence marker: 0 gives a null check
                // and consumes nothing more, while any other value makes the next int the flag's
                // value.
                return new ThemeMusic(parcel.readInt(), parcel.readInt() != 0, parcel.readString(),  parcel.readInt() == 0 ? null : parcel.readInt() != 0, parcel.readString(), parcel.readInt(), parcel.readFloat(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            }

            @Override
            public ThemeMusic[] newArray(int size) {
                return new ThemeMusic[size];
            }
        };
        // Mask 392 is 256 + 128 + 8, so check becomes TRUE and isItemAdd and isSelected are false;
        // the passed isNightMode true is kept.
        DEFAULT_THEME = new ThemeMusic(5, true, "fairy_theme_4", null, "", 20, 0.6F, false, false, true, true, 392, null);
        // Mask 904 adds 512 to 392, so besides setting check to TRUE it also forces isNightMode to
        // false; the three special themes differ only in id.
        SPECIAL_THEME_1 = new ThemeMusic(-1, false, "1", (Boolean)null, "", 20, 1.0F, false, false, false,  true, 904, null);
        SPECIAL_THEME_2 = new ThemeMusic(-2, false, "1", (Boolean)null, "", 20, 1.0F, false, false, false,  true, 904, null);
        SPECIAL_THEME_3 = new ThemeMusic(-3, false, "1", (Boolean)null, "", 20, 1.0F, false, false, false,  true, 904, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
