/*
 * Holds three unrelated groups of static helpers plus one menu listener. The listener reports
 * bottom-tab selections as Batch events. Other helpers return an auth token to an account
 * authenticator, copy a parent's hint into an editor and test motion-event sources. The largest
 * group writes tagged fields into a Parcel. Each field header keeps the field id in the low 16
 * bits. Fixed-size fields put their byte count in the upper 16 bits, while variable-size fields
 * set those bits to all ones and follow with a length int that beginHeader reserves and
 * finishHeader fills in after the payload.
 */
package parcel;

import android.accounts.AccountAuthenticatorResponse;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

import com.batch.android.Batch;
import com.telsanex.capital.R;

import java.util.List;

import logging.Logger;

import app.menu.listener.MenuItemListener;

public final class ParcelWriter implements MenuItemListener {

    public static String[] fallbackNames;
    /**
     * Created once in the static initialiser at class load and shared by all callers.
     */
    public static final ParcelWriter instance;

    @Override
    public void onMenuItemSelected(MenuItem t) {
        // Item ids are first mapped to a small code and then dispatched on that code; any other id
        // returns before anything is logged or tracked.
        byte section;
        switch (t.getItemId()) {
            case R.id.graph_account:
                section = 4;
                break;
            case R.id.graph_kiosk:
                section = 2;
                break;
            case R.id.graph_news:
                section = 0;
                break;
            default:
                return;
        }

        // Each tab logs the call and then sends the same event name, with a label naming the tab.
        switch (section) {
            case 2:
                Logger.INSTANCE.log("trackBatchEvent() called with: eventName = visited_section_tabbar, eventLabel = kiosk");
                Batch.User.trackEvent("visited_section_tabbar", "kiosk");
                break;
            case 0:
                Logger.INSTANCE.log("trackBatchEvent() called with: eventName = visited_section_tabbar, eventLabel = news");
                Batch.User.trackEvent("visited_section_tabbar", "news");
                break;
            case 4:
                Logger.INSTANCE.log("trackBatchEvent() called with: eventName = visited_section_tabbar, eventLabel = account");
                Batch.User.trackEvent("visited_section_tabbar", "account");
                break;
        }
    }

    public static final AccountAuthenticatorResponse getAuthenticatorResponse(Activity activity) {
        Intent intent = activity.getIntent();
        // Returns null when the launching intent has no such extra.
        return (AccountAuthenticatorResponse) intent.getParcelableExtra("accountAuthenticatorResponse");
    }

    public static final void returnAuthToken(Activity activity, String token) {
        Intent result = new Intent();
        // A null token still ends with RESULT_OK (-1) and an empty result intent, and the
        // authenticator is not told.
        if (token != null) {
            result.putExtra("token", token);
            AccountAuthenticatorResponse response = getAuthenticatorResponse(activity);
            if (response != null) {
                // Capacity 1 because only the authtoken entry is added.
                Bundle bundle = new Bundle(1);
                bundle.putString("authtoken", token);
                response.onResult(bundle);
            }
        }

        activity.setResult(-1, result);
    }

    public static boolean hasSource(MotionEvent event, int source) {
        // True only when every bit of source is set: a source of 0x1002 needs both 0x1000 and
        // 0x0002 in the event.
        return (event.getSource() & source) == source;
    }

    // Uses the hint of the nearest enclosing WithHint parent when the editor has none.
    public static InputConnection applyHintText(InputConnection ic, EditorInfo editorInfo, View view) {
        // Does nothing when there is no connection or the editor already has a hint. The same
        // connection is always returned, whether or not the hint was changed.
        if (ic != null && editorInfo.hintText == null) {
            ViewParent parent = view.getParent();

            while (true) {
                // Climbs while parents are Views. A non-View parent, such as the view root, or a
                // null parent ends the walk without setting a hint, and the first WithHint
                // ancestor found wins.
                if (parent instanceof View) {
                    if (!(parent instanceof WithHint)) {
                        parent = ((View) parent).getParent();
                        continue;
                    }

                    CharSequence hint = ((WithHint) parent).getHint();
                    editorInfo.hintText = hint;
                }
                break;
            }
        }
        return ic;
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // The upper 16 bits hold 4, the byte count of the int that follows. The id must fit in the
        // low 16 bits, or it corrupts that size.
        int header = id | 0x40000;
        parcel.writeInt(header);
        // The boolean is stored as a full int, 1 or 0.
        parcel.writeInt((int) (value ? 1 : 0));
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        // Null reference values write no header at all, so the field is absent from the parcel.
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeBundle(value);
        finishHeader(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStrongBinder(value);
        finishHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        int header = id | 0x40000;
        parcel.writeInt(header);
        parcel.writeInt(value);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeIntArray(value);
        finishHeader(parcel, start);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        // Same layout as writeInt, but the upper bits hold 8 for the long payload.
        int header = id | 0x80000;
        parcel.writeInt(header);
        parcel.writeLong(value);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStringList(list);
        finishHeader(parcel, start);
    }

    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        int length = values.length;
        // The element count comes first, then one slot per element, and null elements are written
        // as a single 0.
        parcel.writeInt(length);

        for (int index = 0; index < length; ++index) {
            Parcelable item = values[index];
            if (item == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableNested(parcel, item, flags);
            }
        }

        finishHeader(parcel, start);
    }

    public static void writeParcelableList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);

        for (int index = 0; index < size; ++index) {
            Parcelable item = (Parcelable) list.get(index);
            if (item == null) {
                parcel.writeInt(0);
            } else {
                // List elements are always written with flags 0, unlike writeParcelableArray,
                // which passes its flags on.
                writeParcelableNested(parcel, item, 0);
            }
        }

        finishHeader(parcel, start);
    }

    // Writes the field header with a placeholder length and returns the position after it.
    public static int beginHeader(Parcel parcel, int id) {
        // Setting the upper 16 bits to all ones marks a field whose length is in the next int
        // rather than in the header.
        id |= -65536;
        parcel.writeInt(id);
        // Placeholder length; it stays 0 unless finishHeader rewrites it.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Fills in the length placeholder written by beginHeader.
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The placeholder sits in the 4 bytes just before start. With start 108 and the payload
        // ending at 140, the value 32 is written at 104 and the position returns to 140, so later
        // writes append.
        int lengthPosition = start - 4;
        parcel.setDataPosition(lengthPosition);
        int length = end - start;
        parcel.writeInt(length);
        parcel.setDataPosition(end);
    }

    public static void writeParcelableNested(Parcel parcel, Parcelable value, int flags) {
        int markerPosition = parcel.dataPosition();
        byte present = 1;
        // This int is only a placeholder. It is overwritten below with the payload length, so the
        // slot ends up holding the length, not 1.
        parcel.writeInt(present);
        int start = parcel.dataPosition();
        value.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(markerPosition);
        int length = end - start;
        parcel.writeInt(length);
        // Restores the position to the end so the next element is written after this payload.
        parcel.setDataPosition(end);
    }

    public static void requireKey(Object key, Object value) {
        if (key == null) {
            // The message includes the value, so the failing entry can be told apart.
            String message = "null key in entry: null=" + value;
            throw new NullPointerException(message);
        }
    }

    static {
        instance = new ParcelWriter();
    }

}
