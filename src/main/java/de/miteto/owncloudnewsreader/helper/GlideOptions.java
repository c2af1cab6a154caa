package de.miteto.owncloudnewsreader.helper;

import com.bumptech.glide.request.RequestOptions;

/**
 * The {@link RequestOptions} subclass generated for this application; it adds no options.
 */
public final class GlideOptions extends RequestOptions {
}
