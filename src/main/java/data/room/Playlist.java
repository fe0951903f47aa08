package data.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.loader.Checks;

/**
 * Define playlist stored songs info
 */

@Entity(tableName = "playlist")
public final class Playlist {
    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and assigns a new id.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(
            autoGenerate = true
    )
    public int id;
    @ColumnInfo(name = "title")
    public String title;
    @ColumnInfo(name = "owner")
    public String owner;
    @ColumnInfo(name = "thumbnail")
    public String thumbnail;
    @ColumnInfo(name = "date_modify")
    public long dateModify;

    /**
     * The id is not checked, so passing 0 lets Room choose the id when the row is inserted.
     */
    public Playlist(int id, String title, String owner, String thumbnail, long dateModify) {
        Checks.checkParameterNotNull(title, "title");
        Checks.checkParameterNotNull(owner, "owner");
        Checks.checkParameterNotNull(thumbnail, "thumbnail");
        this.id = id;
        this.title = title;
        this.owner = owner;
        this.thumbnail = thumbnail;
        this.dateModify = dateModify;
    }
}
