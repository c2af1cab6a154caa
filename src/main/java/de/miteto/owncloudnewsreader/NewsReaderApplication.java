package de.miteto.owncloudnewsreader;

import android.app.Application;

import de.miteto.owncloudnewsreader.di.ApiModule;
import de.miteto.owncloudnewsreader.di.AppComponent;
import de.miteto.owncloudnewsreader.di.DaggerAppComponent;

public class NewsReaderApplication extends Application {

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = DaggerAppComponent.builder()
                .apiModule(new ApiModule(this))
                .build();
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
