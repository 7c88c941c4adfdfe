/*
 * Holds one decoded application record, a control code and a URL, as a media3 Metadata entry that
 * can be passed through a Parcel; writeToParcel and CREATOR have to keep the same field order.
 */
package app.ait;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

import androidx.media3.common.util.Assertions;

public final class AitEntry implements Metadata.Entry, Parcelable {
    public static final Parcelable.Creator<AitEntry> CREATOR = new Parcelable.Creator<AitEntry>() {
        @Override
        public AitEntry createFromParcel(Parcel in) {
            // Reads the string, then the int, mirroring writeToParcel; the URL goes through
            // Assertions.checkNotNull before the entry is built.
            String url = Assertions.checkNotNull(in.readString());
            int controlCode = in.readInt();
            return new AitEntry(controlCode, url);
        }

        @Override
        public AitEntry[] newArray(int size) {
            return new AitEntry[size];
        }
    };

    /**
     * Raw control code as read by AitParser from eight bits, so it is in the range 0 to 255.
     */
    public final int controlCode;
    /**
     * Transport protocol label and URL base, already joined into one string by AitParser.
     */
    public final String url;

    public AitEntry(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public String toString() {
        return "Ait(controlCode=" + controlCode + ",url=" + url + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // URL first, then control code; createFromParcel reads in this same order, so changing one
        // side alone scrambles the fields.
        dest.writeString(url);
        dest.writeInt(controlCode);
    }
}
