/*
 * Chooses the platform implementation from the Android API level, with 24 as the dividing level
 * and an unknown level treated like 24 or above.
 */
package app.compat;

import platform.VersionedFactoryBase;
import platformimpl.ModernImpl;
import platformimpl.PlatformImpl;
import platformlegacy.LegacyImpl;

public class PlatformFactory extends VersionedFactoryBase {
    @Override
    public final PlatformImpl createPlatformImpl() {
        return AndroidSdk.SDK_INT == null || AndroidSdk.SDK_INT >= 24
                ? new LegacyImpl()
                : new ModernImpl();
    }

    // Reads Build.VERSION.SDK_INT reflectively; null when unavailable or not positive.
    public static final class AndroidSdk {
        public static final Integer SDK_INT = getSdkInt() ;
        /**
         * Reads SDK_INT by reflection, so the class still loads where android.os.Build is absent.
         * Any failure, a non-Integer value, or a value of 0 or less yields null.
         */
        private static Integer getSdkInt() {
            Integer v = null ;
            try {
                Class<?> buildClass = Class.forName("android.os.Build$VERSION");
                java.lang.reflect.Field sdkIntField = buildClass.getField("SDK_INT");

                Object ov = sdkIntField.get(null);
                if(ov instanceof Integer) {
                    v = (Integer) ov;
                }
            } catch (Throwable ignored) {}
            return v == null || v <= 0? null : v ;
        }
    }
}
