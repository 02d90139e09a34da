/*
 * Defines the controls a cast session implementation must provide: starting, stopping and pausing
 * playback, skipping tracks, seeking both ways, and reporting loading and connection status.
 * CastMediaInfo is a value object of four strings that moves between components as an Android
 * Parcelable. Its equality check, its hash and its parcel layout all use the same four fields in
 * the same order: identifier, title, mimeType, url.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.text.StringConcat;
import app.text.ObjectPrinter;

import app.hashing.HashUtils;

public abstract class CastPlayer {
    
    public CastPlayer() {
        super();
    }
    
    public abstract void start();
    
    public abstract void stop();
    
    public abstract void pause();
    
    public abstract void next();
    
    public abstract void previous();
    
    public abstract void seekForward();
    
    public abstract void seekBackward();
    
    public abstract boolean isLoading();
    
    public abstract boolean isConnected();
    
    public static final class CastMediaInfo implements android.os.Parcelable {
        /**
         * Android looks up a public static field named CREATOR to rebuild instances from a Parcel,
         * so this field's name and static modifier must stay as they are.
         */
        public static final Parcelable.Creator<CastMediaInfo> CREATOR = new MediaInfoCreator();
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String identifier;
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String title;
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String mimeType;
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String url;
        
        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false before any field is
            // read.
            if (!(other instanceof CastMediaInfo)) {
                return false;
            }
            CastMediaInfo info = (CastMediaInfo) other;
            // Objects.equals compares each pair by content and counts two nulls as equal.
            if (!Objects.equals(identifier, info.identifier)) {
                return false;
            }
            if (!Objects.equals(title, info.title)) {
                return false;
            }
            if (!Objects.equals(mimeType, info.mimeType)) {
                return false;
            }
            if (!Objects.equals(url, info.url)) {
                return false;
            }
            return true;
        }
        
        @java.lang.Override()
        public int describeContents() {
            // Zero means the parcel carries no file descriptors or other special objects.
            return 0;
        }
        
        public CastMediaInfo(@org.jetbrains.annotations.NotNull()
        java.lang.String identifier, @org.jetbrains.annotations.NotNull()
        java.lang.String title, @org.jetbrains.annotations.NotNull()
        java.lang.String mimeType, @org.jetbrains.annotations.NotNull()
        java.lang.String url) {
            super();
            this.identifier = identifier;
            this.title = title;
            this.mimeType = mimeType;
            this.url = url;
        }
        
        @java.lang.Override()
        public int hashCode() {
            // Starts from identifier's hash times 31, passes title and then mimeType to
            // HashUtils.combine along with 31, and finally adds url's hash. These are the four
            // fields that equals compares.
            int hash = identifier.hashCode() * 31;
            hash = HashUtils.combine(title, hash, 31);
            hash = HashUtils.combine(mimeType, hash, 31);
            return url.hashCode() + hash;
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            // The literal pieces put the fields in declaration order, in the form
            // CastMediaInfo(identifier=…, title=…, mimeType=…, url=…).
            return ObjectPrinter.finish(StringConcat.concat("CastMediaInfo(identifier=", identifier, ", title=", title, ", mimeType="), mimeType, ", url=", url, ")");
        }
        
        @java.lang.Override()
        public void writeToParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel out, int flags) {
            // This write order must match the read order in createFromParcel. Adding, removing or
            // reordering a field means changing both places, or the strings land in the wrong
            // fields.
            out.writeString(identifier);
            out.writeString(title);
            out.writeString(mimeType);
            out.writeString(url);
        }
        
        public static final class MediaInfoCreator implements Parcelable.Creator {
            @java.lang.Override()
            public final Object createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the four readString calls fill
                // identifier, title, mimeType and url in the order writeToParcel wrote them.
                return new CastMediaInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }
            
            @java.lang.Override()
            public final Object[] newArray(int size) {
                // Returns a typed CastMediaInfo array so that arrays of this type can be
                // unparcelled. Its elements start out null.
                return new CastMediaInfo[size];
            }
        }
    }
}
