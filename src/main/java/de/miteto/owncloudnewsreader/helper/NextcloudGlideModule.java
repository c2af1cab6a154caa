package de.miteto.owncloudnewsreader.helper;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import javax.inject.Inject;

import de.miteto.owncloudnewsreader.NewsReaderApplication;
import de.miteto.owncloudnewsreader.di.ApiProvider;

/**
 * Loads favicons and thumbnails through the API's authenticated client.
 */
@GlideModule
public final class NextcloudGlideModule extends AppGlideModule {

    @Inject ApiProvider mApi;
    @Inject SharedPreferences mPrefs;

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        ((NewsReaderApplication) context.getApplicationContext()).getAppComponent().injectGlideModule(this);
        // The client is asked for at each load, so a login after Glide started is followed.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(request -> mApi.getClient().newCall(request)));
    }
}
