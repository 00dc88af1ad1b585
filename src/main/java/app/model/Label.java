/*
 * Parcelable holder of a text with a width and a height; CREATOR rebuilds it through a
 * ParcelCreator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class Label implements Parcelable {

	public Label(String text, float width, float height) {
		this.text = text;
		this.width = width;
		this.height = height;
	}

	/**
	 * Reads the fields in the order writeToParcel writes them: string, then width, then height.
	 */
	public Label(Parcel parcel) {
		text = parcel.readString();
		width = parcel.readFloat();
		height = parcel.readFloat();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(text);
		dest.writeFloat(width);
		dest.writeFloat(height);
	}

	public static final Parcelable.Creator<Label> CREATOR = (Parcelable.Creator) new ParcelCreator(25);
	public final String text;
	public final float width;
	public final float height;
}
