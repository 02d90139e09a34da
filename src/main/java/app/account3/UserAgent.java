/*
 * Builds an agent string of the form Name/version (Android/release; deviceType; brand; model) from
 * the package info, the OS release, the UI mode and the build constants. The label, brand and
 * model pass through sanitizeHeaderValue. The version name and OS release are appended as they
 * are.
 */
package app.account3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import app.device.DeviceUtilsKt;
import app.diagnostics.AppUtils;

import java.text.Normalizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UserAgent {
    /**
     * Single shared provider. It keeps no fields, so one instance can serve every caller.
     */
    public static final UserAgent.UserAgentProvider instance = new UserAgent.UserAgentProvider();

    public static final class UserAgentProvider {

        public final String getUserAgent(Context context) {
            try {
                AppUtils.checkParameterNotNull(context, "context");
                StringBuilder sb = new StringBuilder();
                // getPackageInfo declares a checked exception. The surrounding catch hands any
                // throwable to sneakyThrow, so this method needs no throws clause.
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
                AppUtils.checkNotNullNamed(appName, "getAppName");
                sb.append(this.sanitizeHeaderValue(appName.toString()))
                    .append("/")
                    .append(pInfo.versionName)
                    .append(" (Android/")
                    .append(Build.VERSION.RELEASE)
                    .append("; ");
                String deviceType;

                // Values 2, 3, 4, 6 and 7 map to fixed names. Value 5 and any unlisted value share
                // the default branch, which decides by screen width.
                switch(DeviceUtilsKt.getUIModeValue(context)) {
                    case 3:
                        deviceType = "car";
                        break;
                    case 4:
                        deviceType = "smarttv";
                        break;
                    case 5:
                    default:
                        // A smallest width below 600 dp counts as mobile: 411 gives "mobile" and
                        // 800 gives "tablet".
                        deviceType = context.getResources().getConfiguration().smallestScreenWidthDp < 600 ? "mobile" : "tablet";
                        break;
                    case 6:
                        deviceType = "wearable";
                        break;
                    case 7:
                        deviceType = "vrHeadset";
                        break;
                    case 2:
                        deviceType = "desktop";
                        break;
                }

                return sb
                        .append(deviceType)
                        .append("; ")
                        .append(this.sanitizeHeaderValue(Build.BRAND))
                        .append("; ")
                        .append(this.sanitizeHeaderValue(Build.MODEL))
                        .append(")")
                        .toString();
            } catch (Throwable throwable) {
                // getPackageInfo's checked exception is passed on unchanged
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Decomposes the text to NFD so that accented letters become a base letter plus combining
         * marks, strips those marks, then turns every remaining character outside [a-zA-Z0-9.-]
         * into "_". For "Café Plus", NFD splits é into e and an accent, stripping gives "Cafe
         * Plus", and the space becomes "_", giving "Cafe_Plus". Both patterns are compiled on
         * every call.
         */
        public final String sanitizeHeaderValue(String value) {
            String result = Normalizer.normalize(value, Normalizer.Form.NFD);
            AppUtils.checkNotNullNamed(result, "endValue");
            Pattern pattern = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]");
            AppUtils.checkNotNullNamed(pattern, "compile(pattern)");
            Pattern nativePattern = pattern;
            String replacement = "";
            Matcher matcher = nativePattern.matcher(result);
            result = matcher.replaceAll(replacement);
            AppUtils.checkNotNullNamed(result, "nativePattern.matcher(in…).replaceAll(replacement)");
            pattern = Pattern.compile("[^a-zA-Z0-9.-]");
            AppUtils.checkNotNullNamed(pattern, "compile(pattern)");
            nativePattern = pattern;
            replacement = "_";
            matcher = nativePattern.matcher(result);
            result = matcher.replaceAll(replacement);
            AppUtils.checkNotNullNamed(result, "nativePattern.matcher(in…).replaceAll(replacement)");
            return result;
        }

        /**
         * The cast to T is erased at runtime, so the original Throwable is rethrown unwrapped
         * while the compiler treats it as unchecked. The RuntimeException return type only lets
         * callers write throw sneakyThrow(...).
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
