/*
 * Gson model of the profile reply: getUser unwraps the user from the graphql object and returns
 * null when graphql is missing.
 */
package com.norvivex.model.retrofit.instagram;

import com.google.gson.annotations.SerializedName;

public class Profile {
    @SerializedName("graphql")
    private GraphQL graphql;

    public User getUser() {
        return graphql != null ? graphql.getUser() : null;
    }

    private class GraphQL {
        @SerializedName("user")
        private User user;

        User getUser() {
            return user;
        }
    }
}
