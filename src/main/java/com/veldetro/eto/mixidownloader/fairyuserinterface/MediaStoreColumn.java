/*
 * Pairs each constant with a column-name string fixed at construction and returned unchanged by
 * getValue; ARTIST and AUTHOR share the same string.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface;

public enum MediaStoreColumn {
	ID("_id"),
	ARTIST("artist"),
	TITLE("title"),
	DATA("_data"),
	DISPLAY_NAME("_display_name"),
	DURATION("duration"),
	AUTHOR("artist"),
	ALBUM_ID("album_id"),
	ALBUM_NAME("album"),
	DATE_ADDED("date_modified");

	private final String value;

	MediaStoreColumn(final String value2) {
		this.value = value2;
	}

	public final String getValue() {return this.value;}
}
