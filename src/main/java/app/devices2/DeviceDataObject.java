/*
 * Immutable record of one signed-in device: its id, name, last-seen text and whether it is the
 * device in use. The constructor rejects null strings, and equality and hashing cover all four
 * fields.
 */
package app.devices2;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceDataObject {
    public final String id;
    public final String name;
    public final String lastSeen;
    /**
     * True for the device running the app, which switches deletion to a local logout.
     */
    public final boolean current;

    public DeviceDataObject(String id, String name, String lastSeen, boolean current) {
        AppUtils.checkParameterNotNull(id, "id");
        AppUtils.checkParameterNotNull(name, "name");
        AppUtils.checkParameterNotNull(lastSeen, "lastSeen");
        this.id = id;
        this.name = name;
        this.lastSeen = lastSeen;
        this.current = current;
    }

    @NotNull
    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.name;
        String str3 = this.lastSeen;
        boolean z = this.current;
        return "DeviceDataObject(id=" + str + ", name=" + str2 + ", lastSeen=" + str3 + ", current=" + z + ")";
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceDataObject)) {
            return false;
        }
        DeviceDataObject deviceDataObject = (DeviceDataObject) obj;
        // Two devices are equal only if the id, name, last-seen text and current flag all match.
        return AppUtils.equalsNullSafe(this.id, deviceDataObject.id)
                && AppUtils.equalsNullSafe(this.name, deviceDataObject.name)
                && AppUtils.equalsNullSafe(this.lastSeen, deviceDataObject.lastSeen)
                && this.current == deviceDataObject.current;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier over the fields in declaration order, with the flag counted
        // as 1 or 0. The non-null checks in the constructor mean the hashCode calls cannot meet
        // null.
        int hashCode = ((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.lastSeen.hashCode()) * 31 + (this.current ? 1 : 0);
        return hashCode;
    }
}
