/*
 * Retrofit endpoints that start each of the two games, both answered with a Game, and fetch a
 * CurrentTime.
 */
package com.norvivex.model.retrofit.api;

import com.norvivex.model.retrofit.games.CurrentTime;
import com.norvivex.model.retrofit.games.Game;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GamesApi {
    @GET("/api/v2/findYours/start/")
    Call<Game> getFindYours();

    @GET("/api/v2/lottery/start/")
    Call<Game> getLottery();

    @GET("/api/v2/getCurrentTime/")
    Call<CurrentTime> getCurrentTime();
}
