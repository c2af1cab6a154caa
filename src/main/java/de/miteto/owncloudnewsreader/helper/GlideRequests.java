/*
 * Typed subclass of Glide's RequestManager whose builder-producing methods return GlideRequest
 * instead of the base type, so chains stay typed from the first call. The as override creates
 * builders as GlideRequest, and the casts in the asBitmap, load and download overrides depend on
 * the superclass routing builder creation through it. setRequestOptions converts any stored
 * default options into a GlideOptions instance.
 */
package de.miteto.owncloudnewsreader.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * The {@link com.bumptech.glide.RequestManager} subclass generated for this application.
 *
 * <p>For an overview of generated API additions, see {@link GlideApp}.
 */
@SuppressWarnings("unused")
public class GlideRequests extends RequestManager {

	/**
	 * Lifecycle and tree node let the base manager tie its requests to the host component's
	 * lifecycle.
	 */
	public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
	                         @NonNull RequestManagerTreeNode treeNode,
	                         @NonNull Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	@NonNull
	@CheckResult
	@Override
	public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
		// Passes this manager, its Glide and context, so requests built here are tracked by this
		// manager.
		return new GlideRequest<>(this.glide, this, resourceClass, context);
	}

	@SuppressWarnings("checkstyle:RedundantModifier") // Public API.
	@Override
	public synchronized GlideRequests applyDefaultRequestOptions(
			@NonNull RequestOptions requestOptions) {
		// Synchronized like the superclass; apply merges into the existing defaults, while
		// setDefaultRequestOptions below replaces them.
		return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
	}

	@Override
	@SuppressWarnings("checkstyle:RedundantModifier") // Public API.
	public synchronized GlideRequests setDefaultRequestOptions(
			@NonNull RequestOptions requestOptions) {
		return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
	}

	@SuppressWarnings("checkstyle:RedundantModifier") // Public API.
	@Override
	public GlideRequests addDefaultRequestListener(
			@NonNull RequestListener<Object> requestListener) {
		// The listener observes every request started through this manager.
		return (GlideRequests) super.addDefaultRequestListener(requestListener);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Bitmap> asBitmap() {
		return (GlideRequest<Bitmap>) super.asBitmap();
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<GifDrawable> asGif() {
		// The load fails when the source is not a GIF.
		return (GlideRequest<GifDrawable>) super.asGif();
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Drawable> asDrawable() {
		return (GlideRequest<Drawable>) super.asDrawable();
	}

	@NonNull
	@Override
	@CheckResult
	public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
		// These load overloads return Drawable-typed requests, as if asDrawable().load(...) were
		// called.
		return (GlideRequest) super.load(bitmap);
	}

	@NonNull
	@Override
	@CheckResult
	public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
		return (GlideRequest) super.load(drawable);
	}

	@NonNull
	@Override
	@CheckResult
	public GlideRequest<Drawable> load(@Nullable String string) {
		return (GlideRequest) super.load(string);
	}

	@NonNull
	@Override
	@CheckResult
	public GlideRequest<Drawable> load(@Nullable Uri uri) {
		return (GlideRequest) super.load(uri);
	}

	@NonNull
	@Override
	@CheckResult
	public GlideRequest<Drawable> load(@Nullable File file) {
		return (GlideRequest) super.load(file);
	}

	@NonNull
	@Override
	@CheckResult
	public GlideRequest<Drawable> load(@RawRes @Nullable @DrawableRes Integer resourceId) {
		return (GlideRequest) super.load(resourceId);
	}

	@NonNull
	@CheckResult
	@Override
	@Deprecated
	public GlideRequest<Drawable> load(@Nullable URL url) {
		return (GlideRequest) super.load(url);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable byte[] model) {
		return (GlideRequest) super.load(model);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable Object model) {
		return (GlideRequest) super.load(model);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<File> downloadOnly() {
		// downloadOnly and download yield File-typed requests that fetch into the cache without
		// decoding.
		return (GlideRequest<File>) super.downloadOnly();
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<File> download(@Nullable Object model) {
		return (GlideRequest<File>) super.download(model);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<File> asFile() {
		return (GlideRequest<File>) super.asFile();
	}

	/**
	 * Sets an instance of a {@link RequestOptions} generated against
	 * an application wide {@link AppGlideModule} or the {@link RequestOptions} implementation
	 * returned from
	 * {@link GlideExtension} marked
	 * {@link GlideOption} methods.
	 */
	@Override
	protected void setRequestOptions(@NonNull RequestOptions toSet) {
		// Already a GlideOptions instance, so it is stored as is with no copy.
		if (toSet instanceof GlideOptions) {
			super.setRequestOptions(toSet);
		} else {
			// Otherwise a new GlideOptions takes over every setting of toSet, so the stored
			// defaults are always of type GlideOptions.
			super.setRequestOptions(new GlideOptions().apply(toSet));
		}
	}
}
