/*
 * Room entity for the theme_music table: one row per theme, with its image source, blur, alpha,
 * unlock state and night-mode flag.
 */
package data.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "theme_music")
public final class ThemeEntity {
    /**
     * With autoGenerate, inserting a row whose rowId is 0 lets Room assign the id.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public int rowId;
    @ColumnInfo(name = "is_default")
    public boolean isDefault;
    @ColumnInfo(name = "name_drawable")
    public String nameDrawable;
    @ColumnInfo(name = "file_path")
    public String filePath;
    @ColumnInfo(name = "blur")
    public int blur;
    @ColumnInfo(name = "alpha")
    public float alpha;
    @ColumnInfo(name = "isUnlock")
    public boolean isUnlock;
    @ColumnInfo(name = "is_night_mode")
    public boolean isNightMode;


    /**
     * Parameter names match the fields, so Room can use this constructor when reading rows.
     */
    public ThemeEntity(int rowId, boolean isDefault, String nameDrawable, String filePath, int blur,
                       float alpha, boolean isUnlock, boolean isNightMode) {
        this.rowId = rowId;
        this.isDefault = isDefault;
        this.nameDrawable = nameDrawable;
        this.filePath = filePath;
        this.blur = blur;
        this.alpha = alpha;
        this.isUnlock = isUnlock;
        this.isNightMode = isNightMode;
    }
}
