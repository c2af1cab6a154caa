/*
 * Typed subclass of Glide's RequestBuilder that re-declares the fluent option, load, error and
 * thumbnail methods so chained calls keep returning GlideRequest instead of the base builder type.
 * Every override delegates to the superclass and casts the result, which relies on the superclass
 * returning this builder or a clone of it, whose runtime class remains GlideRequest. Instances
 * come from GlideRequests.as, which passes its Glide, manager, target class and context to the
 * second constructor. The copy constructor and getDownloadOnlyRequest derive new builders from an
 * existing one.
 */
package de.miteto.owncloudnewsreader.helper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * The {@link com.bumptech.glide.RequestBuilder} subclass generated for this
 * application.
 *
 * <p>For an overview of generated API additions, see {@link GlideApp}.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
	/**
	 * Derives a builder from another one, taking over its state but targeting transcodeClass;
	 * getDownloadOnlyRequest uses it to get a File-typed copy.
	 */
	GlideRequest(@NonNull Class<TranscodeType> transcodeClass,
	                        @NonNull RequestBuilder<?> other) {
		super(transcodeClass, other);
	}

	/**
	 * Fresh builder bound to a Glide instance and request manager; GlideRequests.as calls this to
	 * create its builders.
	 */
	GlideRequest(@NonNull Glide glide, RequestManager requestManager,
	                        Class<TranscodeType> transcodeClass, Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	/**
	 * Feeds the download path: a File-typed builder is derived from this one rather than decoding
	 * to TranscodeType.
	 */
	@NonNull
	@Override
	protected GlideRequest<File> getDownloadOnlyRequest() {
		// Order matters: the copy is made first and DOWNLOAD_ONLY_OPTIONS are applied afterwards,
		// so they win over any conflicting settings copied from this builder.
		return new GlideRequest<>(File.class, this)
				.apply(DOWNLOAD_ONLY_OPTIONS);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
		// The raw GlideRequest cast is unchecked and only narrows the static type; it converts
		// nothing, so a superclass result of another class would fail here with
		// ClassCastException.
		return (GlideRequest) super.sizeMultiplier(sizeMultiplier);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
		return (GlideRequest) super.useUnlimitedSourceGeneratorsPool(flag);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
		return (GlideRequest) super.useAnimationPool(flag);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
		// With flag true, a load with no cached copy fails instead of fetching from the source.
		return (GlideRequest) super.onlyRetrieveFromCache(flag);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
		return (GlideRequest) super.diskCacheStrategy(strategy);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
		return (GlideRequest) super.priority(priority);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
		return (GlideRequest) super.placeholder(drawable);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
		return (GlideRequest) super.placeholder(resourceId);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
		// Fallback is shown when the model is null, error when a load fails, and placeholder until
		// either outcome.
		return (GlideRequest) super.fallback(drawable);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
		return (GlideRequest) super.fallback(resourceId);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
		return (GlideRequest) super.error(drawable);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
		return (GlideRequest) super.error(resourceId);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
		return (GlideRequest) super.theme(theme);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
		return (GlideRequest) super.skipMemoryCache(skip);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> override(int width, int height) {
		// Fixes the target size in pixels instead of measuring the target view.
		return (GlideRequest) super.override(width, height);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> override(int size) {
		// Shorthand for override(size, size), a square target.
		return (GlideRequest) super.override(size);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> signature(@NonNull Key key) {
		// The key becomes part of the cache key, so changing it forces a fresh load of an
		// otherwise identical model.
		return (GlideRequest) super.signature(key);
	}

	@CheckResult
	@Override
	public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
		return (GlideRequest) super.set(option, y);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) {
		return (GlideRequest) super.decode(clazz);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
		return (GlideRequest) super.encodeFormat(format);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
		// The 0 to 100 range is declared by the annotation; encodeFormat above picks the format it
		// applies to.
		return (GlideRequest) super.encodeQuality(quality);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
		// Offset in microseconds, not milliseconds, and non-negative; selects which video frame is
		// decoded.
		return (GlideRequest) super.frame(frameTimeMicros);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
		return (GlideRequest) super.format(format);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> disallowHardwareConfig() {
		return (GlideRequest) super.disallowHardwareConfig();
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
		return (GlideRequest) super.downsample(strategy);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> timeout(@IntRange(from = 0) int timeout) {
		// Timeout in milliseconds, non-negative per the annotation.
		return (GlideRequest) super.timeout(timeout);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> optionalCenterCrop() {
		// Optional variants skip resource types the transformation cannot handle, whereas the
		// plain variants such as centerCrop require it.
		return (GlideRequest) super.optionalCenterCrop();
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> centerCrop() {
		return (GlideRequest) super.centerCrop();
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> optionalFitCenter() {
		return (GlideRequest) super.optionalFitCenter();
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> fitCenter() {
		return (GlideRequest) super.fitCenter();
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> optionalCenterInside() {
		return (GlideRequest) super.optionalCenterInside();
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> centerInside() {
		return (GlideRequest) super.centerInside();
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> optionalCircleCrop() {
		return (GlideRequest) super.optionalCircleCrop();
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> circleCrop() {
		return (GlideRequest) super.circleCrop();
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
		return (GlideRequest) super.transform(transformation);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> transform(
			@NonNull Transformation<Bitmap>... transformations) {
		// Several transformations are applied in the order given.
		return (GlideRequest) super.transform(transformations);
	}

	@CheckResult
	@Override
	@Deprecated
	public GlideRequest<TranscodeType> transforms(
			@NonNull Transformation<Bitmap>... transformations) {
		return (GlideRequest) super.transforms(transformations);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> optionalTransform(
			@NonNull Transformation<Bitmap> transformation) {
		return (GlideRequest) super.optionalTransform(transformation);
	}

	@CheckResult
	@Override
	public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> clazz,
	                                                            @NonNull Transformation<Y>
			                                                            transformation) {
		return (GlideRequest) super.optionalTransform(clazz, transformation);
	}

	@CheckResult
	@Override
	public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> clazz, @NonNull
			Transformation<Y> transformation) {
		return (GlideRequest) super.transform(clazz, transformation);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> dontTransform() {
		// Removes all transformations, including any set earlier in the chain.
		return (GlideRequest) super.dontTransform();
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> dontAnimate() {
		return (GlideRequest) super.dontAnimate();
	}

	@Override
	public GlideRequest<TranscodeType> lock() {
		// After lock, further option changes on this builder are rejected unless autoClone is
		// enabled.
		return (GlideRequest) super.lock();
	}

	@Override
	public GlideRequest<TranscodeType> autoClone() {
		// Also locks the builder; later calls return modified clones, so callers must keep using
		// each returned value.
		return (GlideRequest) super.autoClone();
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
		// Merges the given options into this builder; settings present in options replace the
		// current ones.
		return (GlideRequest) super.apply(options);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> transition(
			@NonNull TransitionOptions<?, ? super TranscodeType> options) {
		return (GlideRequest) super.transition(options);
	}

	@Override
	public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
		// Replaces any listeners set before, whereas addListener below appends so several can
		// observe the same request.
		return (GlideRequest) super.listener(listener);
	}

	@Override
	public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
		return (GlideRequest) super.addListener(listener);
	}

	@Override
	public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
		// The error request starts only if the primary load fails.
		return (GlideRequest) super.error(errorBuilder);
	}

	@Override
	public GlideRequest<TranscodeType> error(@Nullable Object model) {
		// Builds the error request from the given model instead of a ready builder.
		return (GlideRequest) super.error(model);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
		// Thumbnail requests run alongside the main one and are shown until it completes.
		return (GlideRequest) super.thumbnail(thumbnailRequest);
	}

	@CheckResult
	@SafeVarargs
	@Override
	public final GlideRequest<TranscodeType> thumbnail(
			@Nullable RequestBuilder<TranscodeType>... thumbnails) {
		// Declared final because Java allows @SafeVarargs on instance methods only when they
		// cannot be overridden; the annotation suppresses the generic varargs warning.
		return (GlideRequest) super.thumbnail(thumbnails);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>>
			                                             thumbnails) {
		// List form of the varargs thumbnail above.
		return (GlideRequest) super.thumbnail(thumbnails);
	}

	@CheckResult
	@Override
	@Deprecated
	public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
		// Loads the same model at sizeMultiplier of the target size as a thumbnail.
		return (GlideRequest) super.thumbnail(sizeMultiplier);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> load(@Nullable Object model) {
		// Most general load; the typed overloads below let Glide pick handling for specific model
		// kinds.
		return (GlideRequest) super.load(model);
	}

	@NonNull
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
		return (GlideRequest) super.load(bitmap);
	}

	@NonNull
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
		return (GlideRequest) super.load(drawable);
	}

	@NonNull
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> load(@Nullable String string) {
		return (GlideRequest) super.load(string);
	}

	@NonNull
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
		return (GlideRequest) super.load(uri);
	}

	@NonNull
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> load(@Nullable File file) {
		return (GlideRequest) super.load(file);
	}

	@CheckResult
	@Override
	public GlideRequest<TranscodeType> load(@RawRes @Nullable @DrawableRes Integer resourceId) {
		// The Integer is a raw or drawable resource id, as the annotations mark.
		return (GlideRequest) super.load(resourceId);
	}

	@NonNull
	@CheckResult
	@Override
	@Deprecated
	public GlideRequest<TranscodeType> load(@Nullable URL url) {
		return (GlideRequest) super.load(url);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
		// Model is the raw encoded bytes.
		return (GlideRequest) super.load(model);
	}

	@NonNull
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> clone() {
		// The cast holds because Object.clone creates an object of the same runtime class,
		// GlideRequest.
		return (GlideRequest) super.clone();
	}
}
