/*
 * Retrofit calls to the same profile endpoint: the first page, or a later page selected by the
 * max_id cursor.
 */
package com.norvivex.model.retrofit.api;

import com.norvivex.model.retrofit.instagram.Profile;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InstagramApi {
    @GET("/examplefest/")
    Call<Profile> getProfile(@Query("__a") int separator);

    @GET("/examplefest/")
    Call<Profile> getProfilePage(@Query("__a") int separator, @Query("max_id") String id);
}
