package de.miteto.owncloudnewsreader.widget;

import android.appwidget.AppWidgetProvider;
import android.content.SharedPreferences;

import javax.inject.Inject;

public class WidgetProvider extends AppWidgetProvider {

    @Inject SharedPreferences mPrefs;
}
