// Stand-in for AboutLibraries (com.mikepenz:aboutlibraries), whose served versions are built on the
// old support library and so cannot join this build: it shows the licences screen's title in a
// plain dialog, with the libraries the app's string fields declare ("define_" prefix, as the
// library reads them).
package com.mikepenz.aboutlibraries;

import android.app.AlertDialog;
import android.content.Context;

import com.mikepenz.aboutlibraries.util.Colors;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class LibsBuilder {
    private Colors activityColor;
    private Field[] fields = new Field[0];
    private Libs.ActivityStyle activityStyle = Libs.ActivityStyle.LIGHT;
    private String activityTitle;

    public LibsBuilder withActivityColor(Colors colors) {
        this.activityColor = colors;
        return this;
    }

    public LibsBuilder withFields(Field[] fields) {
        this.fields = fields != null ? fields : new Field[0];
        return this;
    }

    public LibsBuilder withActivityStyle(Libs.ActivityStyle style) {
        this.activityStyle = style;
        return this;
    }

    public LibsBuilder withActivityTitle(String title) {
        this.activityTitle = title;
        return this;
    }

    public void start(Context context) {
        List<String> libraries = new ArrayList<>();
        for (Field field : fields) {
            if (field.getName().startsWith("define_")) libraries.add(field.getName().substring("define_".length()));
        }
        new AlertDialog.Builder(context)
                .setTitle(activityTitle)
                .setMessage(String.join("\n", libraries))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
