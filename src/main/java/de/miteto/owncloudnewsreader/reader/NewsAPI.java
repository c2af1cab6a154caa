/*
 * Retrofit interface whose relative paths resolve against the base URL built in ApiProvider, so
 * "folders" is requested under the API path of the account's root. Calls typed as a List of
 * Folder, Feed or RssItem are read through NewsJson.GSON, which unwraps the "folders", "feeds" or
 * "items" array. JsonObject answers arrive as sent, and Void calls discard the body.
 */
package de.miteto.owncloudnewsreader.reader;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import de.miteto.owncloudnewsreader.database.model.Feed;
import de.miteto.owncloudnewsreader.database.model.Folder;
import de.miteto.owncloudnewsreader.database.model.RssItem;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The news server's REST API (v1-2). Lists are unwrapped from their JSON envelope by NewsJson.
 */
public interface NewsAPI {

    /** Item list types. */
    int TYPE_FEED = 0, TYPE_FOLDER = 1, TYPE_STARRED = 2, TYPE_ALL = 3;

    @GET("user")
    Call<JsonObject> user();

    @GET("folders")
    Call<List<Folder>> folders();

    /**
     * The answer is read as a folder list through the same "folders" envelope as folders().
     */
    @POST("folders")
    Call<List<Folder>> createFolder(@Body Map<String, Object> body);

    @PUT("folders/{id}")
    Call<Void> renameFolder(@Path("id") long id, @Body Map<String, Object> body);

    @DELETE("folders/{id}")
    Call<Void> deleteFolder(@Path("id") long id);

    @GET("feeds")
    Call<List<Feed>> feeds();

    /** The feeds answer as sent, with the feed URLs that the model doesn't keep. */
    @GET("feeds")
    Call<JsonObject> feedsJson();

    @POST("feeds")
    Call<List<Feed>> createFeed(@Body Map<String, Object> body);

    @DELETE("feeds/{id}")
    Call<Void> deleteFeed(@Path("id") long id);

    @PUT("feeds/{id}/move")
    Call<Void> moveFeed(@Path("id") long id, @Body Map<String, Object> body);

    @PUT("feeds/{id}/rename")
    Call<Void> renameFeed(@Path("id") long id, @Body Map<String, Object> body);

    /**
     * Each argument is sent as a query parameter of the same name. For example, items(20, 0,
     * TYPE_STARRED, 0, true) requests items?batchSize=20&offset=0&type=2&id=0&getRead=true.
     */
    @GET("items")
    Call<List<RssItem>> items(@Query("batchSize") long batchSize, @Query("offset") long offset,
                              @Query("type") int type, @Query("id") long id,
                              @Query("getRead") boolean getRead);

    @GET("items/updated")
    Call<List<RssItem>> updatedItems(@Query("lastModified") long lastModified,
                                     @Query("type") int type, @Query("id") long id);

    /** state: read, unread (body {"items":[ids]}), star, unstar (body {"items":[{feedId, guidHash}]}). */
    @PUT("items/{state}/multiple")
    Call<Void> markItems(@Path("state") String state, @Body Map<String, Object> body);
}
