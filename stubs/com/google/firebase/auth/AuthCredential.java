// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Auth is not served here): a provider's token plus the account facts it carries (subject, email, name, photo: the claims of a JWT-shaped token), from which the sign-in makes the user.
package com.google.firebase.auth;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public abstract class AuthCredential {
    final String provider;
    final String token;
    final String subject;
    final String email;
    final String displayName;
    final String photoUrl;

    /** token: an id or access token; when it is a JWT its claims sub, email, name and picture give the account. */
    protected AuthCredential(String provider, String token) {
        if (token == null || token.isEmpty()) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        this.provider = provider;
        this.token = token;
        JsonObject claims = claims(token);
        this.subject = claim(claims, "sub");
        this.email = claim(claims, "email");
        this.displayName = claim(claims, "name");
        this.photoUrl = claim(claims, "picture");
    }

    private static JsonObject claims(String token) {
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3) {
            return null;
        }
        try {
            JsonElement payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            return payload.isJsonObject() ? payload.getAsJsonObject() : null;
        } catch (RuntimeException notJwt) {
            return null;
        }
    }

    private static String claim(JsonObject claims, String name) {
        if (claims == null || !claims.has(name) || !claims.get(name).isJsonPrimitive()) {
            return null;
        }
        String value = claims.get(name).getAsString();
        return value.isEmpty() ? null : value;
    }
}
