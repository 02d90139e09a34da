package lifecycle;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import x3.w0_2;

public final class ResolvableUriChecker implements w0_2 {

    public final Context context;

    public ResolvableUriChecker(Context context) {
        this.context = context;
    }

    @Override
    public final boolean a(Uri uri) {
        boolean canHandle = false;
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            Context receiver = context;
            rd.c_2.l(receiver, "<this>");
            ComponentName component = intent.resolveActivity(receiver.getPackageManager());
            if (component != null) {
                canHandle = true;
            }
        }
        return canHandle;
    }

}
