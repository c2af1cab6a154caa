package de.miteto.owncloudnewsreader.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

public class WidgetProvider extends AppWidgetProvider {

    @Inject SharedPreferences mPrefs;

    /** Refreshes the app's widgets with the synced items. */
    public static void updateWidgets(Context context) {
    }
}
