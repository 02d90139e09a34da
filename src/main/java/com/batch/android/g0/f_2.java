/*
 * Forwards a click, with the clicked view, to a static handler on the stored group, and the
 * handler is picked by a.
 */
package com.batch.android.g0;

import android.view.View;
import android.view.ViewGroup;

public final class f_2 implements View.OnClickListener {

    // Selects which view's click handler runs for b.
    public final int a;
    public final ViewGroup b;

    public f_2(ViewGroup g, int kind) {
        this.a = kind;
        this.b = g;
    }

    @Override
    public final void onClick(View view) {
        switch (a) {
            case 0: {
                a_2.a((a_2) b, view);
                break;
            }
            // Every value other than 0 ends up here, so b must then be a c_2 or the cast throws
            // ClassCastException.
            default: {
                c_2.b((c_2) b, view);
            }
        }
    }
}
